/*
 * Sets the time of the world named "world" to 1000 ticks when the day config flag is on and the
 * sender is op or holds sparkplug.day. Console senders are accepted too, since the sender's type
 * is never checked. Otherwise the sender gets the shared denial message.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Day implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
	  	if (Utils.instance().getConfig().getBoolean("day")) {
	  		if (sender.isOp() || sender.hasPermission("sparkplug.day")){
					// Only the world named "world" changes, whatever world the sender is standing
					// in.
					World world = Bukkit.getServer().getWorld("world");
					world.setTime(1000);		
				return false;
	  			}
	  		}
	  	sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
	  	return true;
}
}
