/*
 * For each joining player with the permission it starts a new lookup, and the callback, on the
 * lookup thread, sends the two-line notice whenever the fetched text differs from the running
 * version, ignoring case; a failed lookup sends nothing.
 */
package de.belvinix.cropreplace.listeners;

import de.belvinix.cropreplace.CropReplace;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Tells joining players with "cropReplace.update" of a newer version.
 */
public class JoinListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (!player.hasPermission("cropReplace.update")) return;
        CropReplace.updateChecker.getVersion(version -> {
            if (!CropReplace.VERSION.equalsIgnoreCase(version)) {
                player.sendMessage(CropReplace.PREFIX + "An update is available! Get it here:");
                player.sendMessage(CropReplace.PREFIX + "https://plugin-downloads.example/cropReplace");
            }
        });
    }
}
