/*
 * Sets food-related values on command for player senders, refusing console senders. It needs the
 * feed config flag plus op or sparkplug.feed. With no arguments it sets the sender's saturation
 * and exhaustion to 20. With one argument it sets saturation to 20 for each online player whose
 * name matches ignoring case. Two or more arguments change nothing.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)){
		    		sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			    return false;
		    }
	  	if (Utils.instance().getConfig().getBoolean("feed")) {
	  		if (sender.isOp() || sender.hasPermission("sparkplug.feed")){
	  		Player player = (Player)sender;
	  		
	  			if (args.length == 0){
			  	// This branch sets only saturation and exhaustion; the food level itself is left
			  	// as it was.
			  	player.setSaturation(20);
			  	player.setExhaustion(20);
	  		}
	  		
	  		else if (args.length == 1){
	  			
		  		String p = args[0];
	    	 	// The name is compared with each online player's name ignoring case; this form
	    	 	// sets saturation only, not exhaustion.
	    	 	for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
				if (pl.getName().equalsIgnoreCase(p)) {
					Bukkit.getServer().getPlayer(p).setSaturation(20);
					}
	    	 	}
	    	 	return false;
	  		}
	  	return false;
	  		}
	  	}
  		// Reached when the flag is off, or when the sender is neither op nor holds sparkplug.feed.
  		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
  		return true;
	
	}

}
