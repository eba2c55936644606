/*
 * Broadcasts configured announcements to every online player on a repeating scheduler task,
 * cycling through the numbered entries under "messages". onEnable registers the /cast executor,
 * starts metrics, starts the timer and saves the default config. Each entry's option flags select
 * which of chat lines, sound, effect and title it sends. The getters wrap config lookups, and the
 * string ones translate '&' color codes.
 */
package com.github.dorlador.hammycast;

import com.github.dorlador.hammycast.commands.HammyCastCommand;
import com.github.dorlador.hammyrestart.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Cast extends JavaPlugin {

	@Override
	public void onEnable() {
		
		this.getCommand("cast").setExecutor(new HammyCastCommand());
		new Metrics(this);
		runTimer();
		this.saveDefaultConfig();
	}
	
	public void runTimer() {
		// Runs first with no delay, then every interval seconds converted to ticks, so an interval
		// of 60 gives 1200 ticks; the period is read once here, so reloading the config does not
		// change it.
		new BukkitRunnable() {
			// Index of the entry to send on this tick.
			int count = 0;
			@Override
			public void run() {
				// wrap around to the first message; skip this tick when none are configured
				if(getConfig().getString("messages." + count + ".values.message") == null) {
					// With entries 0 and 1 configured, count reaches 2, finds no message, resets
					// to 0 and sends entry 0 on the same tick.
					count = 0;
					if(getConfig().getString("messages." + count + ".values.message") == null) {
						return;
					}
				}
				try {
					for(Player p : Bukkit.getOnlinePlayers()) {
						if(getConfBool("messages." + count + ".options.use-message")) {
							for(String s  : getConfig().getStringList("messages." + count + ".values.message")) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
							}
						}
						if(getConfBool("messages." + count + ".options.use-sound")) {
							p.playSound(p.getLocation(), Sound.valueOf(getConfString("messages." + count + ".values.sound")), 1, 1);
						}
						if(getConfBool("messages." + count + ".options.use-effect")) {
							p.playEffect(p.getLocation(), Effect.valueOf(getConfString("messages." + count + ".values.effect")), 1);
						}
						if(getConfBool("messages." + count + ".options.use-title")) {
							// Fade-in, stay and fade-out are configured in seconds and converted
							// to ticks at 20 per second, so a stay of 3 becomes 60.
							p.sendTitle(getConfString("messages." + count + ".values.title.title"), 
									getConfString("messages." + count + ".values.title.subtitle"), 
									getConfInt("messages." + count + ".values.title.fade-in") * 20, 
									getConfInt("messages." + count + ".values.title.stay") * 20, 
									getConfInt("messages." + count + ".values.title.fade-out") * 20
									);
						}
					}
				} finally {
					// Advances even when an exception ends the loop early, such as Sound.valueOf
					// rejecting an unknown name, so the next tick moves on to the next entry.
					count++;
				}
				
			}
		}.runTaskTimer(this, 0, (20 * getConfInt("interval")));
	}
	
	public String getConfString(String path) {
		return ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(path));
	}
	
	public int getConfInt(String path) {
		return this.getConfig().getInt(path);
	}
	
	public boolean getConfBool(String path) {
		return this.getConfig().getBoolean(path);
	}
	
	public String changeColor(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
	
	
}
