// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
  /**
   * Bukkit has a public no-argument constructor.
   */
  YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) { super(yaml); }
  public static YamlConfiguration loadConfiguration(File file) {
    return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
  }
}
