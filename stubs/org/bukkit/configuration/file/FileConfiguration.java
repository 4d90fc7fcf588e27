/* Bukkit API stand-in. */
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(String values, InputStream defaults) {
		Map<String, Object> loaded = new Yaml().load(values);
		this.values = loaded == null ? new LinkedHashMap<>() : loaded;
		this.defaults = new Yaml().load(defaults);
	}

	/** Copying defaults is off, as on a server: saving writes only what was loaded or set. */
	public FileConfiguration options() {
		return this;
	}

	public boolean copyDefaults() {
		return false;
	}

	public String getString(String path) {
		Object value = get(values, path);
		if (value == null)
			value = get(defaults, path);
		return value == null ? null : value.toString();
	}

	private static Object get(Object node, String path) {
		for (String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		// A null value is stored as a key here, unlike Bukkit, which removes the key; a non-map
		// value partway along the path throws here, where Bukkit replaces it with a section.
		section.put(keys[keys.length - 1], value);
	}

	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(values);
	}
}
