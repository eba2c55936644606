// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Null until setExecutor is called, while Bukkit's PluginCommand falls back to its owning
	 * plugin.
	 */
	public CommandExecutor getExecutor() {
		return executor;
	}
}
