/*
 * Gives the player who runs it a Speed potion effect for a chosen number of seconds at a chosen
 * amplifier, once the "speed" config flag and op or sparkplug.speed permission checks pass.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Speed implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command");
		    // Returning false also makes Bukkit print the command's registered usage text.
		    return false;
		}
		
		if(!Utils.instance().getConfig().getBoolean("speed") || !(sender.isOp() || sender.hasPermission("sparkplug.speed"))) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}

		 if(args.length == 2) {
				// Non-numeric arguments make parseInt throw NumberFormatException.
				int time = Integer.parseInt(args[0]);
				int amp = Integer.parseInt(args[1]);
				// seconds to server ticks
				int realtime = time * 20;
					Player player = (Player) sender;
					// For "/speed 30 1" this is 600 ticks at amplifier 1, shown as level II
					// because amplifiers start at 0.
					player.addPotionEffect(PotionEffectType.SPEED.createEffect(realtime, amp));
				}
				else if (args.length != 2){
					Player player = (Player) sender;
					player.sendMessage(ChatColor.RED + "Incorrect Usage.");
					player.sendMessage(ChatColor.RED + "Usage: /speed <time> <amplifier>");
				}
			     return true;
				}
	}
