/*
 * Pairs a player name with a Bukkit Location in public, mutable fields.
 */
package io.github.beltenix.noafkfishing;

import org.bukkit.Location;

class PlayerLastFishingLocation {
    /**
     * The only constructor always overwrites this empty default, even with null.
     */
    public String playername = "";
    public Location playerlocation;
    public PlayerLastFishingLocation(String name, Location loc) {
        this.playername = name;
        this.playerlocation = loc;
    }
}
