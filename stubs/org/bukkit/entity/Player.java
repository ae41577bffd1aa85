// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * An online player with the permissions it holds; what it receives on each channel is printed.
 */
public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		receive("CHAT", message);
	}

	/** An empty part is not shown. */
	public void sendTitle(String title, String subtitle) {
		// Null throws and empty is skipped; Bukkit skips null and sends empty.
		if (!title.isEmpty()) {
			receive("TITLE", title);
		}
		if (!subtitle.isEmpty()) {
			receive("SUBTITLE", subtitle);
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	private void receive(String channel, String text) {
		Bukkit.getServer().print(name + " " + channel, text);
	}

	public class Spigot {

		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			receive(type.name(), BaseComponent.toLegacyText(components));
		}
	}
}
