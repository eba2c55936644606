/*
 * Handles /cast: with no arguments it shows a colored help page, and with "reload" it reloads the
 * plugin config; each branch needs its own permission.
 */
package com.github.dorlador.hammycast.commands;

import com.github.dorlador.hammycast.Cast;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HammyCastCommand implements CommandExecutor {
	
	/**
	 * Looks up the loaded plugin instance; the executor is built in onEnable, so the plugin
	 * already exists.
	 */
	private Cast plugin = Cast.getPlugin(Cast.class);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0 && sender.hasPermission("hammycast.help")) {
			sender.sendMessage(plugin.changeColor("&d&l>>"));
			sender.sendMessage(plugin.changeColor("&d&l>> &6&lHammy&c&lCast&6, A plugin made with &c&l<3&6 by ExampleDev"));
			sender.sendMessage(plugin.changeColor("&d&l>>"));
			sender.sendMessage(plugin.changeColor("&d&l>> &6&lCommands"));
			sender.sendMessage(plugin.changeColor("&d&l>>"));
			sender.sendMessage(plugin.changeColor("&d&l>> &6/cast &7&l>> &6Shows this help page"));
			sender.sendMessage(plugin.changeColor("&d&l>> &6/cast reload &7&l>> &6Reloads the plugin"));
			sender.sendMessage(plugin.changeColor("&d&l>>"));
		}
		// Any other single argument, or a sender without the permission, gets no reply.
		if(args.length == 1 && sender.hasPermission("hammycast.reload")) {
			if(args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage(plugin.changeColor("&d&lSuccesfully reloaded HammyCast!"));
				// The timer calls getConfig on every tick, so the reloaded messages take effect on
				// its next run.
				plugin.reloadConfig();
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}

}
