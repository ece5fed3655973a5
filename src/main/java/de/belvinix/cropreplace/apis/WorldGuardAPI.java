/*
 * Adds a state flag to WorldGuard and tests it where a player clicks; onLoadWGFlags must run
 * first, during plugin loading, because WorldGuard accepts new flags only then and the query needs
 * the stored flag.
 */
package de.belvinix.cropreplace.apis;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.StateFlag;

import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Regions that deny the "crop-replace" flag keep hoes and shears from harvesting.
 */
public class WorldGuardAPI {
    private static StateFlag CROP_REPLACE_FLAG;

    public static void onLoadWGFlags() {
        CROP_REPLACE_FLAG = new StateFlag("crop-replace", true);
        WorldGuard.getInstance().getFlagRegistry().register(CROP_REPLACE_FLAG);
    }

    public static boolean worldGuardEvent(PlayerInteractEvent e) {
        // The event must carry a clicked block.
        return WorldGuard.getInstance().getPlatform().getRegionContainer().createQuery().testState(
                BukkitAdapter.adapt(e.getClickedBlock().getLocation()),
                WorldGuardPlugin.inst().wrapPlayer(e.getPlayer()), CROP_REPLACE_FLAG);
    }
}
