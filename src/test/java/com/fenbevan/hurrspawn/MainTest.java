/*
 * Runs the plugin end to end on the stub server. Each test feeds command lines on standard input
 * and calls Bukkit.main with Steve (an op) and Alex, then checks the captured standard output. The
 * tests cover config creation, the villager and noise, console rejection, permission for targeting
 * others, reload and help.
 */
package com.fenbevan.hurrspawn;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * main returns when the input runs out, so the returned text holds the whole run, startup
	 * banner included.
	 */
	static String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"+Steve", "Alex"});
		return out.toString("UTF-8");
	}

	static String hurr(String name, String at) {
		return "(?s).*~\n" + name + " hears VILLAGER_\\w+\nVillager \\w+ at " + at + "\n" + name + " reads \u00A76\u00A7l\u00A7oHurr!\n";
	}

	@Test
	public void enableWritesConfigOnlyWhenAbsent() throws Exception {
		Path config = Paths.get("plugins/HurrSpawn/config.yml");
		Files.deleteIfExists(config);
		assertTrue(run("").startsWith("~~~~~~~~~~~~~[Hurr Spawn]~~~~~~~~~~~~\nPlugin is now enabled!"));
		assertTrue(Files.exists(config));
		Files.write(config, "edited".getBytes());
		run("");
		assertEquals("edited", new String(Files.readAllBytes(config)));
	}

	@Test
	public void playerGetsVillagerNoiseAndHurr() throws Exception {
		// The villager is reported at y 66, which is two above Steve's stub position of 0, 64, 0.
		assertTrue(run("Steve hurrspawn\n").matches(hurr("Steve", "0.0, 66.0, 0.0")));
	}

	@Test
	public void consoleMustBePlayer() throws Exception {
		assertTrue(run("console hurrspawn\n").endsWith("~\n[HS] Must be a player to execute this command!\n"));
	}

	@Test
	public void othersOnlyWithPermission() throws Exception {
		// Steve is an op and reaches Alex despite the mixed case, since names match ignoring case,
		// so the villager lands at 10, 66, 10. Alex is not an op and is refused.
		assertTrue(run("Steve hurrspawn aLEX\nAlex hurrspawn steve\n").matches(hurr("Alex", "10.0, 66.0, 10.0") + "Alex reads \\[HS\\] No permission!\n"));
	}

	@Test
	public void reload() throws Exception {
		assertTrue(run("Steve hurrspawn reload\n").endsWith("~\nSteve reads \u00A7a[HS] HurrSpawn was successfully reloaded!\n"));
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("console hurrspawn help\n").contains("\n/hurrspawn reload\n- reload the plugin\n/hurrspawn\n- spawn a villager and play noise\n"));
	}
}
