/*
 * Enforces the plugin's anti-AFK fishing rules on each fishing event. A cast can be cancelled for
 * low health, and a catch is compared with every remembered catch location: if it is too close to
 * one, it is penalized, otherwise it is remembered. The plugin's flags, limits and messages are
 * read again on every event, so their current values always apply. plugin.eventLocationList is
 * shared with NoAfkFishingRegularUpdate, which trims it from the front.
 */
package io.github.beltenix.noafkfishing;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

public class NoAfkFishingListener implements Listener {

    private final NoAfkFishingPlugin plugin;

    public NoAfkFishingListener(NoAfkFishingPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerFish(PlayerFishEvent event) {
        Player player = event.getPlayer();
        if (event.getState() == PlayerFishEvent.State.FISHING) {
            // Example: with HPLIMIT 0.6 and a maximum of 20, the limit is 12, so a cast at 11
            // health is refused and one at 12 is allowed.
            if (plugin.USING_HP_FUNCTION && player.getHealth() < player.getMaxHealth() * plugin.HPLIMIT) {
                player.sendMessage(plugin.PLUGIN_PREFIX + plugin.YOUR_HP_IS_NOT_ENOUGH_TO_GO_FISHING);
                event.setCancelled(true);
            }
        } else if (event.getState() == PlayerFishEvent.State.CAUGHT_FISH) {
            Location loc = player.getLocation();
            for (Location last : plugin.eventLocationList) {
                // Uses straight-line distance in x, y and z. The first close match ends the
                // handler, so a catch near an old spot is never added and the list keeps only the
                // first location in each area.
                if (last.distance(loc) < NoAfkFishingPlugin.DISTANCE_BETWEEN_FISHING) {
                    if (plugin.USING_CANCELING_FISH_CAUGHT_FUNCTION) {
                        player.sendMessage(plugin.PLUGIN_PREFIX + plugin.YOU_HAVE_TO_CHANGE_A_PLACE_AT_LEAST);
                        event.setCancelled(true);
                    }
                    if (plugin.USING_HUNGER_FUNCTION) {
                        // Clamped at zero, so the penalty can never set a negative food level.
                        player.setFoodLevel(Math.max(0, player.getFoodLevel() - plugin.EXTRA_HUNGER_LEVEL));
                        player.sendMessage(plugin.PLUGIN_PREFIX + plugin.YOU_TAKE_EXTRA_HUNGER);
                    }
                    return;
                }
            }
            plugin.eventLocationList.add(loc);
        }
    }
}
