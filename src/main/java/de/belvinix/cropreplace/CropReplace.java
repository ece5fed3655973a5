/*
 * Lets players harvest fully grown crops with a hoe, and sugar cane with shears, then replant the
 * crop and wear the tool down. On load it hooks WorldGuard if its classes are present, registers
 * the region flags, and registers a PlaceholderAPI expansion if that plugin is installed. On
 * enable it stores the plugin instance that listeners and utilities use to read the config, then
 * registers the listeners and the command. It also starts an update check, writes default config
 * values and starts metrics. The static helpers expose logging, the WorldGuard hook state and the
 * ON/OFF feature state.
 */
package de.belvinix.cropreplace;

import com.sk89q.worldguard.WorldGuard;

import de.belvinix.cropreplace.apis.PlaceholderAPIExpansion;
import de.belvinix.cropreplace.apis.WorldGuardAPI;
import de.belvinix.cropreplace.commands.CropReplaceCommands;
import de.belvinix.cropreplace.listeners.CropDestroyListener;
import de.belvinix.cropreplace.listeners.HoeCropListener;
import de.belvinix.cropreplace.listeners.JoinListener;
import de.belvinix.cropreplace.listeners.ShearsCropListener;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class CropReplace extends JavaPlugin {
    /**
     * Colour-coded tag that log puts in front of every console message.
     */
    public static final String PREFIX = ChatColor.GREEN + "Crop Replace" + ChatColor.DARK_GRAY + " » " + ChatColor.GRAY;
    private static CropReplace plugin;
    public static UpdateChecker updateChecker;
    public static final String VERSION = "1.6";
    /**
     * Stays null unless the WorldGuard lookup succeeds, and worldGuardRegistered reports exactly
     * that.
     */
    private static WorldGuard WORLD_GUARD_PLUGIN = null;

    @Override
    public void onLoad() {
        try {
            // When WorldGuard is not installed this throws NoClassDefFoundError, which is
            // swallowed, so the field stays null and listeners skip region checks.
            WORLD_GUARD_PLUGIN = WorldGuard.getInstance();
            log("Registered WorldGuard API");
            // Custom flags are registered here in the load phase, ahead of plugin enabling.
            WorldGuardAPI.onLoadWGFlags();
        } catch (NoClassDefFoundError ignored) {}
        if (Bukkit.getPluginManager().getPlugin("PlaceHolderAPI") != null) {
            log("Registered PlaceholderAPI");
            new PlaceholderAPIExpansion().register();
        }
    }

    @Override
    public void onEnable() {
        // Plugin startup
        plugin = this;
        // Every listener reads the config through getPlugin, so they are registered only after the
        // static instance is assigned just above.
        getServer().getPluginManager().registerEvents(new ShearsCropListener(), this);
        getServer().getPluginManager().registerEvents(new HoeCropListener(), this);
        getServer().getPluginManager().registerEvents(new JoinListener(), this);
        getServer().getPluginManager().registerEvents(new CropDestroyListener(), this);

        getCommand("cropReplace").setExecutor(new CropReplaceCommands(this));

        // Check updates
        updateChecker = new UpdateChecker(this, 84978);
        updateChecker.getVersion(version -> {
            // Case-insensitive match of the stored "version" key against the fetched version; the
            // key is overwritten with VERSION a few lines below, so the result depends on what the
            // key holds when the callback runs.
            if (this.getConfig().getString("version").equalsIgnoreCase(version)) {
                log("You are using the latest Version.");
            } else {
                log("An update is available! Get it here:");
                log("https://plugin-downloads.example/cropReplace");
            }
        });

        // Load default config
        this.getConfig().options().copyDefaults(true);
        // Records the running version in the saved config on every enable.
        this.getConfig().set("version", VERSION);
        this.saveConfig();

        // Start metrics
        int pluginId = 9154;
        // Metrics start only when the "metrics" key is true; a missing key reads as false.
        if (this.getConfig().getBoolean("metrics")) {
            new Metrics(this, pluginId);
        } else {
            log("Metrics are manually disabled!");
        }

        try {
            WORLD_GUARD_PLUGIN = WorldGuard.getInstance();
            log("Registered WorldGuard API");
        } catch (NoClassDefFoundError ignored) {}
    }

    public static void log(String text) {
        Bukkit.getConsoleSender().sendMessage(PREFIX + text);
    }

    public static CropReplace getPlugin() {
        return plugin;
    }

    public static boolean worldGuardRegistered() {
        return WORLD_GUARD_PLUGIN != null;
    }

    /**
     * Reads "crop_replace.enabled" and returns a coloured ON or OFF; the placeholder expansion
     * serves this as its "state" value.
     */
    public static String getFeatureState() {
        FileConfiguration configuration = plugin.getConfig();
        boolean state = configuration.getBoolean("crop_replace.enabled");
        if (state) {
            return ChatColor.GREEN + "ON";
        } else {
            return ChatColor.RED + "OFF";
        }
    }
}
