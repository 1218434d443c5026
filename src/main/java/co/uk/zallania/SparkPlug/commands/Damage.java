/*
 * Applies damage on command. A player sender needs the damage config flag plus op or
 * sparkplug.damage. Given one amount, it damages the sender; given a player name and an amount, it
 * damages each online player whose name matches ignoring case. Any other argument count gets a
 * usage reply, and console senders are refused.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Damage implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)){
    	sender.sendMessage(ChatColor.RED + "You must be a player to use this command.");
    	return false;
		}
	
	  	if (Utils.instance().getConfig().getBoolean("damage")) {
	  		if (sender.isOp() || sender.hasPermission("sparkplug.damage")){
	  			Player player = (Player)sender;
		  		if (args.length == 2){
		  			// In the two-argument form the amount comes second, so /damage Steve 4 deals 4
		  			// to Steve; the int is widened to the double that damage takes.
		  			int damage = Integer.parseInt(args[1]);
		  			String p = args[0];
	  				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
	  					if (pl.getName().equalsIgnoreCase(p)) {
	  						Bukkit.getServer().getPlayer(p).damage(damage);
	  					}
	  				}	
	  				return false;
		  		}
		  		else if (args.length == 1){
		  			// In the one-argument form the only argument is the amount, and the sender
		  			// takes the damage.
		  			int damage = Integer.parseInt(args[0]);
		  			player.damage(damage);
		  		}
		  		else {
			  		player.sendMessage(ChatColor.RED + "Incorrect Usage.");
			  		player.sendMessage(ChatColor.RED + "Usage: /damage <ammount> or /damage <player> <ammount>");
		  	}
			return false;
			}
	  		}
	  	// Reached when the flag is off, or when the sender is neither op nor holds
	  	// sparkplug.damage.
	  	sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
	  	return false;

	}

}
