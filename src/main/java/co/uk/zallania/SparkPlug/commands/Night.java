package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the time of the world named "world". getWorld returns null if no world has that name.
 */
public class Night implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		// Console senders set the time here while the "night" flag is on. If they also pass the
		// gate below, the time is set a second time.
		if ((sender instanceof Player) == false && Utils.instance().getConfig().getBoolean("night")) {
			Bukkit.getServer().getWorld("world").setTime(13000);
		}
		
		if (Utils.instance().getConfig().getBoolean("night") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.night") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
			Bukkit.getServer().getWorld("world").setTime(13000);
			return true;
		}
	}
}
