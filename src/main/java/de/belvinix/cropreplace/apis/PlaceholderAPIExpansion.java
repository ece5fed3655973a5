/*
 * Provides a PlaceholderAPI expansion whose one placeholder, "state", shows whether the crop
 * replace feature is switched on.
 */
package de.belvinix.cropreplace.apis;

import de.belvinix.cropreplace.CropReplace;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"NullableProblems"})
public class PlaceholderAPIExpansion extends PlaceholderExpansion {
    // The placeholder identifier should go here, this is what points to a specific expansion.
    @NotNull
    @Override
    public String getIdentifier() {
        // Used with a parameter in placeholders of the form %cropReplace_state%.
        return "cropReplace";
    }

    @NotNull
    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @NotNull
    @Override
    public String getVersion() {
        return CropReplace.VERSION;
    }

    @Nullable
    @Override
    public String onRequest(OfflinePlayer player, @NotNull String params) {
        // Any parameter other than "state", in any letter case, yields null, so PlaceholderAPI
        // leaves that placeholder unreplaced.
        if (params.equalsIgnoreCase("state")) return CropReplace.getFeatureState();
        return null;
    }
}
