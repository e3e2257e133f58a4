// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        this.file = file;
        try { if (file.exists()) values = new Yaml().load(Files.readString(file.toPath())); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void save() {
        file.getParentFile().mkdirs();
        try { Files.writeString(file.toPath(), new Yaml().dumpAsMap(values)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    /**
     * Casts rather than converting, so a non-string value throws where Bukkit returns its text.
     */
    public String getString(String path) { return (String) get(path); }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }
    /**
     * Only flat top-level keys; Bukkit splits dotted paths into nested sections.
     */
    private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
}
