/*
 * Provides the hurrspawn command for a Bukkit plugin: run with no arguments by a player, it plays
 * a random villager sound to them and spawns a villager with a random profession above them.
 * onCommand dispatches on the first argument to reload the config, show help, or, given an online
 * player's name and the hs.others permission, run the same effect for that player. isOnline checks
 * that name case-insensitively before hurr is called.
 */
package com.fenbevan.hurrspawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Villager.Profession;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/*
	 * MAIN PLUGIN PAGE
	 * 
	 */
    @Override
    public void onEnable() {
    	// Writes the bundled default config to the data folder only if none exists yet, so the
    	// later reloadConfig has a file to read.
    	this.saveDefaultConfig();
    	
    	Bukkit.getServer().getConsoleSender().sendMessage("~~~~~~~~~~~~~[Hurr Spawn]~~~~~~~~~~~~");
    	Bukkit.getServer().getConsoleSender().sendMessage("Plugin is now enabled!");
    	Bukkit.getServer().getConsoleSender().sendMessage("Version 1.3.1");
    	Bukkit.getServer().getConsoleSender().sendMessage("Developed by play.spawnnet.example");
    	Bukkit.getServer().getConsoleSender().sendMessage("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
    }
    
    /*
	 * COMMAND PAGE
	 * 
	 */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("hurrspawn")) {
        	if(args.length > 0) { // reload plugin or spawn for others
            	if(args[0].equalsIgnoreCase("reload")) { // Reload
            		this.reloadConfig();
            		sender.sendMessage(ChatColor.GREEN.toString() + "[HS] HurrSpawn was successfully reloaded!");
            	} else if(args[0].equalsIgnoreCase("help")) { // Send help
            		sendHelp(sender);
            	} else if(this.isOnline(args)) { // Others
            		if(sender.hasPermission("hs.others")) { // Check Permission
    					hurr(Bukkit.getPlayer(args[0]));
            		} else { // No permission
            			sender.sendMessage("[HS] No permission!");
            		}
            	}
        	} else { // Spawn
				if(sender instanceof Player) {
					hurr((Player) sender);
				} else {
					sender.sendMessage("[HS] Must be a player to execute this command!");
				}
			}
            // Returning true stops Bukkit from printing the command's usage text; false is kept
            // for commands other than hurrspawn.
            return true;
        }
        return false;
    }
    
    /*
	 * IS PLAYER ONLINE
	 * 
	 */
    private boolean isOnline(String[] args) {
		// Reads only args[0], so callers must pass at least one argument, as onCommand does.
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			if(p.getName().equalsIgnoreCase(args[0])) {
				return true;
			}
		}
		return false;
	}
    
    /*
	 * PLAY THE SOUND + SPAWN
	 * 
	 */
	@SuppressWarnings("deprecation")
	private void hurr(Player p) {
			// Random sound
			int r = (int) ((Math.random() * 6) + 1);
			// Math.random() lies in [0,1), so times 6 plus 1 gives [1,7), truncated to 1..6; for
			// example 0.5 gives 4.0, which is VILLAGER_YES.
			if(r == 1) {
				p.playSound(p.getLocation(), Sound.VILLAGER_HAGGLE, 1, 1);
			}else if(r == 2){
				p.playSound(p.getLocation(), Sound.VILLAGER_DEATH, 1, 1);
			}else if(r == 3){
				p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1, 1);
			}else if(r == 4){
				p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1);
			}else if(r == 5){
				p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
			}else if(r == 6){
				p.playSound(p.getLocation(), Sound.VILLAGER_HIT, 1, 1);
			}
			// Spawn entity
			World world = p.getWorld();
			// Two blocks above the player's feet at the same X and Z.
			Location location = new Location(world, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ());
			Villager v = (Villager)world.spawnEntity(location, EntityType.VILLAGER);
			// random profession
			r = (int) ((Math.random() * 5) + 1);
			// Same scaling with 5 gives 1..5; for example 0.99 gives 5.95, truncated to 5, which
			// is PRIEST.
			if(r == 1) {
				v.setProfession(Profession.FARMER);
			}else if(r == 2){
				v.setProfession(Profession.BLACKSMITH);
			}else if(r == 3){
				v.setProfession(Profession.BUTCHER);
			}else if(r == 4){
				v.setProfession(Profession.LIBRARIAN);
			}else if(r == 5){
				v.setProfession(Profession.PRIEST);
			}
			// The three formatting codes stack, so "Hurr!" shows gold, bold and italic.
			p.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD.toString() + ChatColor.ITALIC.toString() + "Hurr!");
	}
	
	/*
	 * HELP COMMAND
	 * 
	 */
	private void sendHelp(CommandSender sender) {
		sender.sendMessage("~~~~~~~~~~~~~~~[HS Help]~~~~~~~~~~~~~~~~");
		sender.sendMessage("/hurrspawn reload");
		sender.sendMessage("- reload the plugin");
		sender.sendMessage("/hurrspawn");
		sender.sendMessage("- spawn a villager and play noise");
		sender.sendMessage("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	}
}
