// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.command;

/**
 * A player or the console.
 */
public interface CommandSender {

	void sendMessage(String message);
}
