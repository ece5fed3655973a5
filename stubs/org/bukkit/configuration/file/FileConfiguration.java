// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public class FileConfiguration {
  public final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;
  FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) { this.yaml = yaml; }
  public boolean getBoolean(String path) { return yaml.getBoolean(path); }
  public boolean getBoolean(String path, boolean def) { return yaml.getBoolean(path, def); }
  public String getString(String path) { return yaml.getString(path); }
  public List<Integer> getIntegerList(String path) { return yaml.getIntList(path); }
  public boolean isSet(String path) { return yaml.isSet(path); }
  public void set(String path, Object value) { yaml.set(path, value); }
  public void addDefault(String path, Object value) { yaml.addDefault(path, value); }
  /**
   * Bukkit caches one options object, but this builds a fresh wrapper on every call over the same
   * settings.
   */
  public YamlConfigurationOptions options() { return new YamlConfigurationOptions(this); }
  public void save(File file) throws IOException { file.getParentFile().mkdirs(); yaml.save(file); }
}
