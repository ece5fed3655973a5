// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.*;

public class PlayerInventory {
  public ItemStack mainHand = new ItemStack(Material.AIR), offHand = new ItemStack(Material.AIR);
  public ItemStack getItemInMainHand() { return mainHand; }
  public ItemStack getItemInOffHand() { return offHand; }
  public void setItemInOffHand(ItemStack item) { offHand = item; }
  /**
   * Checks only the main hand, by identity, not every slot.
   */
  public void remove(ItemStack item) { if (mainHand.equals(item)) mainHand = new ItemStack(Material.AIR); }
  public void removeItem(ItemStack item) { remove(item); }
}
