// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
    /**
     * Returns nothing, whereas Bukkit returns a task id.
     */
    void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period);
}
