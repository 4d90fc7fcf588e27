/* Bukkit API stand-in. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.put(method, listener);
	}

	public void callEvent(Object event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					// An exception from a handler stops the call here, while Bukkit logs it and
					// goes on to the next handler.
					throw new IllegalStateException(e);
				}
			}
		});
	}
}
