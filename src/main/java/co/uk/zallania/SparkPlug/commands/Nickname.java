/*
 * Changes display names with the nickname command. With two arguments, a named online player is
 * renamed and both sides are told. With one, the sender is renamed, and with none, the sender's
 * display name goes back to the account name. Every rename sets both the display name and the
 * custom name and makes the custom name visible. The work happens only under the label nickname;
 * any other label returns true and does nothing.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nickname implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		// Access needs the "nickname" flag to be true and the sender to be an operator or to hold
		// sparkplug.nickname.
		if (Utils.instance().getConfig().getBoolean("nickname") == false
				|| (sender.isOp() == false
				&& sender.hasPermission("sparkplug.nickname") == false)) {
			sender.sendMessage(ChatColor.RED
					+ "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}

		final Player p = (Player) sender;

		// Only the label nickname, in any case, does anything; under another label the method goes
		// straight to returning true.
		if (label.equalsIgnoreCase("nickname")) {

			if (args.length == 2) {
				String pname = args[0];
				String newname = args[1];
				// Every online player whose name matches case-insensitively triggers the rename,
				// which goes through getPlayer(pname). If no one matches, nothing is sent back.
				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
					if (pl.getName().equalsIgnoreCase(pname)) {
						Bukkit.getServer().getPlayer(pname).setDisplayName(newname);
						Bukkit.getServer().getPlayer(pname).setCustomName(newname);
						
						Bukkit.getServer().getPlayer(pname).setCustomNameVisible(true);
						
						// The target is told who changed their name, and the sender gets a
						// confirmation straight after.
						Bukkit.getServer().getPlayer(pname).sendMessage(ChatColor.GOLD + "Success! Your name has been changed to " + ChatColor.GREEN + newname + ChatColor.GOLD + " by: " + ChatColor.RED + p.getName());
						
						p.sendMessage(ChatColor.GOLD + "Succesfully changed " + ChatColor.RED + pname + ChatColor.GOLD + " to: " + ChatColor.GREEN + newname);
						
					}
				}
				return true;
			} else if (args.length == 1) {
				p.setDisplayName(args[0]);
				p.setCustomName(args[0]);
				p.setCustomNameVisible(true);
				p.sendMessage(ChatColor.GOLD + "Succesfully changed your name to: " + ChatColor.GREEN + args[0]);
			} else if(args.length == 0) {
				// The reset touches only the display name; the custom name and its visibility stay
				// as the last rename left them.
				p.setDisplayName(p.getName());
				p.sendMessage(ChatColor.GOLD + "Succesfully reset your name to: " + ChatColor.RED + p.getName());
			} else if (args.length > 2) {
				p.sendMessage(ChatColor.RED + "Incorrect usage of the command.");
				p.sendMessage(ChatColor.RED + "Usage: /nickname <newname> or /nickname <players name> <new name>");
				return true;
			}
		}

		return true;
	}

}
