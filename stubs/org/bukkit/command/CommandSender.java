// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
  public boolean op;
  public final Set<String> permissions = new HashSet<>();
  public final List<String> messages = new Vector<>();
  /**
   * Ops get every permission here, whatever its default.
   */
  public boolean hasPermission(String name) { return op || permissions.contains(name); }
  public void sendMessage(String message) { messages.add(message); }
}
