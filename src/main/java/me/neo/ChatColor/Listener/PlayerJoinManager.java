/*
 * Loads a player's saved color on join from the config key equal to their UUID, and drops it from
 * memory on quit so offline players don't keep entries.
 */
package me.neo.ChatColor.Listener;

import me.neo.ChatColor.BCChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinManager implements Listener{

	private BCChatColor pl = BCChatColor.getInstance();
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		if (pl.getConfig().getString(p.getUniqueId().toString()) != null)
			pl.playerChatColor.put(p.getUniqueId(), pl.getConfig().getString(p.getUniqueId().toString()));
		
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		
		// The config copy stays, so the next join restores it.
		pl.playerChatColor.remove(e.getPlayer().getUniqueId());
		
	}
	
}
