/*
 * Shared item helpers for both harvest listeners. useDurability adds one point of damage to the
 * used tool, unless durability is turned off or the player is in creative mode. Unbreaking can
 * skip the damage, and the tool is taken away when the damage would reach its maximum.
 * checkCustomModelData decides whether a tool is excluded by the optional custom-model-data
 * filter.
 */
package de.belvinix.cropreplace.utils;

import de.belvinix.cropreplace.CropReplace;

import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.Damageable;

public class ItemUtils {
    public static void useDurability(PlayerInteractEvent event, ItemStack itemStack, Player player) {
        // Durability applies only when "use_durability" is true and the clicking player is not in
        // creative mode.
        if (CropReplace.getPlugin().getConfig().getBoolean("use_durability") &&
                !event.getPlayer().getGameMode().equals(GameMode.CREATIVE)
        ) {
            Damageable damageableItem = (Damageable) itemStack.getItemMeta();
            if (itemStack.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
                Random r = new Random();
                // nextInt(level + 1) returns 0 with chance 1 / (level + 1), so with Unbreaking III
                // only one use in four costs durability.
                if (r.nextInt(itemStack.getItemMeta().getEnchantLevel(Enchantment.DURABILITY) + 1) == 0) {
                    // The tool is removed rather than damaged further once one more point would
                    // reach its maximum: a wooden hoe with maximum 59 goes at damage 58.
                    if (damageableItem.getDamage()+1 >= itemStack.getType().getMaxDurability()) {
                        // The off hand is matched by equality and cleared directly; otherwise the
                        // stack is removed from the player's inventory.
                        if (player.getInventory().getItemInOffHand().equals(itemStack)) {
                            player.getInventory().setItemInOffHand(new ItemStack(Material.AIR));
                        } else {
                            event.getPlayer().getInventory().remove(itemStack);
                        }
                    } else {
                        damageableItem.setDamage(damageableItem.getDamage() + 1);
                        itemStack.setItemMeta(damageableItem);
                    }
                }
            } else {
                if (damageableItem.getDamage()+1 >= itemStack.getType().getMaxDurability()) {
                    PlayerInventory inventory = player.getInventory();
                    if (inventory.getItemInOffHand().equals(itemStack)) {
                        inventory.setItemInOffHand(new ItemStack(Material.AIR));
                    } else {
                        inventory.removeItem(itemStack);
                    }
                    player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
                } else {
                    damageableItem.setDamage(damageableItem.getDamage() + 1);
                    itemStack.setItemMeta(damageableItem);
                }
            }
        }
    }

    /**
     * Returns true when the tool should be ignored. With "cmd_filter.enabled" off it always
     * returns false.
     */
    public static boolean checkCustomModelData(ItemStack itemStack) {
        FileConfiguration config = CropReplace.getPlugin().getConfig();
        if (!config.getBoolean("cmd_filter.enabled")) return false;
        // With the filter on, an item without meta or without custom model data never qualifies.
        if (!itemStack.hasItemMeta()) return true;
        if (!itemStack.getItemMeta().hasCustomModelData()) return true;
        // Shears are checked against "cmd_filter.shears_cmd" and every other item type against
        // "cmd_filter.hoe_cmd"; the tool is rejected when its value is absent from the list.
        if (itemStack.getType() == Material.SHEARS) {
            return !config.getIntegerList("cmd_filter.shears_cmd").contains(itemStack.getItemMeta().getCustomModelData());
        } else {
            return !config.getIntegerList("cmd_filter.hoe_cmd").contains(itemStack.getItemMeta().getCustomModelData());
        }
    }
}
