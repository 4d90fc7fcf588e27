/*
 * PlaceholderAPI expansion under the "chatcolor" identifier that exposes a player's chosen color
 * code from the plugin's in-memory map.
 */
package me.neo.ChatColor.Utils;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.neo.ChatColor.BCChatColor;

import org.bukkit.OfflinePlayer;

public class Placeholders extends PlaceholderExpansion{
	
	private BCChatColor pl = BCChatColor.getInstance();
	
	public boolean canRegister(){
	    return true;
	}
	
	public String getIdentifier(){
	    return "chatcolor";
	}
	  
	public String getAuthor(){
	    return "Quillan";
	}
	
	public String getVersion(){
	    return "1.0.0";
	}
	
	public boolean persist(){
	    return true;
	}

	@Override
	public String onRequest(OfflinePlayer player, String identifier) {
		
		// %chatcolor_playercolor% returns the raw stored code such as "&c", or "&f" when the
		// player has none loaded; any other identifier returns null.
		if (identifier.equals("playercolor")) {
			if (pl.playerChatColor.containsKey(player.getUniqueId())) {
				return pl.playerChatColor.get(player.getUniqueId());
			}
			return "&f";
		}
		
		return null;
	}

}
