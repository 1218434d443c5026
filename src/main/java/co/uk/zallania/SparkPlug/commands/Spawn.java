/*
 * Teleports the sending player to the spawn point of the world named "world", after the "spawn"
 * flag and the operator-or-permission check.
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

public class Spawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// Here the check runs before the player test. A disabled flag sends every sender the
		// denial message, while a permitted console sender goes on and gets false from the player
		// test.
		if (Utils.instance().getConfig().getBoolean("spawn") == false
				|| (sender.isOp() == false
				&& sender.hasPermission("sparkplug.spawn") == false)) {
			sender.sendMessage(ChatColor.RED
					+ "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command");
				return false;
			} else {
				Player player = (Player) sender; 
				player.sendMessage(ChatColor.GOLD + "Sending you to spawn...");
				
				// The spawn point is read when the command runs, so a changed world spawn takes
				// effect at once.
				Location spawn = Bukkit.getServer().getWorld("world").getSpawnLocation();
				player.teleport(spawn);
				sender.sendMessage(ChatColor.GOLD + "Whoosh!");
			}
		}
		return true;
	}
	
}
