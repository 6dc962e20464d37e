// Stand-in for the Bukkit server; main is its start (see README).
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	private final CommandSender console = new CommandSender("console", true);
	private final List<Player> players = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public static Player getPlayer(String name) {
		return server.players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findAny().orElse(null);
	}

	/**
	 * Bukkit has no such entry point. Here each argument becomes a player, with a leading +
	 * marking an op, standing at x = z = 10 times its index and y 64.
	 */
	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		World world = new World();
		for(int i = 0; i < args.length; i++) {
			boolean op = args[i].startsWith("+");
			server.players.add(new Player(args[i].substring(op ? 1 : 0), op, new Location(world, i * 10, 64, i * 10)));
		}
		// plugin.yml: a command is a key indented by two spaces
		Map<String, String> yml = new HashMap<>();
		Scanner in = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		while(in.hasNextLine()) {
			String[] kv = in.nextLine().split(":", 2);
			yml.put(kv[0], kv[1].trim());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.onEnable();
		in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			CommandSender sender = w[0].equals("console") ? server.console : getPlayer(w[0]);
			// A false from onCommand prints this line, where Bukkit would send the command's
			// usage.
			if(sender == null || w.length < 2 || !yml.containsKey("  " + w[1]) || !plugin.onCommand(sender, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length))) {
				System.out.println("Unknown sender or command: " + line);
			}
		}
	}
}
