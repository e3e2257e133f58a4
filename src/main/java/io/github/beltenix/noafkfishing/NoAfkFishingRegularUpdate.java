/*
 * Drops the oldest catch locations from the front of the shared list until at most
 * EventLocationListMax remain, whenever the scheduled task runs.
 */
package io.github.beltenix.noafkfishing;

public class NoAfkFishingRegularUpdate implements Runnable {

    private final NoAfkFishingPlugin plugin;

    public NoAfkFishingRegularUpdate(NoAfkFishingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        while (plugin.eventLocationList.size() > NoAfkFishingPlugin.EventLocationListMax) {
            plugin.eventLocationList.remove(0);
        }
    }
}
