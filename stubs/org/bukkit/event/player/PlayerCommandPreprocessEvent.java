// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * A command a player typed, "/" included, before it runs; a cancelled one does not run.
 */
public class PlayerCommandPreprocessEvent {

	private final Player player;
	private final String message;
	private boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
