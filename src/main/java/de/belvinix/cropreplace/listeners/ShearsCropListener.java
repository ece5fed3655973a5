/*
 * Harvests a column of sugar cane when a permitted player right-clicks any part of it with shears.
 * The handler runs the same gates as the hoe listener: config switch, permission, action, item,
 * custom-model-data filter and WorldGuard check. It then collects the whole vertical run of cane
 * and leaves the bottom block standing so the cane can regrow. Each collected block breaks with
 * the shears' drops, and durability is charged once per click.
 */
package de.belvinix.cropreplace.listeners;

import de.belvinix.cropreplace.CropReplace;
import de.belvinix.cropreplace.apis.WorldGuardAPI;
import de.belvinix.cropreplace.utils.ItemUtils;

import java.util.Comparator;
import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ShearsCropListener implements Listener {
    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        Block b = e.getClickedBlock();
        FileConfiguration config = CropReplace.getPlugin().getConfig();
        if (!config.getBoolean("crop_replace.shears_enabled")) return;
        if (!e.getPlayer().hasPermission("cropReplace.harvest.use")) return;
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (b == null) return;
        if (e.getItem() == null) return;
        ItemStack i = e.getItem();
        if (ItemUtils.checkCustomModelData(i)) return;
        if (!i.getType().equals(Material.SHEARS)) return;
        if (!b.getType().equals(Material.SUGAR_CANE)) return;
        // The WorldGuard check runs only when the hook was set up during loading.
        if (CropReplace.worldGuardRegistered() && !WorldGuardAPI.worldGuardEvent(e)) return;
        HashSet<Block> cane = getCaneList(b);
        // Empty when the clicked cane stands alone, because that single block is the root and gets
        // removed, so nothing is harvested and no durability is used.
        if (cane.isEmpty()) return;
        for (Block block : cane) {
            block.breakNaturally(i);
            // The sound plays at the clicked block's location on each loop pass, once per broken
            // block.
            b.getWorld().playSound(b.getLocation(), Sound.BLOCK_CROP_BREAK, SoundCategory.BLOCKS, 1, 1);
        }
        Player player = e.getPlayer();
        ItemUtils.useDurability(e, i, player);
    }

    /**
     * Walks up from the clicked block and then down, adding each contiguous cane block, and drops
     * the lowest block. Example: cane at y 63, 64 and 65 with a click at 64 collects {63, 64, 65},
     * removes the root at 63 and returns {64, 65}. Clicking the root at 63 gives the same result.
     */
    private HashSet<Block> getCaneList(Block clickedBlock) {
        HashSet<Block> blocks = new HashSet<>();
        blocks.add(clickedBlock);
        Location check = clickedBlock.getLocation().add(0,1,0);
        while (check.getBlock().getType().equals(Material.SUGAR_CANE)) {
            blocks.add(check.getBlock());
            check.add(0,1,0);
        }
        check = clickedBlock.getLocation().add(0,-1,0);
        while (check.getBlock().getType().equals(Material.SUGAR_CANE)) {
            blocks.add(check.getBlock());
            check.add(0,-1,0);
        }

        // get cannot fail here because the set always holds at least the clicked block.
        Block root = blocks.stream()
                .min(Comparator.comparingInt(Block::getY))
                .get();
        blocks.remove(root);

        return blocks;
    }
}
