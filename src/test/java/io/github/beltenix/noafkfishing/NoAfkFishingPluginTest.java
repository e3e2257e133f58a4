/*
 * Drives the plugin through the stub server. Before each test, the saved config is deleted and a
 * fresh plugin is enabled. The tests then fire fishing events or call the reload command and check
 * the results against the plugin's shared state.
 */
package io.github.beltenix.noafkfishing;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerFishEvent.State;
import org.junit.Before;
import org.junit.Test;

public class NoAfkFishingPluginTest {

    private final Path config = Path.of("plugins/NoAfkFishing/config.yml");
    private final Server server = new Server();
    private NoAfkFishingPlugin plugin;

    @Before
    public void enable() throws Exception {
        // Deleting the file first means enabling writes a default config, which enableAndReload
        // reads back.
        Files.deleteIfExists(config);
        plugin = (NoAfkFishingPlugin) server.enable();
    }

    private boolean cancelled(Player player, State state) throws Exception {
        PlayerFishEvent event = new PlayerFishEvent(player, state);
        server.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void fishingRulesAndRegularUpdate() throws Exception {
        Player player = new Player();
        // Spots are 2 apart and none is cancelled, so each is stored, giving 45 entries.
        for (int i = 0; i < 45; i++) {
            player.location = new Location(i * 2, 0, 0);
            assertFalse(cancelled(player, State.CAUGHT_FISH));
        }
        // 0.5 is close to the stored spot at 0, so the catch is cancelled and food drops from 20
        // to 19.
        player.location = new Location(0.5, 0, 0);
        assertTrue(cancelled(player, State.CAUGHT_FISH));
        assertEquals(19, player.foodLevel);
        // 11 is below 0.6 × 20 = 12, so the cast is refused.
        player.health = 11;
        assertTrue(cancelled(player, State.FISHING));
        // Runs the trim task by hand. The list must now start at x=10, so the five spots 0 to 8
        // were dropped: 45 − 5 = 40, which is what the max must be.
        server.tasks.forEach(Runnable::run);
        assertEquals(NoAfkFishingPlugin.EventLocationListMax, plugin.eventLocationList.size());
        assertEquals(new Location(10, 0, 0), plugin.eventLocationList.get(0));
    }

    @Test
    public void enableAndReload() throws Exception {
        String yml = Files.readString(config);
        assertTrue(yml.contains("HPLIMIT: 0.6"));
        Files.writeString(config, yml.replace("FISHING: 1", "FISHING: 3"));
        CommandSender sender = new CommandSender();
        Command reload = new Command("nafkfreload");
        // A sender that is not op is refused, and no reload happens.
        assertFalse(plugin.onCommand(sender, reload, "nafkfreload", null));
        sender.op = true;
        assertTrue(plugin.onCommand(sender, reload, "nafkfreload", null));
        assertEquals(3, NoAfkFishingPlugin.DISTANCE_BETWEEN_FISHING, 0);
    }
}
