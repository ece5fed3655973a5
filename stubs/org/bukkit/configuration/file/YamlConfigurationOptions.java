// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class YamlConfigurationOptions {
  private final FileConfiguration config;
  YamlConfigurationOptions(FileConfiguration config) { this.config = config; }
  public YamlConfigurationOptions header(String header) { config.yaml.getOptions().setHeader(List.of(header.split("\n"))); return this; }
  public YamlConfigurationOptions copyDefaults(boolean value) { config.yaml.getOptions().setCopyDefaults(value); return this; }
}
