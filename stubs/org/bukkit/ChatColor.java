// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
  GREEN('a'), DARK_GRAY('8'), GRAY('7'), RED('c');
  private final char code;
  ChatColor(char code) { this.code = code; }
  @Override public String toString() { return "\u00a7" + code; }
}
