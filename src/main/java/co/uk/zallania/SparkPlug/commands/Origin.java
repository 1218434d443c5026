/*
 * Teleports the sending player to x 0, z 0 in the world named "world", at the height given as the
 * single argument. Players who fail the "origin" flag or the operator-or-permission check get no
 * message. Under any label other than Origin, the sender gets the denial message instead.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Origin implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// The label is compared case-insensitively; any other label skips to the denial message at
		// the end.
		if(label.equalsIgnoreCase("Origin")) {
				
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command");
				return false;
			}
			
			// A refusal here sends nothing back and returns true.
			if(Utils.instance().getConfig().getBoolean("origin") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.origin") == false)) {
				return true;
			} else {
			
				Player player = (Player) sender;
				
				if(args.length == 1) {
					// For example, "/origin 100" sends the player to (0, 100, 0) in "world".
					int height = Integer.parseInt(args[0]);
					player.teleport(new Location(Bukkit.getWorld("world"), 0, height, 0));
					player.sendMessage(ChatColor.GOLD + "Whoosh!");
					return true;
					
				} else if(args.length == 0) {
					player.sendMessage(ChatColor.RED + "Incorrect usage of the command.");
					player.sendMessage(ChatColor.RED + "Usage: /origin <height>");
				} else if(args.length > 1) {
					player.sendMessage(ChatColor.RED + "Incorrect usage of the command.");
					player.sendMessage(ChatColor.RED + "Usage: /origin <height>");
					return true;
				}
			}
			return true;
		}
		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
		return true;
	}
}
