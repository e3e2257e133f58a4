// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public double health = 20;
    public int foodLevel = 20;
    public Location location;
    public double getHealth() { return health; }
    /**
     * Fixed at 20, where Bukkit reports the player's real maximum.
     */
    public double getMaxHealth() { return 20; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public Location getLocation() { return location; }
}
