/*
 * Turns PVP on or off in the world named "world" from the pvp command, after the "pvp" flag and
 * the operator-or-permission check. There is no player check, so the console can use it too.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PVP implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		if(Utils.instance().getConfig().getBoolean("pvp") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.pvp") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
		
			// Only exactly one argument does anything, and any other count returns with no reply.
			// The value matches "true" or "false" in any case; anything else prints usage.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("true")) {
					Bukkit.getServer().getWorld("world").setPVP(true);
					sender.sendMessage(ChatColor.GOLD + "PVP set to true!");
				} else if(args[0].equalsIgnoreCase("false")) {
					Bukkit.getServer().getWorld("world").setPVP(false);
					sender.sendMessage(ChatColor.GOLD + "PVP set to false!");
				} else {
					sender.sendMessage(ChatColor.RED + "Incorrect Usage.");
					sender.sendMessage(ChatColor.RED + "Usage: /pvp <true/false>");
				}
			}
			return true;
		}
	}
}
