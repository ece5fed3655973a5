// Stand-in for the Bukkit API, also the server and scheduler; names ignore case, as on Paper.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;

public class PluginManager {
  private final List<Listener> listeners = new ArrayList<>();
  public final Map<String, Command> commands = new HashMap<>();
  public PluginManager getPluginManager() { return this; }
  /**
   * Finds only PlaceholderAPI, as a new empty plugin on each call.
   */
  public Plugin getPlugin(String name) { return name.equalsIgnoreCase("PlaceholderAPI") ? new Plugin() {} : null; }
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
  public void runTaskAsynchronously(Plugin plugin, Runnable task) { new Thread(task).start(); }
  public void callEvent(Object event) {
    try {
      for (Listener listener : listeners) {
        for (Method method : listener.getClass().getMethods()) {
          // No priorities or ignoreCancelled; handlers run in registration order.
          if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
  public void dispatchCommand(CommandSender sender, String line) {
    String[] words = line.trim().split(" +");
    Command command = commands.get(words[0].toLowerCase());
    if (command == null) sender.sendMessage("Unknown command: " + words[0]);
    else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
  }
}
