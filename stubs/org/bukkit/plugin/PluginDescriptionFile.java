// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

/**
 * Wraps the raw map with no checks; Bukkit rejects a description without a name.
 */
public record PluginDescriptionFile(Map<String, Object> yml) {
    public String getName() { return (String) yml.get("name"); }
    public String getVersion() { return (String) yml.get("version"); }
}
