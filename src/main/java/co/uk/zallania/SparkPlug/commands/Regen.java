/*
 * Gives the sending player a regeneration effect, taking the duration in seconds and the amplifier
 * from two arguments. It runs only after the player check, the "regen" flag and the
 * operator-or-permission check. Any other argument count prints usage.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Regen implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command");
			return false;
		}
		
		if (Utils.instance().getConfig().getBoolean("regen") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.regen") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		} else {
			
			if(args.length == 2) {
				int time = Integer.parseInt(args[0]);
				int amp = Integer.parseInt(args[1]);
				// Seconds become ticks: "/regen 15 1" gives 300 ticks at amplifier 1.
				int realtime = time * 20;
				
				Player player = (Player) sender;
				
				// The amplifier is passed through unchanged from the second argument.
				player.addPotionEffect(PotionEffectType.REGENERATION.createEffect(realtime, amp));
				
			} else if(args.length != 2) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.RED + "Incorrect Usage.");
				player.sendMessage(ChatColor.RED + "Usage: /regen <time> <amplifier>");
			}
			return true;
		}
	}

}
