// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender implements OfflinePlayer {
  private final World world;
  public GameMode gameMode = GameMode.SURVIVAL;
  public final PlayerInventory inventory = new PlayerInventory();
  public Player(World world) { this.world = world; }
  public World getWorld() { return world; }
  /**
   * Always the origin here, wherever the player is.
   */
  public Location getLocation() { return new Location(world, 0, 0, 0); }
  public GameMode getGameMode() { return gameMode; }
  public PlayerInventory getInventory() { return inventory; }
  public void playSound(Location location, Sound sound, float volume, float pitch) {}
  public void join() { Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(this)); }
  public void rightClick(Block block) { Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK, inventory.mainHand, block)); }
  /**
   * Test helper, not in Bukkit: breaks the block unless a listener cancels.
   */
  public void breakBlock(Block block) {
    BlockBreakEvent event = new BlockBreakEvent(block, this);
    Bukkit.getPluginManager().callEvent(event);
    if (!event.isCancelled()) block.breakNaturally(inventory.mainHand);
  }
}
