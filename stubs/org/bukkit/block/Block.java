// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.*;
import org.bukkit.inventory.*;

public class Block {
  private final World world;
  private final int x, y, z;
  private Material type = Material.AIR;
  private Ageable data = new Ageable(0);
  public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
  public Material getType() { return type; }
  public void setType(Material type) { this.type = type; data = new Ageable(type.getMaximumAge()); }
  public Ageable getBlockData() { return data; }
  /**
   * Only sets air, ignoring the tool and dropping nothing, unlike Bukkit.
   */
  public void breakNaturally(ItemStack tool) { setType(Material.AIR); }
  public Location getLocation() { return new Location(world, x, y, z); }
  public World getWorld() { return world; }
  public int getY() { return y; }
}
