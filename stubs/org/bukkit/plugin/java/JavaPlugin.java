// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public Server server;
    public PluginDescriptionFile description;
    private FileConfiguration config;

    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Reads only the file on disk; Bukkit also applies defaults from the config.yml bundled in the
     * jar.
     */
    public void reloadConfig() { config = new FileConfiguration(new File("plugins/" + description.getName(), "config.yml")); }
    public void saveConfig() { getConfig().save(); }
    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
