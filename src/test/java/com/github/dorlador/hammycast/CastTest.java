/*
 * Drives the plug-in through the stub server: run feeds command lines, then ticks, and returns
 * what players and the console printed into the shared buffer. The tests share the config file,
 * the enabled plug-in and the redirected System.out, so they only work in name order, with test a
 * first.
 */
package com.github.dorlador.hammycast;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CastTest {

	static Path config = Paths.get("plugins/HammyCast/config.yml");
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	static String run(int ticks, String... lines) throws Exception {
		out.reset();
		for(String line : lines) {
			Bukkit.runLine(line);
		}
		while(ticks-- > 0) {
			Bukkit.tick();
		}
		return out.toString("UTF-8");
	}

	@Test
	public void a_enableSavesConfigAndBroadcasts() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Files.deleteIfExists(config);
		Bukkit.enable("Al");
		assertTrue(Files.exists(config));
		Files.write(config, ("messages: {0: {values: {sound: X, message: ['&aHi']}}, 1: {options: {use-title: true},"
				+ " values: {message: [x], title: {title: T, subtitle: S, fade-in: 1, stay: 2, fade-out: 3}}}}").getBytes());
		Cast.getPlugin(Cast.class).reloadConfig();
		assertEquals("[Al] \u00a7aHi\n", run(1));
		// Fade times of 1, 2 and 3 in the config are expected as 20, 40 and 60.
		assertEquals("[Al] title T / S 20 40 60\n", run(600));
		assertEquals("[Al] \u00a7aHi\n", run(600));
	}

	@Test
	public void b_helpForConsoleOnly() throws Exception {
		// The three commands together are expected to print eight lines.
		assertEquals(8, run(0, "Al cast", "cast foo", "cast").split("\n").length);
	}

	@Test
	public void c_reloadForConsoleOnly() throws Exception {
		Files.write(config, "interval: 1\nmessages: {0: {options: {use-sound: false}, values: {message: [New]}}}".getBytes());
		// A player's reload must not take effect, so the next broadcast still comes from the
		// config written in test a.
		assertTrue(run(600, "Al cast reload").startsWith("[Al] title"));
		assertEquals("\u00a7d\u00a7lSuccesfully reloaded HammyCast!\n[Al] New\n", run(600, "cast reload"));
	}
}
