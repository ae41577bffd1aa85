// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads, enables and disables the plugin, holds its commands and calls its listeners.
 */
public class PluginManager {

	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<Map.Entry<Method, Listener>>();

	/**
	 * Reads plugin.yml from the class path, creates its main class with the data folder
	 * pluginsFolder/<name>, and enables it.
	 */
	public void loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		// plugin.yml comes from the class path, not a jar in the folder.
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugins.put(description.getName(), plugin);
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new Command());
		}
		plugin.setEnabled(true);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	/** Each @EventHandler method of the listener, private ones too, will get its events. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				handlers.add(new SimpleEntry<Method, Listener>(method, listener));
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : handlers) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				// A handler's exception propagates here; Bukkit logs it and calls the rest.
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}
}
