// Stand-in for bStats' Metrics, which sends nothing.
package com.github.dorlador.hammyrestart.bukkit;

public class Metrics {

	public Metrics(org.bukkit.plugin.java.JavaPlugin plugin) {
	}
}
