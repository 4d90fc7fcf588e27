/* Bukkit API stand-in. */
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	/** What the server does with plugin.yml: keeps the commands it declares, then enables the plug-in. */
	@SuppressWarnings("unchecked")
	public void enable(Server server, Map<String, Object> description, File pluginsFolder) {
		// Bukkit has no such public method; its loader sets this state before it calls onEnable.
		this.server = server;
		name = (String) description.get("name");
		configFile = new File(pluginsFolder, name + "/config.yml");
		((Map<String, Object>) description.get("commands")).keySet().forEach(command -> commands.put(command, new Command()));
		onEnable();
	}

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return server != null;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** The file's values, with the plug-in's own config.yml giving the keys it lacks. */
	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(io(() -> configFile.exists() ? Files.readString(configFile.toPath()) : ""), getClass().getResourceAsStream("/config.yml"));
		return config;
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		if (!configFile.exists())
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()));
	}

	public void saveConfig() {
		// A failed write throws here, while Bukkit's saveConfig logs the error instead.
		io(() -> Files.writeString(configFile.toPath(), getConfig().saveToString()));
	}

	private static <T> T io(Callable<T> action) {
		try {
			return action.call();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
