package me.neo.ChatColor.Commands;

import me.neo.ChatColor.BCChatColor;
import me.neo.ChatColor.Gui.Gui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens the color picker for the player who typed /color */

public class colorCommand implements CommandExecutor{

	private BCChatColor pl = BCChatColor.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only a player has an inventory to open; anyone else gets nothing.
		if (sender instanceof Player)
			Gui.openInventory((Player) sender, pl);
		
		return true;
		
	}
	
}
