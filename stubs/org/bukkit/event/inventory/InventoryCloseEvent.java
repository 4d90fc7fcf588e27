/* Bukkit API stand-in. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryCloseEvent {

	private final HumanEntity player;

	/**
	 * Carries no inventory; Bukkit's close event also gives getInventory and getView.
	 */
	public InventoryCloseEvent(HumanEntity player) {
		this.player = player;
	}

	public HumanEntity getPlayer() {
		return player;
	}
}
