// Stand-in for WorldGuard 7.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.flags.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;

public class WorldGuard {
  private static final WorldGuard INSTANCE = new WorldGuard();
  public final Map<String, StateFlag> flags = new HashMap<>();
  public final Map<String, Boolean> globalRegion = new HashMap<>();
  public static WorldGuard getInstance() { return INSTANCE; }
  public WorldGuard getFlagRegistry() { return this; }
  public WorldGuard getPlatform() { return this; }
  public WorldGuard getRegionContainer() { return this; }
  public WorldGuard createQuery() { return this; }
  public void register(StateFlag flag) { flags.put(flag.name(), flag); }
  /**
   * Ignores location and player, unlike WorldGuard, which checks the regions there.
   */
  public boolean testState(Location location, Player player, StateFlag flag) { return globalRegion.getOrDefault(flag.name(), flag.def()); }
}
