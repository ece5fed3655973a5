/*
 * Looks the version up off the server thread and reports it only through the callback, which runs
 * later on that other thread, or never when the read fails or the response is empty.
 */
package de.belvinix.cropreplace;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads a SpigotMC resource's newest version; "cropReplace.updateUrl" replaces the address.
 */
public class UpdateChecker {
    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        // The resource id is appended with no separator, so an override must end where the id
        // belongs.
        String url = System.getProperty("cropReplace.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=");
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            try (Scanner scanner = new Scanner(new URL(url + resourceId).openStream())) {
                if (scanner.hasNext()) consumer.accept(scanner.next());
            } catch (IOException e) {
                CropReplace.log("Unable to check for updates: " + e.getMessage());
            }
        });
    }
}
