// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, GOLD, BOLD, ITALIC;

	@Override
	public String toString() {
		return "\u00A7" + "a6lo".charAt(ordinal());
	}
}
