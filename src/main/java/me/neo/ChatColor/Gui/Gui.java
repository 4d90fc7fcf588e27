/*
 * Builds a 27-slot picker from the per-slot tables in CCUtils, records it in the plugin's
 * inventoryPlayer map and opens it; the click listener later matches clicks against that stored
 * inventory.
 */
package me.neo.ChatColor.Gui;

import java.util.Collections;

import me.neo.ChatColor.BCChatColor;
import me.neo.ChatColor.Utils.CCUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Builds and opens the color picker inventory for a player */

public class Gui {

	public static void openInventory(Player p, BCChatColor pl) {
		
		// The inventory has no holder, so the instance stored in inventoryPlayer is what
		// identifies the picker.
		Inventory inventory = Bukkit.createInventory(null, 27, pl.Color(pl.title));

		for (int i = 0; i < 27; i++) {
			
			ItemStack itemStack = CCUtils.getItem(i);
			ItemMeta meta = itemStack.getItemMeta();
			
			try {
				// Slot 4 yields "&4Dark Red" before translation, and slot 26 yields "&rReset".
				meta.setDisplayName(pl.Color("&" + CCUtils.getColorCode(i) + CCUtils.getTitle(i)));
				meta.setLore(Collections.singletonList(pl.Color(CCUtils.getLoreColor(i) + getSimpleLore(i))));
				itemStack.setItemMeta(meta);
			} catch(NullPointerException e) {
				// Air slots have no item meta
			}
			
			inventory.setItem(i, itemStack);
			
		}
		
		pl.inventoryPlayer.put(p.getUniqueId(), inventory);
		p.openInventory(inventory);
		
	}
	
	private static String getSimpleLore(int i) {
		if (i == 26)
			return "Reset color back to normal.";
		return "Click this to become this color.";
	}
		
}
