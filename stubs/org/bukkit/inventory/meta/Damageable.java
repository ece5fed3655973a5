// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.*;

public class Damageable {
  private int damage;
  /**
   * Bukkit has no such field; enchantments go through addEnchant.
   */
  public final Map<Enchantment, Integer> enchants = new HashMap<>();
  public Integer customModelData;
  public int getDamage() { return damage; }
  public void setDamage(int damage) { this.damage = damage; }
  public boolean hasEnchant(Enchantment enchantment) { return enchants.containsKey(enchantment); }
  public int getEnchantLevel(Enchantment enchantment) { return enchants.getOrDefault(enchantment, 0); }
  public boolean hasCustomModelData() { return customModelData != null; }
  public int getCustomModelData() { return customModelData; }
}
