// Stand-in for a Spigot 1.12 server, which is not rebuilt here.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Server;

/**
 * The console start: loads the plugin under the folder it is started in, runs standard input one
 * action a line (see Server.run), and stops the plugin at the end of input.
 */
public class CraftServer extends Server {

	public CraftServer(File folder) {
		super(folder);
	}

	public static void main(String[] args) throws Exception {
		Server server = new CraftServer(new File("."));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (!line.isEmpty()) {
				server.run(line);
			}
		}
		server.stop();
	}
}
