/* Minecraft server stand-in: a console server that loads the plug-in and plays typed lines (see README). */
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class also enables the plug-in from plugin.yml itself and
 * plays console lines through run.
 */
public class Server {

	public final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final PlaceholderAPI placeholderAPI = new PlaceholderAPI();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, boolean withPlaceholderAPI, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		if (withPlaceholderAPI)
			pluginManager.addPlugin(placeholderAPI);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		pluginManager.addPlugin(plugin);
		plugin.enable(this, description, pluginsFolder);
		out.println("Enabled " + plugin.getName());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), true, new PrintStream(System.out, true, StandardCharsets.UTF_8));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				server.out.println("Could not run '" + line + "': " + e);
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Only an exact name matches here; Bukkit's getPlayer also accepts a name prefix, ignoring
	 * case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void run(String line) {
		String[] words = line.trim().split(" +", 3);
		String rest = words.length > 2 ? words[2] : "";
		Player player = players.get(words[1]);
		switch (words[0]) {
			case "join" -> {
				players.put(words[1], player = new Player(this, words[1], Set.of(rest.split(" +"))));
				out.println(words[1] + " joined the game");
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			case "command" -> {
				String[] command = rest.split(" +");
				plugin.getCommand(command[0]).execute(player, command[0], Arrays.copyOfRange(command, 1, command.length));
			}
			case "click" -> pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(rest)));
			case "close" -> player.closeInventory();
			case "chat" -> {
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
				pluginManager.callEvent(chat);
				if (!chat.isCancelled())
					out.println(String.format(chat.getFormat(), player.getName(), chat.getMessage()));
			}
			case "papi" -> out.println(placeholderAPI.setPlaceholders(player, rest));
			case "quit" -> {
				player.closeInventory();
				players.remove(words[1]);
				out.println(words[1] + " left the game");
				pluginManager.callEvent(new PlayerQuitEvent(player));
			}
			default -> out.println("Unknown action: " + words[0]);
		}
	}
}
