// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
    public boolean op;
    public void sendMessage(String message) { System.out.println(message); }
    /**
     * Ignores the permission name and returns op alone.
     */
    public boolean hasPermission(String permission) { return op; }
}
