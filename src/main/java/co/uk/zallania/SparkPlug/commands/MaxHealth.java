/*
 * Sets maximum health from the maxhealth command, after the "maxhealth" flag and the
 * operator-or-permission check. With one argument, the change applies to the sender: either the
 * literal reset, which restores 20, or a whole number. With two arguments, a number is applied to
 * a named online player. Other argument counts print usage.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MaxHealth implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You must be a player to use this command.");
			return false;
		}

		if (Utils.instance().getConfig().getBoolean("maxhealth") == false
				|| (sender.isOp() == false
				&& sender.hasPermission("sparkplug.maxhealth") == false)) {
			sender.sendMessage(ChatColor.RED
					+ "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}

		Player player = (Player) sender;
		if (args.length == 1) {
			// The match is case-sensitive: "Reset" goes on to parseInt, fails, and prints usage.
			if (args[0].equals("reset")) {
				player.setMaxHealth(20);
			} else if (!args[0].equals("reset")) {
				try {
					int num = Integer.parseInt(args[0]);
					player.setMaxHealth(num);
				} catch (NumberFormatException e) {
					player.sendMessage(ChatColor.RED + "Incorrect Usage.");
					player.sendMessage(ChatColor.RED + "Usage: /maxhealth <ammount> or /maxhealth <player> <ammount>");
				}
			} 
		} else if(args.length == 2) {
			// The amount is parsed before any player is looked up, so the number is read even when
			// no one matches the name.
			int max = Integer.parseInt(args[1]);
			String p = args[0];
			// A case-insensitive match among online players triggers the change through
			// getPlayer(p). No message is sent to anyone, whether or not a player matched.
			for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
				if(pl.getName().equalsIgnoreCase(p)) {
					Bukkit.getServer().getPlayer(p).setMaxHealth(max);
				}
			}
		} else {
			player.sendMessage(ChatColor.RED + "Incorrect Usage.");
			player.sendMessage(ChatColor.RED + "Usage: /maxhealth <ammount> or /maxhealth reset");
		}
		return true;
	}

}
