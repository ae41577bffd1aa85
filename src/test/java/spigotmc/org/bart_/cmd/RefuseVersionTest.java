package spigotmc.org.bart_.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 3, in a JVM of its own (see pom.xml), so no earlier start has left its senders in Main.
 */
public class RefuseVersionTest {

	/**
	 * Each refusal gets its own empty folder, so a missing config.yml shows that nothing was
	 * written.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));

	private void assertRefused(Server server) throws Exception {
		server.start();
		// containsAll ignores order and any other lines printed at start.
		assertTrue(server.output.containsAll(Arrays.asList("console: [SEVERE] [CustomCMDBlocker] Plugin can't start!",
				"console: [SEVERE] [CustomCMDBlocker] Your server version is not compatible with this plugin, contact the author of the plugin 'Plugin_Maker' on SpigotMC for support!",
				"console: Disabling plugin CustomCMDBlocker version: 1.0")));
		// The plugin stops before writing its config.
		assertFalse(new File(folder.getRoot(), "plugins/CustomCMDBlocker/config.yml").exists());
		int from = server.output.size();
		// A refused plugin blocks nothing, so the command reaches the server unhandled.
		server.run("Alex /op Alex");
		assertEquals(Arrays.asList("Alex CHAT: Unknown command. Type \"/help\" for help."), server.output.subList(from, server.output.size()));
	}

	@Test
	public void refusesAServerPackageWithoutAVersionPart() throws Exception {
		// org.bukkit.Server: its package has no fourth part.
		assertRefused(new Server(folder.getRoot()));
	}

	@Test
	public void refusesAnUnknownVersion() throws Exception {
		// A server class in this package: Main reads the version "cmd".
		assertRefused(new Server(folder.getRoot()) {
		});
	}
}
