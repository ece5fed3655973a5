/*
 * Checks crops against HoeCropListener.CROP_LIST, so changing that list changes which breaks
 * replant; any failed check returns early and leaves the break to the server.
 */
package de.belvinix.cropreplace.listeners;

import de.belvinix.cropreplace.CropReplace;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Breaking a fully grown crop harvests it and replants the same crop in place.
 */
public class CropDestroyListener implements Listener {
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Block b = e.getBlock();
        if (!CropReplace.getPlugin().getConfig().getBoolean("crop_replace.enabled")) return;
        if (!e.getPlayer().hasPermission("cropReplace.harvest.use")) return;
        if (!HoeCropListener.CROP_LIST.contains(b.getType())) return;
        Ageable data = (Ageable) b.getBlockData();
        // Only a full crop qualifies: wheat at age 6 of 7 returns here and breaks as usual.
        if (data.getAge() != data.getMaximumAge()) return;
        Material m = b.getType();
        b.breakNaturally(e.getPlayer().getInventory().getItemInMainHand());
        // breakNaturally leaves air, so this plants the same type again at its starting age.
        b.setType(m);
        // Or the server breaks the new crop.
        e.setCancelled(true);
        b.getWorld().playSound(b.getLocation(), Sound.ITEM_CROP_PLANT, SoundCategory.BLOCKS, 1, 1);
    }
}
