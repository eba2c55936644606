// Stand-in for a Bukkit player, printing what it gets; without a name, the console.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;

	public Player(String name) {
		this.name = name;
	}

	/**
	 * Only the nameless console passes, whatever the permission, while Bukkit checks the
	 * permission itself.
	 */
	public boolean hasPermission(String permission) {
		return name == null;
	}

	public void sendMessage(String message) {
		System.out.println(name == null ? message : "[" + name + "] " + message);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		sendMessage("effect " + effect);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title " + title + " / " + subtitle + " " + fadeIn + " " + stay + " " + fadeOut);
	}
}
