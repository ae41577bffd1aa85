// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
