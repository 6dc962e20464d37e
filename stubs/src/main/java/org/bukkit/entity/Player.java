// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Location location;

	public Player(String name, boolean op, Location location) {
		super(name, op);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Only prints, ignoring location, volume and pitch, unlike Bukkit, which plays it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(getName() + " hears " + sound);
	}
}
