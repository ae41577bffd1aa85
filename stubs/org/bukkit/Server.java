// Stand-in for the Spigot server, which is not rebuilt here.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;

/**
 * Loads the plugin that plugin.yml names, runs what players and the console type, and prints
 * everything that they receive, saying whose it is. The package of the running class gives the
 * server version, as on a real server.
 */
public class Server {

	/** Every line printed, in order. */
	public final List<String> output = new ArrayList<String>();
	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> print("console", message);

	/** folder: where the server is started; plugins keep their data under its plugins/. */
	public Server(File folder) {
		this.folder = folder;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void print(String whose, String text) {
		// Colours are stripped here; a real client shows them.
		String line = whose + ": " + net.md_5.bungee.api.ChatColor.stripColor(text);
		System.out.println(line);
		output.add(line);
	}

	public void start() throws Exception {
		Bukkit.setServer(this);
		pluginManager.loadPlugin(new File(folder, "plugins"));
	}

	public void stop() {
		pluginManager.disablePlugins();
	}

	/**
	 * One action: "console <command>", or "<player>[+<permission>...] /<command>" for a player
	 * holding those permissions.
	 */
	public void run(String line) throws ReflectiveOperationException {
		String[] parts = line.split(" ", 2);
		if (parts[0].equals("console")) {
			dispatchCommand(console, parts[1]);
			return;
		}
		String[] who = parts[0].split("\\+");
		Player player = new Player(who[0], Arrays.copyOfRange(who, 1, who.length));
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, parts[1]);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			dispatchCommand(player, event.getMessage().substring(1));
		}
	}

	private void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = pluginManager.getCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		// The return value is ignored; Bukkit shows the usage line when it is false.
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
