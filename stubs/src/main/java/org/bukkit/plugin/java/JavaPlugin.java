// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public File dataFolder;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			if(!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads config.yml and discards the lines, unlike Bukkit, which loads them for getConfig().
	 */
	public void reloadConfig() {
		try {
			Files.readAllLines(new File(dataFolder, "config.yml").toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
