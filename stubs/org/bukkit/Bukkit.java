// Stand-in for the Bukkit server: loads the plugin, then runs console commands.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public final class Bukkit {
  private static final PluginManager SERVER = new PluginManager();
  private static final CommandSender CONSOLE = new CommandSender() {
    { op = true; }
    @Override public void sendMessage(String message) { super.sendMessage(message); System.out.println(message); }
  };
  public static PluginManager getPluginManager() { return SERVER; }
  /**
   * Returns the plugin manager, which runs tasks here, not a BukkitScheduler.
   */
  public static PluginManager getScheduler() { return SERVER; }
  public static CommandSender getConsoleSender() { return CONSOLE; }
  /**
   * Not in Bukkit: loads the plugin as a server would.
   */
  public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
    YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
    for (String name : yml.getConfigurationSection("commands").getKeys(false)) SERVER.commands.put(name.toLowerCase(), new Command());
    JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
    plugin.dataFolder = new File(pluginsFolder, yml.getString("name"));
    plugin.onLoad();
    plugin.enabled = true;
    plugin.onEnable();
    return plugin;
  }
  public static void main(String[] args) throws Exception {
    load(new File("plugins"));
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) SERVER.dispatchCommand(CONSOLE, in.nextLine());
    System.exit(0);
  }
}
