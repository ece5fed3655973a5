// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.*;
import org.bukkit.*;

public abstract class PlaceholderExpansion {
  public abstract String getIdentifier();
  public abstract String getAuthor();
  public abstract String getVersion();
  public String onRequest(OfflinePlayer player, String params) { return null; }
  /**
   * Always registers, skipping PlaceholderAPI's canRegister check.
   */
  public boolean register() { PlaceholderAPI.EXPANSIONS.put(getIdentifier().toLowerCase(), this); return true; }
}
