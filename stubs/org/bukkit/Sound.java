// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound { ITEM_CROP_PLANT, BLOCK_CROP_BREAK, ENTITY_ITEM_BREAK }
