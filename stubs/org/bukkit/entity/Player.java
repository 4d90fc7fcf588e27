/* Bukkit API stand-in. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, OfflinePlayer, CommandSender {

	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private Inventory openInventory;

	public Player(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/** Made from the name as an offline-mode server does, so it is the same after a restart. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String permission) {
		// Only names listed at join count here; Bukkit also applies permission defaults, operator
		// status and parent permissions.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		server.out.println("[to " + name + "] " + message);
	}

	public Inventory getOpenInventory() {
		// Gives the Inventory, or null when none is open; Bukkit gives an InventoryView, the
		// player's own view when nothing else is open.
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		server.out.println("[" + name + " sees] " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null && item.getItemMeta() != null)
				server.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			server.out.println("[" + name + " closes the inventory]");
			server.getPluginManager().callEvent(new InventoryCloseEvent(this));
		}
	}
}
