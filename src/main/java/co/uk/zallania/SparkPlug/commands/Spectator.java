/*
 * Switches the sending player to spectator mode, after the "quickspectator" flag and the
 * operator-or-permission check.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spectator implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		// Console senders get true here, so Bukkit adds no usage text after the error.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			return true;
		}
		
		if(Utils.instance().getConfig().getBoolean("quickspectator") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.quickspectator") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
		
			Player player = (Player) sender;
			// Arguments are not read, so any passed are ignored.
			player.setGameMode(GameMode.SPECTATOR);
			player.sendMessage("Gamemode set to Spectator");
			return true;
		}
	}
}
