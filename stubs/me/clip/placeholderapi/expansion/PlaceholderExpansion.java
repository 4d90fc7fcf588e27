/* PlaceholderAPI stand-in. */
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Unlike PlaceholderAPI's class, this one does not require getAuthor or getVersion.
 */
public abstract class PlaceholderExpansion {

	public abstract String getIdentifier();

	public abstract String onRequest(OfflinePlayer player, String params);

	public boolean canRegister() {
		return true;
	}

	public boolean register() {
		Plugin placeholderAPI = Bukkit.getServer().getPluginManager().getPlugin("PlaceholderAPI");
		if (!(placeholderAPI instanceof PlaceholderAPI) || !canRegister())
			return false;
		((PlaceholderAPI) placeholderAPI).registerExpansion(this);
		return true;
	}
}
