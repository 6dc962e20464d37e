// Stand-in for Bukkit's CommandSender: an op holds every permission.
package org.bukkit.command;

import org.bukkit.entity.Player;

public class CommandSender {
	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(this instanceof Player ? name + " reads " + message : message);
	}

	/**
	 * Ignores the permission name, unlike Bukkit, which checks each node.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
