/*
 * Handles clicks in the color picker and forgets the picker when it closes. A click counts only if
 * it lands in the exact inventory Gui stored for that player. Glass sets the color to "&r". Any
 * other filled slot is gated by a per-color permission, then stored in memory and in the config
 * under the player's UUID.
 */
package me.neo.ChatColor.Gui;

import me.neo.ChatColor.BCChatColor;
import me.neo.ChatColor.Utils.CCUtils;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class GuiClickManager implements Listener{

	private BCChatColor pl = BCChatColor.getInstance();
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		
		HumanEntity p = e.getPlayer();
		
		pl.inventoryPlayer.remove(p.getUniqueId());
		
	}
	
	// Add color chosen to map and send config message
	@EventHandler
	public void onColorPicking(InventoryClickEvent e) {
		
		
		Player p = (Player) e.getWhoClicked();	
		if(!pl.inventoryPlayer.containsKey(p.getUniqueId()))
			return;
		// Clicks in the player's own inventory below the picker have a different clicked
		// inventory, so they are left alone.
		if (!pl.inventoryPlayer.get(p.getUniqueId()).equals(e.getClickedInventory()))
			return;
		
		int clickedSlot = e.getSlot();
		
		if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR))
			return;
		e.setCancelled(true);
		
		if (e.getCurrentItem().getType() == Material.GLASS) {
			pl.playerChatColor.put(p.getUniqueId(), "&r");
			p.closeInventory();
			pl.sendConfigMessage(p, "colorReset");
			return;
		}

		// The slot title with spaces removed and lowercased: slot 1, "Dark Blue", needs
		// chatcolor.color.darkblue.
		String perm = "chatcolor.color." + CCUtils.getTitle(clickedSlot).replace(" ", "").toLowerCase();
		
		if(!p.hasPermission(perm) && !p.hasPermission("chatcolor.color.all")) {
			pl.sendConfigMessage(p, "no-permission-color");
			return;
		}
		
		pl.playerChatColor.put(p.getUniqueId(), "&" + CCUtils.getColorCode(clickedSlot));
		pl.sendConfigMessage(p, "colorPicked", ("&" + CCUtils.getColorCode(clickedSlot) + CCUtils.getTitle(clickedSlot)));
		pl.getConfig().set(p.getUniqueId().toString(), pl.playerChatColor.get(p.getUniqueId()));
		pl.saveConfig();
		p.closeInventory();
		
	}
	
}
