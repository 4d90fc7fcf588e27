/* Bukkit API stand-in. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only the clicker, inventory and slot; Bukkit's event also carries a view, click type and
 * action.
 */
public class InventoryClickEvent {

	private final HumanEntity whoClicked;
	private final Inventory clicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory clicked, int slot) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
