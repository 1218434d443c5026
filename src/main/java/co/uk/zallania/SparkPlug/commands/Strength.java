/*
 * Gives the player who runs it a Strength potion effect, which Bukkit names INCREASE_DAMAGE, for a
 * chosen number of seconds and amplifier, once the "strength" config flag and op or
 * sparkplug.strength permission checks pass.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Strength implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command");
		    return false;
		}
		
		// A missing "strength" key reads as false, so the command is refused until the config sets
		// it true.
		if(!Utils.instance().getConfig().getBoolean("strength") || !(sender.isOp() || sender.hasPermission("sparkplug.strength"))) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}

		 if(args.length == 2) {
				int time = Integer.parseInt(args[0]);
				int amp = Integer.parseInt(args[1]);
				// seconds to server ticks
				int realtime = time * 20;
					Player player = (Player) sender;
					// Duration goes in ticks, so "/strength 10 0" gives 200 ticks of level I.
					player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(realtime, amp));
				}
				else if (args.length != 2){
					Player player = (Player) sender;
					player.sendMessage(ChatColor.RED + "Incorrect Usage.");
					player.sendMessage(ChatColor.RED + "Usage: /strength <time> <amplifier>");
				}
			     return true;
				}
	}
