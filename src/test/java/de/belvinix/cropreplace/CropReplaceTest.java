/*
 * Runs the plugin on the classes under stubs: setup loads it once into a temporary plugins folder
 * with a local update file, each test rereads config.yml and grants the harvest permission, and
 * tests fire events and commands. The plugin, its saved config and the WorldGuard instance are
 * shared, so tests that change them restore them.
 */
package de.belvinix.cropreplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sk89q.worldguard.WorldGuard;

import java.io.File;
import java.nio.file.Files;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CropReplaceTest {
    private static JavaPlugin plugin;
    private final World world = new World();
    private final Player player = new Player(world);
    private final Block block = world.getBlockAt(0, 0, 0);

    @BeforeClass
    public static void enable() throws Exception {
        File folder = Files.createTempDirectory("plugins").toFile();
        // The checker joins the base set below with the plugin's resource id to read this file;
        // the notice test needs 1.7 to differ from the running version.
        Files.writeString(new File(folder, "update-84978").toPath(), "1.7");
        System.setProperty("cropReplace.updateUrl", folder.toURI() + "update-");
        System.setProperty("bstats.relocatecheck", "false");
        plugin = Bukkit.load(folder);
    }

    @Before
    public void reset() {
        // Drops in-memory config edits, such as the cmd_filter switch, left by the previous test.
        plugin.reloadConfig();
        player.permissions.add("cropReplace.harvest.use");
    }

    private String click(Material type, int age, Material tool) {
        block.setType(type);
        // setType reset the age to 0, so the wanted age comes after it.
        block.getBlockData().setAge(age);
        player.inventory.mainHand = new ItemStack(tool);
        player.rightClick(block);
        // E.g. "WHEAT 0 1": replanted wheat and a hoe one point worn.
        return block.getType() + " " + block.getBlockData().getAge() + " " + player.inventory.mainHand.getItemMeta().getDamage();
    }

    private void console(String line) {
        Bukkit.getPluginManager().dispatchCommand(Bukkit.getConsoleSender(), line);
    }

    @Test
    public void startSavesConfigAndStartsMetrics() throws Exception {
        assertTrue(Files.readString(new File(plugin.getDataFolder(), "config.yml").toPath()).contains("version: '1.6'"));
        assertTrue(new File(plugin.getDataFolder(), "../bStats/config.yml").exists());
    }

    @Test
    public void hoeHarvestsGrownCropsOnly() {
        assertEquals("CARROTS 6 0", click(Material.CARROTS, 6, Material.IRON_HOE));
        assertEquals("WHEAT 0 1", click(Material.WHEAT, 7, Material.IRON_HOE));
    }

    @Test
    public void shearsCutCaneAboveItsLowestBlock() {
        world.getBlockAt(0, 1, 0).setType(Material.SUGAR_CANE);
        // Clicking the lowest cane keeps it and cuts the cane above, wearing the shears by one.
        assertEquals("SUGAR_CANE 0 1", click(Material.SUGAR_CANE, 0, Material.SHEARS));
        assertEquals(Material.AIR, world.getBlockAt(0, 1, 0).getType());
    }

    @Test
    public void toolsWearOutsideCreativeAndPassTheFilter() {
        click(Material.WHEAT, 7, Material.GOLDEN_HOE);
        // A golden hoe has 32 uses, so the next harvest at 31 damage breaks it.
        player.inventory.mainHand.getItemMeta().setDamage(31);
        block.getBlockData().setAge(7);
        player.rightClick(block);
        assertEquals(Material.AIR, player.inventory.mainHand.getType());
        player.gameMode = GameMode.CREATIVE;
        assertEquals("WHEAT 0 0", click(Material.WHEAT, 7, Material.GOLDEN_HOE));
        // Set only in memory; the next reset drops it.
        plugin.getConfig().set("cmd_filter.enabled", true);
        assertEquals("WHEAT 7 0", click(Material.WHEAT, 7, Material.GOLDEN_HOE));
    }

    @Test
    public void breakingGrownCropsReplantsThem() {
        click(Material.POTATOES, 7, Material.AIR);
        player.breakBlock(block);
        // Holds only if the listener cancelled the break; otherwise Player.breakBlock turns the
        // new crop to air.
        assertEquals(Material.POTATOES, block.getType());
    }

    @Test
    public void commandTogglesForPermittedSendersOnly() {
        Bukkit.getPluginManager().dispatchCommand(player, "cropReplace toggle");
        assertEquals("\u00a7aON", CropReplace.getFeatureState());
        console("cropReplace toggle");
        plugin.getConfig().set("crop_replace.enabled", true);
        console("cropReplace reload");
        // Reload dropped the unsaved true and read the saved OFF.
        assertEquals("\u00a7cOFF", CropReplace.getFeatureState());
        // Saves ON again so later tests start enabled.
        console("cropReplace toggle");
    }

    @Test
    public void placeholderShowsFeatureState() {
        assertEquals("\u00a7aON", PlaceholderAPI.setPlaceholders(player, "%cropReplace_state%"));
    }

    @Test
    public void regionDenyingTheFlagStopsHarvesting() {
        WorldGuard.getInstance().globalRegion.put("crop-replace", false);
        assertEquals("WHEAT 7 0", click(Material.WHEAT, 7, Material.IRON_HOE));
        // The WorldGuard instance is static and shared, so clearing restores the default allow.
        WorldGuard.getInstance().globalRegion.clear();
    }

    @Test
    public void updateNoticeGoesToPermittedPlayers() throws Exception {
        Player operator = new Player(world);
        operator.op = true;
        operator.join();
        player.join();
        // Waits up to 100 × 50 ms for the lookups on their own threads.
        for (int i = 0; i < 100 && operator.messages.size() < 2; i++) Thread.sleep(50);
        assertEquals(CropReplace.PREFIX + "An update is available! Get it here:", operator.messages.get(0));
        // The player lacks cropReplace.update, so no lookup started.
        assertTrue(player.messages.isEmpty());
    }
}
