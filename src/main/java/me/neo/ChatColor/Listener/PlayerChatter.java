package me.neo.ChatColor.Listener;

import me.neo.ChatColor.BCChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatter implements Listener{

	private BCChatColor pl = BCChatColor.getInstance();

	/**
	 * Runs off the main thread and only reads the color map.
	 */
	@EventHandler
	public void onPlayerChatting(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (e.isCancelled())
			return;
		
		// Players without an entry keep the format unchanged.
		if(!pl.playerChatColor.containsKey(p.getUniqueId())) 
			return;
		
		// The colored message takes the place of %2$s in the format string, so '%' must be escaped
		e.setFormat(e.getFormat().replace("%2$s", pl.Color(pl.playerChatColor.get(p.getUniqueId()) + e.getMessage()).replace("%", "%%")));
		
	}
	
}
