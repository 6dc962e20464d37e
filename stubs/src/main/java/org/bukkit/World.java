// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class World {
	/**
	 * Ignores the type and always returns a Villager, unlike Bukkit.
	 */
	public Villager spawnEntity(Location location, EntityType type) {
		return new Villager(location);
	}
}
