/*
 * Harvests and replants a crop when a permitted player right-clicks it with a hoe. The handler
 * checks, in order, the config switch, the permission, the action, the block and item, the
 * custom-model-data filter, and the tool and crop type. It then requires full growth and, if
 * WorldGuard is hooked, region approval. Only then does it break the block with the tool's drops,
 * put the same crop back, play a planting sound and charge durability.
 */
package de.belvinix.cropreplace.listeners;

import de.belvinix.cropreplace.CropReplace;
import de.belvinix.cropreplace.apis.WorldGuardAPI;
import de.belvinix.cropreplace.utils.ItemUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class HoeCropListener implements Listener {
    /**
     * Any hoe from wood to netherite counts as a harvesting tool.
     */
    private static final Set<Material> TOOL_LIST = new HashSet<>(Arrays.asList(
            Material.WOODEN_HOE, Material.STONE_HOE, Material.GOLDEN_HOE,
            Material.IRON_HOE, Material.DIAMOND_HOE, Material.NETHERITE_HOE
    ));

    /**
     * Package-visible; every entry has ageable block data, which the cast in onRightClick relies
     * on.
     */
    static final Set<Material> CROP_LIST = new HashSet<>(Arrays.asList(
            Material.WHEAT, Material.CARROTS, Material.POTATOES,
            Material.NETHER_WART, Material.BEETROOTS
    ));

    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        Block b = e.getClickedBlock();
        FileConfiguration config = CropReplace.getPlugin().getConfig();
        if (!config.getBoolean("crop_replace.hoe_enabled")) return;
        if (!e.getPlayer().hasPermission("cropReplace.harvest.use")) return;
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (b == null) return;
        if (e.getItem() == null) return;
        ItemStack i = e.getItem();
        // A true result means the filter rejects this item, so the click is ignored.
        if (ItemUtils.checkCustomModelData(i)) return;
        if (!TOOL_LIST.contains(i.getType())) return;
        if (!CROP_LIST.contains(b.getType())) return;
        Ageable data = (Ageable) b.getBlockData();
        // Unripe crops are left alone, so clicking a young crop does nothing.
        if (data.getAge() != data.getMaximumAge()) return;
        if (CropReplace.worldGuardRegistered() && !WorldGuardAPI.worldGuardEvent(e)) return;
        Material m = b.getType();
        // Drops come from breaking with the held hoe; setting the type right after puts a freshly
        // planted crop of the same kind in its place.
        b.breakNaturally(i);
        b.setType(m);
        data.setAge(0);
        Player player = e.getPlayer();
        player.getWorld().playSound(b.getLocation(), Sound.ITEM_CROP_PLANT, SoundCategory.BLOCKS, 1, 1);
        ItemUtils.useDurability(e, i, player);
    }
}
