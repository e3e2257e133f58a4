// Stand-in for the Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Object> listeners = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();

    public PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
    /**
     * Unlike Bukkit, which runs the task on a timer, this only stores it and ignores delay and
     * period; tasks run only when a caller iterates tasks.
     */
    public BukkitScheduler getScheduler() { return (plugin, task, delay, period) -> tasks.add(task); }

    public void callEvent(Object event) throws Exception {
        // Calls every @EventHandler whose parameter accepts the event, with none of Bukkit's
        // priority ordering.
        for (Object listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }

    public JavaPlugin enable() throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.description = new PluginDescriptionFile(yml);
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enable();
        CommandSender console = new CommandSender();
        console.op = true;
        for (String label : args) {
            if (!plugin.onCommand(console, new Command(label), label, new String[0])) console.sendMessage("/" + label);
            server.tasks.forEach(Runnable::run);
        }
        plugin.onDisable();
    }
}
