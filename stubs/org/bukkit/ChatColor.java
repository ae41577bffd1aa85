// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit;

/**
 * The colours the plugin uses; each one is its colour code inside a string.
 */
public enum ChatColor {
	/**
	 * Only four colours.
	 */
	GREEN('a'), RED('c'), GOLD('6'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
