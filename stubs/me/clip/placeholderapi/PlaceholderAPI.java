/* PlaceholderAPI stand-in. */
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * In PlaceholderAPI the plugin and the static setPlaceholders call are separate classes; this stub
 * joins them and always reports itself enabled.
 */
public class PlaceholderAPI implements Plugin {

	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	public String getName() {
		return "PlaceholderAPI";
	}

	public boolean isEnabled() {
		return true;
	}

	public void registerExpansion(PlaceholderExpansion expansion) {
		expansions.put(expansion.getIdentifier(), expansion);
	}

	/** A placeholder whose expansion is missing or answers null stays as it stands. */
	public String setPlaceholders(OfflinePlayer player, String text) {
		return PLACEHOLDER.matcher(text).replaceAll(match -> {
			PlaceholderExpansion expansion = expansions.get(match.group(1));
			String value = expansion == null ? null : expansion.onRequest(player, match.group(2));
			return Matcher.quoteReplacement(value == null ? match.group() : value);
		});
	}
}
