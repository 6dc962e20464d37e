// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	VILLAGER_HAGGLE, VILLAGER_DEATH, VILLAGER_IDLE, VILLAGER_YES, VILLAGER_NO, VILLAGER_HIT
}
