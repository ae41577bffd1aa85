// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The base of a plugin's main class, which the server creates and enables.
 */
public abstract class JavaPlugin {

	private PluginDescriptionFile description;
	private File dataFolder;
	private Logger logger;
	private boolean enabled;

	/** Its log lines go to the console, marked with their level and the plugin's name. */
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		logger = new Logger(description.getName(), null) {
			@Override
			public void log(LogRecord record) {
				Bukkit.getConsoleSender().sendMessage("[" + record.getLevel() + "] [" + getName() + "] " + record.getMessage());
			}
		};
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Calls onEnable or onDisable only when the state changes. */
	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	public Command getCommand(String name) {
		return Bukkit.getPluginManager().getCommand(name);
	}
}
