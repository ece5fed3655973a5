// Stand-in for WorldEdit.
package com.sk89q.worldedit.bukkit;

import org.bukkit.*;

public class BukkitAdapter {
  /**
   * Returns the Bukkit location itself; WorldEdit converts it to its own Location.
   */
  public static Location adapt(Location location) { return location; }
}
