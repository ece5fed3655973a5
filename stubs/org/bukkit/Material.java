// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
  AIR(0, 0), WOODEN_HOE(59, 0), STONE_HOE(131, 0), GOLDEN_HOE(32, 0), IRON_HOE(250, 0), DIAMOND_HOE(1561, 0),
  NETHERITE_HOE(2031, 0), SHEARS(238, 0), WHEAT(0, 7), CARROTS(0, 7), POTATOES(0, 7), BEETROOTS(0, 3),
  NETHER_WART(0, 3), SUGAR_CANE(0, 15);
  private final int maxDurability, maximumAge;
  Material(int maxDurability, int maximumAge) { this.maxDurability = maxDurability; this.maximumAge = maximumAge; }
  public int getMaxDurability() { return maxDurability; }
  /**
   * Bukkit's Material lacks this; Ageable data holds crop age.
   */
  public int getMaximumAge() { return maximumAge; }
}
