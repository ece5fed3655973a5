// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
  public File dataFolder;
  public boolean enabled;
  private FileConfiguration config;
  public void onLoad() {}
  public void onEnable() {}
  public PluginManager getServer() { return Bukkit.getPluginManager(); }
  public Command getCommand(String name) { return getServer().commands.get(name.toLowerCase()); }
  public File getDataFolder() { return dataFolder; }
  public boolean isEnabled() { return enabled; }
  public synchronized FileConfiguration getConfig() {
    if (config == null) reloadConfig();
    return config;
  }
  public synchronized void reloadConfig() {
    config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    // A missing bundled config.yml throws here; Bukkit skips the defaults then.
    config.yaml.setDefaults(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
  }
  public void saveConfig() {
    try {
      getConfig().save(new File(dataFolder, "config.yml"));
    } catch (IOException e) {
      // Bukkit logs a failed save instead of throwing.
      throw new UncheckedIOException(e);
    }
  }
}
