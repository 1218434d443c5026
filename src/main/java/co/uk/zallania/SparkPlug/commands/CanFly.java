/*
 * Sets whether a player may fly. Only player senders may use it; console senders are refused. With
 * the canfly config flag on and op or sparkplug.canfly, the sender gives true or false to change
 * their own flight. Or they give a player name then true or false to change an online player's
 * flight, and both sides are told. Values match case-insensitively, and any other value or
 * argument count gets a usage reply.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CanFly implements CommandExecutor {  
	@Override
	  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
	    if (!(sender instanceof Player)){
	    		sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
		    return false;
	    }
	    if (Utils.instance().getConfig().getBoolean("canfly")) {
  		if (sender.isOp() || sender.hasPermission("sparkplug.canfly")){
	    Player player = (Player)sender;
	    if(args.length == 1){
	    	if(args[0].equalsIgnoreCase("true")){
	    		player.setAllowFlight(true);
	    		player.sendMessage(ChatColor.AQUA + "You can now fly.");
	    		return true;
	    	}
	    	else if(args[0].equalsIgnoreCase("false")){
    			player.setAllowFlight(false);
	    		player.sendMessage(ChatColor.AQUA + "You can no longer fly.");
	    		return true;
    		}
	    	else if(!args[0].equalsIgnoreCase("true") && !args[0].equalsIgnoreCase("false")){
	    		player.sendMessage(ChatColor.RED + "Incorrect Usage of the command.");
	    		player.sendMessage(ChatColor.RED + "Usage: /canfly <true/false> or /canfly <player name> <true/false>");
	    		return true;
	    	}
	    }

	    
	    else if (args.length == 2){
	    	 // The name is compared with each online player's name ignoring case, and each action
	    	 // then looks the player up again with getPlayer.
	    	 String p = args[0];
	    	 // When no online name matches, the loop ends with no message and the method returns
	    	 // true just after it.
	    	 for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
	    		 if (pl.getName().equalsIgnoreCase(p)) {
	    			 if(args[1].equalsIgnoreCase("true")){
	    				 Bukkit.getServer().getPlayer(p).setAllowFlight(true);
	    				 player.sendMessage(ChatColor.AQUA + Bukkit.getServer().getPlayer(p).getDisplayName() + " can now fly.");
	    				 Bukkit.getServer().getPlayer(p).sendMessage(ChatColor.AQUA + "You can now fly.");
	    		    		return true;
	    			 }
	    			 else if(args[1].equalsIgnoreCase("false")){
	    				 Bukkit.getServer().getPlayer(p).setAllowFlight(false);
	    				 player.sendMessage(ChatColor.AQUA + Bukkit.getServer().getPlayer(p).getDisplayName() + " can no longer fly.");
	    				 Bukkit.getServer().getPlayer(p).sendMessage(ChatColor.AQUA + "You can no longer fly.");
	    				 return true;
	    			}
	    		 	else if(!args[1].equalsIgnoreCase("true") && !args[1].equalsIgnoreCase("false")){
	    		 		player.sendMessage(ChatColor.RED + "Incorrect Usage of the command.");
	    		 		player.sendMessage(ChatColor.RED + "Usage: /canfly <true/false> or /canfly <player name> <true/false>");
	    		 		return true;
	    		 	}
	    		 }
	    	 }
	    return true;
	    }
	    
	    else if (args.length == 0 || args.length > 1){
	    	player.sendMessage(ChatColor.RED + "Incorrect Usage of the command.");
	    	player.sendMessage(ChatColor.RED + "Usage: /canfly <true/false>");
	    	return true;
	    }
	    	return true;
		}
  	}
  		// Reached when the flag is off, or when the sender is neither op nor holds
  		// sparkplug.canfly.
  		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
  		return true;
	}
}
