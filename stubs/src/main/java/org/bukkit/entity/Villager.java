// Stand-in for Bukkit's Villager.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager {
	public enum Profession {
		FARMER, BLACKSMITH, BUTCHER, LIBRARIAN, PRIEST
	}

	private final Location location;

	public Villager(Location location) {
		this.location = location;
	}

	/**
	 * Prints instead of storing the profession, unlike Bukkit's Villager.
	 */
	public void setProfession(Profession profession) {
		System.out.println("Villager " + profession + " at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}
}
