// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.*;
import me.clip.placeholderapi.expansion.*;
import org.bukkit.*;

public final class PlaceholderAPI {
  public static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();
  public static String setPlaceholders(OfflinePlayer player, String text) {
    // Takes the whole text as one placeholder, unlike PlaceholderAPI.
    String[] parts = text.replace("%", "").split("_", 2);
    return EXPANSIONS.get(parts[0].toLowerCase()).onRequest(player, parts[1]);
  }
}
