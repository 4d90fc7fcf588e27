/*
 * Plugin entry point that wires the color command, the GUI click, join/quit and chat listeners,
 * and an optional PlaceholderAPI expansion, and holds the state they share. Listeners read the
 * static instance in their field initializers, so instance is set before any of them is
 * constructed. playerChatColor maps a player to a stored '&'-prefixed code, and inventoryPlayer
 * maps a player to the picker inventory open for them.
 */
package me.neo.ChatColor;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.neo.ChatColor.Commands.colorCommand;
import me.neo.ChatColor.Gui.GuiClickManager;
import me.neo.ChatColor.Listener.PlayerChatter;
import me.neo.ChatColor.Listener.PlayerJoinManager;
import me.neo.ChatColor.Utils.Placeholders;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class BCChatColor extends JavaPlugin {
	
	private static BCChatColor instance;
	/**
	 * A concurrent map, because the chat listener reads it on the asynchronous chat thread while
	 * GUI and join handlers write to it on the main thread.
	 */
	public Map<UUID , String> playerChatColor = new ConcurrentHashMap<>();
	public Map<UUID , Inventory> inventoryPlayer = new HashMap<>();
	public String title;
	
	public static BCChatColor getInstance() {
		return instance;
	}
	
	public void onEnable() {
		
		// Checks and settings default config and saves it. Sets Instance
		getConfig().options().copyDefaults();
		saveDefaultConfig();
		instance = this;
		
		getCommand("color").setExecutor(new colorCommand());
		
		// Register Listeners
		getServer().getPluginManager().registerEvents(new GuiClickManager(), this);
		getServer().getPluginManager().registerEvents(new PlayerJoinManager(), this);
		getServer().getPluginManager().registerEvents(new PlayerChatter(), this);
		
		// Config
		title = getConfig().getString("Messages.guiTitle");
		
		// Check if placeholderAPI is here
		if (getServer().getPluginManager().getPlugin("PlaceholderAPI") != null && getServer().getPluginManager().getPlugin("PlaceholderAPI").isEnabled()) {
			// Hooks into placeholder API
			System.out.println("Found placeholderapi");
			new Placeholders().register();	
		}
		
	}
	
	/**
	 * Looks up Messages.<text> in the config, fills its {0}, {1}... slots from args through
	 * MessageFormat, then translates '&' codes; colorPicked with "&cRed" puts "&cRed" into {0}
	 * before coloring.
	 */
	public void sendConfigMessage(CommandSender p, String text, String... args) {
		MessageFormat format = new MessageFormat(getConfig().getString("Messages."+text));
		String msg = format.format(args);
		p.sendMessage(Color (msg));
	}
	
	public String Color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
}
