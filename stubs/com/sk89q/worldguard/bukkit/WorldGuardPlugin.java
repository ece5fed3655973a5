// Stand-in for WorldGuard 7.
package com.sk89q.worldguard.bukkit;

import org.bukkit.entity.*;

public class WorldGuardPlugin {
  public static WorldGuardPlugin inst() { return new WorldGuardPlugin(); }
  /**
   * Returns the player itself; WorldGuard wraps it as a LocalPlayer.
   */
  public Player wrapPlayer(Player player) { return player; }
}
