// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
  private final Material type;
  private Damageable meta;
  public ItemStack(Material type) { this.type = type; }
  public Material getType() { return type; }
  public boolean hasItemMeta() { return meta != null; }
  /**
   * Returns the stored meta, not a copy as Bukkit does.
   */
  public Damageable getItemMeta() { return meta != null ? meta : new Damageable(); }
  public void setItemMeta(Damageable meta) { this.meta = meta; }
}
