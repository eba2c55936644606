// Stand-in for Bukkit's JavaPlugin and plug-in loader.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.*;
import java.util.*;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private static JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();
	private File file;
	private YamlDocument config;

	public static JavaPlugin load() throws Exception {
		YamlDocument yml = YamlDocument.create(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.file = new File("plugins/" + yml.getString("name"), "config.yml");
		for(String name : yml.getSection("commands").getRoutesAsStrings(false)) {
			plugin.commands.put(name, new Command());
		}
		return plugin;
	}

	/**
	 * Returns the one loaded plugin cast to type, ignoring which class was asked for, while Bukkit
	 * looks the plugin up by its class.
	 */
	public static <T> T getPlugin(Class<T> type) {
		return type.cast(plugin);
	}

	public abstract void onEnable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public YamlDocument getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			config = YamlDocument.create(new ByteArrayInputStream(file.exists() ? java.nio.file.Files.readAllBytes(file.toPath()) : new byte[0]), getClass().getResourceAsStream("/config.yml"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			YamlDocument.create(file, getClass().getResourceAsStream("/config.yml"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
