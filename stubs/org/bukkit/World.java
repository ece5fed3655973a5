// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;

public class World {
  private final Map<List<Integer>, Block> blocks = new HashMap<>();
  public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z)); }
  /**
   * Plays nothing here.
   */
  public void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch) {}
}
