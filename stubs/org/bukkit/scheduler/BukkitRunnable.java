// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait;

	/**
	 * Scheduling the same runnable twice adds a second task here, while Bukkit throws
	 * IllegalStateException.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		Bukkit.tasks.add(() -> {
			if(--wait <= 0) {
				wait = period;
				try {
					run();
				} catch(RuntimeException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
