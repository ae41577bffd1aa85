// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.command;

/**
 * A command that plugin.yml names, run by the executor that its plugin sets.
 */
public class Command {

	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
