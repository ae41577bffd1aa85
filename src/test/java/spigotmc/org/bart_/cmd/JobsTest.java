/*
 * Tests run the plugin inside the test Server and check what it prints. Each test starts a server
 * rooted in a fresh temporary folder, optionally after writing a config.yml, and the server loads
 * the plugin named in plugin.yml. Actions then go through run, which returns only the lines that
 * action printed. A permission is given by a "+" after the player name. After start, the tests
 * read the plugin's static state in FilesCreate and Main.
 */
package spigotmc.org.bart_.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_8_R3;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_8_R3;

/**
 * The jobs of the plugin, started by the stand-in server from plugin.yml, then the rules they rest
 * on. Steve holds cmd.admin, Alex no permission.
 */
public class JobsTest {

	/**
	 * The reply when no executor handles a command; after a block message it shows that the
	 * command was not cancelled and went on to dispatch.
	 */
	private static final String UNKNOWN = "CHAT: Unknown command. Type \"/help\" for help.";

	/**
	 * A new root under target for each test, so a config.yml exists only when writeConfig put it
	 * there.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));
	private Server server;

	/**
	 * Server.start gives the plugin the data folder root/plugins/<name from plugin.yml>.
	 */
	private File configFile() {
		return new File(folder.getRoot(), "plugins/CustomCMDBlocker/config.yml");
	}

	/**
	 * Must be called before run, which reads this.server and its output.
	 */
	private void start(Server server) throws Exception {
		this.server = server;
		server.start();
	}

	/** Starts a 1.12 server. */
	private void start() throws Exception {
		// The class's package, v1_12_R1, is the version the plugin reads.
		start(new CraftServer(folder.getRoot()));
	}

	/**
	 * Has effect only before start; mkdirs is needed because the plugin folder does not exist yet.
	 */
	private void writeConfig(String... lines) throws Exception {
		configFile().getParentFile().mkdirs();
		Files.write(configFile().toPath(), Arrays.asList(lines));
	}

	/** The lines that one action printed. */
	private List<String> run(String line) throws Exception {
		// Slicing from the size taken before the action keeps only its lines. For example, 10
		// earlier lines and 2 new ones give subList(10, 12). The copy matters because a subList
		// view fails once the backing list grows.
		int from = server.output.size();
		server.run(line);
		return new ArrayList<String>(server.output.subList(from, server.output.size()));
	}

	/** A message as the default switches send it: in chat and in the action bar. */
	private static List<String> chatAndBar(String player, String message) {
		// Server.print strips colour codes, so the expected text carries none.
		return Arrays.asList(player + " CHAT: " + message, player + " ACTION_BAR: " + message);
	}

	private static String blocked(String command, String entry) {
		return "The command " + command + " has been blocked cause it contains " + entry;
	}

	private static String bypassed(String command, String entry) {
		return blocked(command, entry) + " but you have the permission cmd.bypass so you bypassed the block";
	}

	@Test
	public void firstStartWritesTheDefaultConfigAndRegisters() throws Exception {
		start();
		// The first three lines are the enable messages; the version line comes from the server's
		// package.
		assertEquals(Arrays.asList("console: Activating plugin CustomCMDBlocker version: 1.0", "console: Credits by: Plugin_Maker",
				"console: [INFO] [CustomCMDBlocker] Your server is running version v1_12_R1"), server.output.subList(0, 3));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile());
		assertEquals(Arrays.asList("425", "op"), config.getStringList("CMDList"));
		assertEquals("&cThis command does not exist yet xD", config.getString("Translations.commandnotfound"));
		assertTrue(config.getBoolean("Translations.Chat.nopex") && config.getBoolean("Translations.ActionBar.cmdbypassed"));
		assertFalse(config.getBoolean("Translations.Title.success") || config.getBoolean("Translations.SubTitle.cmdblocked"));
		// The console reaches the executor directly and is refused.
		assertEquals(Arrays.asList("console: CustomCMDBlocker can only be used in-game!"), run("console cmdblocker"));
		assertEquals(chatAndBar("Alex", blocked("/op Alex", "op")), run("Alex /op Alex"));
	}

	@Test
	public void startWithAnExistingConfigUsesIt() throws Exception {
		// Only the Chat switch is on. %c becomes the typed command and %s the matched entry,
		// giving "No /kill Bob (kill)".
		writeConfig("CMDList: [kill]", "Translations:", "  cmdblocked: '&cNo %c (%s)'", "  Chat: {cmdblocked: true}");
		start();
		assertTrue(server.output.contains("console: File config.yml already exist! Loading it."));
		assertEquals(Arrays.asList("Alex CHAT: No /kill Bob (kill)"), run("Alex /kill Bob"));
		// op is not in this CMDList, so the command goes on to dispatch.
		assertEquals(Arrays.asList("Alex " + UNKNOWN), run("Alex /op Alex"));
	}

	@Test
	public void stopPrintsTheDisablingLines() throws Exception {
		start();
		// Only the lines printed by stop are compared.
		int from = server.output.size();
		server.stop();
		assertEquals(Arrays.asList("console: Disabling plugin CustomCMDBlocker version: 1.0", "console: Credits by: Plugin_Maker"),
				server.output.subList(from, server.output.size()));
	}

	@Test
	public void noOrTooManyArgumentsShowTheHelp() throws Exception {
		start();
		List<String> help = Arrays.asList("Steve CHAT: ======CustomCMDBlocker Admin======", "Steve CHAT: /cmdblocker reload",
				"Steve CHAT: /cmdblocker list", "Steve CHAT: /cmdblocker add changeme", "Steve CHAT: ======CustomCMDBlocker Admin======");
		assertEquals(help, run("Steve+cmd.admin /cmdblocker"));
		// Three arguments show the same help as none.
		assertEquals(help, run("Steve+cmd.admin /cmdblocker add kill now"));
	}

	@Test
	public void addStoresWithoutSlashesAndBlocksNothingBeforeReload() throws Exception {
		start();
		// The leading slash is dropped before storing.
		assertEquals(chatAndBar("Steve", "Command /kill successfully added! Do /cmdblocker reload"), run("Steve+cmd.admin /cmdblocker add /kill"));
		assertEquals(Arrays.asList("425", "op", "kill"), FilesCreate.config.getStringList("CMDList"));
		// The in-memory list already holds kill, yet Alex is not blocked; blocking uses what was
		// loaded at start until a reload.
		assertEquals(Arrays.asList("Alex " + UNKNOWN), run("Alex /kill Bob"));
	}

	@Test
	public void listShowsEveryStoredEntry() throws Exception {
		start();
		run("Steve+cmd.admin /cmdblocker add kill");
		assertEquals(Arrays.asList("Steve CHAT: CMD Blocked list:", "Steve CHAT: - 425", "Steve CHAT: - op", "Steve CHAT: - kill"),
				run("Steve+cmd.admin /cmdblocker list"));
	}

	@Test
	public void reloadSavesAndBlocksAddedEntries() throws Exception {
		start();
		run("Steve+cmd.admin /cmdblocker add kill");
		// Reload logs to the console first, then confirms to the player.
		assertEquals(Arrays.asList("console: Saving & Loading config.yml", "Steve CHAT: Plugin CustomCMDBlocker reloaded successfully"),
				run("Steve+cmd.admin /cmdblocker reload"));
		assertTrue(YamlConfiguration.loadConfiguration(configFile()).getStringList("CMDList").contains("kill"));
		assertEquals(chatAndBar("Alex", blocked("/kill Bob", "kill")), run("Alex /kill Bob"));
	}

	@Test
	public void unknownSubcommandOrAddWithoutCommandIsNotFound() throws Exception {
		start();
		List<String> notFound = chatAndBar("Steve", "This command does not exist yet xD");
		assertEquals(notFound, run("Steve+cmd.admin /cmdblocker remove kill"));
		// add without a command gets the same reply as an unknown subcommand.
		assertEquals(notFound, run("Steve+cmd.admin /cmdblocker add"));
	}

	@Test
	public void withoutCmdAdminTheLabelIsRefused() throws Exception {
		start();
		// Alex holds no cmd.admin.
		assertEquals(chatAndBar("Alex", "You do not have the permission to use cmdblocker"), run("Alex /cmdblocker list"));
	}

	@Test
	public void consoleIsToldToUseItInGame() throws Exception {
		start();
		assertEquals(Arrays.asList("console: CustomCMDBlocker can only be used in-game!"), run("console cmdblocker add kill"));
	}

	@Test
	public void matchingCommandIsBlockedUnlessBypassed() throws Exception {
		start();
		assertEquals(chatAndBar("Alex", blocked("/op Alex", "op")), run("Alex /op Alex"));
		List<String> goesOn = new ArrayList<String>(chatAndBar("Steve", bypassed("/op Steve", "op")));
		goesOn.add("Steve " + UNKNOWN);
		// With cmd.bypass the player is told, and the command is not cancelled, so the
		// unknown-command line follows.
		assertEquals(goesOn, run("Steve+cmd.bypass /op Steve"));
	}

	@Test
	public void blockingMatchesAPrefixOrAWholeWord() throws Exception {
		start();
		// "/options" is blocked because it starts with op.
		assertEquals(chatAndBar("Alex", blocked("/options", "op")), run("Alex /options"));
		assertEquals(chatAndBar("Alex", blocked("/give Alex 425", "425")), run("Alex /give Alex 425"));
		// "4250" matches neither as a prefix nor as a whole word, so it passes.
		assertEquals(Arrays.asList("Alex " + UNKNOWN), run("Alex /give Alex 4250"));
		List<String> goesOn = new ArrayList<String>(chatAndBar("Steve", bypassed("/give Steve 425", "425")));
		goesOn.add("Steve " + UNKNOWN);
		assertEquals(goesOn, run("Steve+cmd.bypass /give Steve 425"));
	}

	@Test
	public void messagesGoThroughTheSendersOfTheServerVersionAsSwitched() throws Exception {
		// Only the Title, SubTitle and ActionBar switches are on for cmdblocked.
		writeConfig("CMDList: [op]", "Translations:", "  cmdblocked: '&c%c'", "  Chat: {cmdblocked: false}", "  Title: {cmdblocked: true}",
				"  SubTitle: {cmdblocked: true}", "  ActionBar: {cmdblocked: true}");
		// This CraftServer's package is v1_8_R3, so Main picks the 1_8_R3 senders.
		start(new org.bukkit.craftbukkit.v1_8_R3.CraftServer(folder.getRoot()));
		assertTrue(Main.titlesystem instanceof TitleSystem_1_8_R3 && Main.actionbar instanceof ActionBar_1_8_R3);
		// The title carries both parts, and the leading "&c" is stripped as colour.
		assertEquals(Arrays.asList("Alex TITLE: /op Alex", "Alex SUBTITLE: /op Alex", "Alex ACTION_BAR: /op Alex"), run("Alex /op Alex"));
	}
}
