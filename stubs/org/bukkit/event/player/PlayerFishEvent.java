// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerFishEvent {
    /**
     * Only two states, whereas Bukkit's enum also has others such as BITE and REEL_IN.
     */
    public enum State { FISHING, CAUGHT_FISH }
    private final Player player;
    private final State state;
    private boolean cancelled;
    public PlayerFishEvent(Player player, State state) { this.player = player; this.state = state; }
    public Player getPlayer() { return player; }
    public State getState() { return state; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
