/*
 * Sets up a Bukkit plugin. On enable it registers a listener and schedules a repeating task, both
 * built with this plugin instance, then fills in default settings and copies them into public
 * fields. The config file is saved with any missing defaults before loadConfig reads it, so each
 * key read there has a value. For senders with the reload permission, the nafkfreload command
 * rereads the file and refreshes the same fields. onDisable only logs.
 */
package io.github.beltenix.noafkfishing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoAfkFishingPlugin extends JavaPlugin {

    private final HashMap<Player, Boolean> debugees = new HashMap<Player, Boolean>();
    
    private final NoAfkFishingListener NAFListener = new NoAfkFishingListener(this);
    
    private static final Logger log = Logger.getLogger("Minecraft");
    
    /**
     * Static, so one value is shared by every instance. The startup value of 2 is replaced in
     * loadConfig by the configured value, whose default is 1.
     */
    public static double DISTANCE_BETWEEN_FISHING = 2;

    public String PLUGIN_PREFIX = "";
    public String YOU_HAVE_TO_CHANGE_A_PLACE_AT_LEAST = "";
    public String YOU_TAKE_EXTRA_HUNGER = "";
    public String YOUR_HP_IS_NOT_ENOUGH_TO_GO_FISHING = "";
    
    /**
     * These starting values are overwritten in loadConfig. EXTRA_HUNGER_LEVEL becomes 1 under the
     * default config, and HPLIMIT stays 0.6 unless the file changes it.
     */
    public int EXTRA_HUNGER_LEVEL = 10;
    public double HPLIMIT = 0.6;
    public boolean USING_HP_FUNCTION;
    public boolean USING_HUNGER_FUNCTION;
    public boolean USING_CANCELING_FISH_CAUGHT_FUNCTION;
    
    private FileConfiguration config;
    
    /**
     * Created in onEnable, so it is null until the plugin has been enabled.
     */
    public ArrayList<Location> eventLocationList;
    
    public static final int EventLocationListMax = 40;
    
    public NoAfkFishingRegularUpdate naRegularUpdate;
    

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] split) {
        // Both the label and the permission must match. Otherwise the method returns false, which
        // Bukkit treats as unhandled and answers with the command's usage text.
        if (command.getLabel().equals("nafkfreload") && sender.hasPermission("noafkfishing.reload")) {
            sender.sendMessage("[noafkfishing] : Config reloaded.");
            onReload();
            return true;
        }

        return false;
    }
    
    @Override
    public void onDisable() {
        getLogger().info(String.format("[%s] Disabled Version %s", 
                getDescription().getName(), 
                getDescription().getVersion()));
    }

    @Override
    public void onEnable() {
    	
      
        // The listener was already constructed during field initialisation, with this plugin
        // passed in.
        getServer().getPluginManager().registerEvents(NAFListener, this);
        startRoutines();
        
        eventLocationList = new ArrayList<Location>();
        
        config = this.getConfig();
        
        config.addDefault("version","1.0.0");
        config.addDefault("PLUGIN_PREFIX", "\ufffd\ufffd7[\ufffdo\ufffdg\ufffd\ufffd\ufffd~] : ");
        config.addDefault("YOU_HAVE_TO_CHANGE_A_PLACE_AT_LEAST", "\ufffdA\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04e6a\ufffd\u8ce8\ufffd\ufffd\ufffdA\ufffdo\ufffd\u0324w\ufffdg\ufffdS\ufffd\ufffd\ufffd\ufffd\ufffdF\ufffdC\ufffd\ufffd\ufffd_\ufffd\u0724\u05a1\ufffde\ufffdZ\ufffd\ufffd\ufffd\u062be\ufffd\ufffdm\ufffd\ufffd7 \ufffd\ufffd\ufffd ");
        config.addDefault("YOU_TAKE_EXTRA_HUNGER", "\ufffdA\ufffd]\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdO\ufffdA\ufffd\ufffde\ufffd\ufffd\ufffd\ufffd\ufffd\u05e4U\ufffd\ufffd\ufffdF\ufffd\ufffd7 \ufffdI\ufffd\ufffd ");
        config.addDefault("EXTRA_HUNGER_LEVEL", 1);
        config.addDefault("DISTANCE_BETWEEN_FISHING", 1);
        config.addDefault("HPLIMIT", 0.6);
        config.addDefault("USING_HP_FUNCTION", true);
        config.addDefault("USING_HUNGER_FUNCTION", true);
        config.addDefault("USING_CANCELING_FISH_CAUGHT_FUNCTION", true);
        config.addDefault("YOUR_HP_IS_NOT_ENOUGH_TO_GO_FISHING", "\ufffdA\ufffd\ufffd\ufffd\u0369R\ufffd\u0239L\ufffdC\ufffdA\ufffdL\ufffdk\ufffdi\ufffd\u6ce8\ufffd\ufffd\ufffd\ufffd\ufffd\u02a1C\ufffd\u0724\u05bb\u076dn\ufffd\u02a4\ufffd\ufffd\ufffde ");
        

        // Copies the added defaults into the live configuration, so saveConfig writes any key the
        // file lacks while keeping values already in the file.
        config.options().copyDefaults(true);
        this.saveConfig();
        // Must run after config is assigned and the defaults are copied, because loadConfig reads
        // every setting from that field.
        this.loadConfig();
        
        PluginDescriptionFile pdfFile = this.getDescription();
        getLogger().info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled!" );
        
    }
    
    public void loadConfig(){

        DISTANCE_BETWEEN_FISHING = config.getDouble("DISTANCE_BETWEEN_FISHING");
        PLUGIN_PREFIX = config.getString("PLUGIN_PREFIX");
        YOUR_HP_IS_NOT_ENOUGH_TO_GO_FISHING = config.getString("YOUR_HP_IS_NOT_ENOUGH_TO_GO_FISHING");
        YOU_HAVE_TO_CHANGE_A_PLACE_AT_LEAST = config.getString("YOU_HAVE_TO_CHANGE_A_PLACE_AT_LEAST");
        YOU_TAKE_EXTRA_HUNGER = config.getString("YOU_TAKE_EXTRA_HUNGER");
        // Values are read with typed getters, so a key holding the wrong type falls back to the
        // getter's default instead of throwing.
        EXTRA_HUNGER_LEVEL = config.getInt("EXTRA_HUNGER_LEVEL");
        DISTANCE_BETWEEN_FISHING = config.getDouble("DISTANCE_BETWEEN_FISHING");
        HPLIMIT = config.getDouble("HPLIMIT");
    	USING_HUNGER_FUNCTION = config.getBoolean("USING_HUNGER_FUNCTION");
    	USING_HP_FUNCTION = config.getBoolean("USING_HP_FUNCTION");
    	USING_CANCELING_FISH_CAUGHT_FUNCTION = config.getBoolean("USING_CANCELING_FISH_CAUGHT_FUNCTION");
    }
    
    public void onReload() {
        // reloadConfig replaces the cached configuration with a freshly read one. The field has to
        // be refetched before loadConfig, or the fields would be refilled from the old object.
        this.reloadConfig();
        config = this.getConfig();
        this.loadConfig();
        PluginDescriptionFile pdfFile = this.getDescription();
        getLogger().info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is reload!");

    }
    
    private void startRoutines() {
        naRegularUpdate = new NoAfkFishingRegularUpdate(this);
        // Runs the task on the main server thread with no initial delay, then every 20 ticks,
        // which is about once a second at the normal 20 ticks per second.
        this.getServer().getScheduler().scheduleSyncRepeatingTask(this, naRegularUpdate, 0, 20);
    }
}
