package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;

import org.bukkit.Server;

/**
 * The stand-in server as a 1.8 R3 one, for the tests: Main reads the version from this package.
 */
public class CraftServer extends Server {

	/**
	 * Adds nothing to Server; only the v1_8_R3 package differs.
	 */
	public CraftServer(File folder) {
		super(folder);
	}
}
