/*
 * Shows the sender the server's message of the day, after the "motd" flag and the
 * operator-or-permission check.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ServerMOTD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
		if(Utils.instance().getConfig().getBoolean("motd") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.motd") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
			// The MOTD is read from the server on each call.
			String motd = Bukkit.getServer().getMotd();
			
			sender.sendMessage(ChatColor.GOLD + "MOTD:");
			// It is sent as it is, with no colour prefix, after the gold header line.
			sender.sendMessage(motd);
			return true;
		}
	}
}
