/*
 * Sends a message to the whole server. Console senders skip the config and permission checks and
 * must give exactly one argument, which is broadcast with a "Broadcast:" prefix. Players need the
 * broadcast config flag plus op or sparkplug.broadcast. All their arguments are joined into one
 * message with a "[Broadcast]" prefix, and the sender's name is logged.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)){
			
			// The console path accepts only a single argument, so a message of several words gets
			// the usage reply instead.
			if(args.length == 1){
				Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "Broadcast: " + ChatColor.GREEN + args[0]);
				sender.sendMessage(ChatColor.GOLD + "Broadcast succesful!");
			}
			else {
				sender.sendMessage(ChatColor.RED + "Incorrect Usage.");
				sender.sendMessage(ChatColor.RED + "Usage: /broadcast <message>");
				}
			return true;
		}
		
	  	if (Utils.instance().getConfig().getBoolean("broadcast")) {
	  		if (sender.hasPermission("sparkplug.broadcast") || sender.isOp()){
	  			
		  		if (args.length > 0){
		  			
		  			String broadcast = "";
		  			// Each word gets a trailing space, so the arguments "hi" and "all" become "hi
		  			// all " with one space at the end.
		  			for(String message : args){
		  				broadcast += message + " ";
		  			}
			  		Bukkit.broadcastMessage(ChatColor.GOLD + "[Broadcast] " + ChatColor.GREEN + broadcast);
		  	  		sender.sendMessage(ChatColor.GOLD + "Broadcast succesful!");
					Bukkit.getLogger().info("[SparkPlug] Broadcast sent by " + sender.getName());
					return true;
		  	  	}
		  		sender.sendMessage(ChatColor.RED + "Incorrect Usage.");
		  		sender.sendMessage(ChatColor.RED + "Usage: /broadcast <message>");
			  	  		return true;
	  	  		}
	  	  	}
	  	  	// Reached when the flag is off, or when a player sender is neither op nor holds
	  	  	// sparkplug.broadcast.
	  	  	sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
	  	  	return true;
		}
	}
