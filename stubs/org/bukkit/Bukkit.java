// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Map<String, Player> players = new LinkedHashMap<>();
	public static final List<Runnable> tasks = new ArrayList<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void enable(String... names) throws Exception {
		for(String name : names) {
			players.put(name, new Player(name));
		}
		JavaPlugin.load().onEnable();
	}

	public static synchronized void tick() {
		tasks.forEach(Runnable::run);
	}

	/** "NAME cast ..." runs as the online player NAME. */
	public static synchronized void runLine(String line) {
		String[] words = line.split(" ");
		int i = words.length > 1 && players.containsKey(words[0]) ? 1 : 0;
		// A line that does not start with an online player's name runs as the console, here a
		// nameless Player rather than Bukkit's ConsoleCommandSender.
		CommandSender sender = i == 1 ? players.get(words[0]) : new Player(null);
		Command command = JavaPlugin.getPlugin(JavaPlugin.class).getCommand(words[i]);
		if(command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.getExecutor().onCommand(sender, command, words[i], Arrays.copyOfRange(words, i + 1, words.length));
		}
	}

	public static void main(String[] playerNames) throws Exception {
		enable(playerNames);
		Timer timer = new Timer(true);
		timer.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				tick();
			}
		}, 50, 50);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::runLine);
		timer.cancel();
	}
}
