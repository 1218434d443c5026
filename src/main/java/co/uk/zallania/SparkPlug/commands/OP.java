/*
 * Grants nine fixed potion effects at amplifier 255 from the overpowered command, after the
 * "overpowered" flag and the operator-or-permission check. The duration argument is in seconds and
 * is multiplied by 20 to get server ticks before the effects are built. With one argument, the
 * effects go to the sender. With two, they go to each online player whose name matches the first
 * argument. Zero or more than two arguments print usage.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class OP implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command");
			return false;
		}
		
		// Non-operators need the sparkplug.overpowered node.
		if (Utils.instance().getConfig().getBoolean("overpowered") == false || (sender.isOp() == false && sender.hasPermission("sparkplug.overpowered") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(args.length == 1) {
			// Seconds become ticks: an argument of 30 gives 600 ticks.
			int rawtime = Integer.parseInt(args[0]);
			int time = rawtime * 20;
			
			// These nine types and the amplifier match the array in the two-argument branch below,
			// so a change to the set must be made in both places.
			p.addPotionEffect(PotionEffectType.ABSORPTION.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.DAMAGE_RESISTANCE.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.FIRE_RESISTANCE.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.NIGHT_VISION.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.REGENERATION.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.SPEED.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.WATER_BREATHING.createEffect(time, 255));
			p.addPotionEffect(PotionEffectType.JUMP.createEffect(time, 255));
			
		} else if(args.length != 1) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.RED + "Incorrect usage of the command.");
				p.sendMessage(ChatColor.RED + "Usage: /overpowered <time> or /overpowered <player name> <time>");
				return true;
			} else if(args.length > 2) {
				p.sendMessage(ChatColor.RED + "Incorrect usage of the command.");
				p.sendMessage(ChatColor.RED + "Usage: /overpowered <time> or /overpowered <player name> <time>");
				return true;
			} else if(args.length == 2) {
				// For example, "/overpowered Steve 10" gives 200 ticks.
				int time = Integer.parseInt(args[1]) * 20;
				String pla = args[0];
				// Every online player whose name matches case-insensitively gets all nine effects.
				// No message is sent either way.
				for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
					if(pl.getName().equalsIgnoreCase(pla)) {
						for(PotionEffectType e : new PotionEffectType[] {PotionEffectType.ABSORPTION, PotionEffectType.DAMAGE_RESISTANCE, PotionEffectType.FIRE_RESISTANCE, PotionEffectType.INCREASE_DAMAGE, PotionEffectType.NIGHT_VISION, PotionEffectType.REGENERATION, PotionEffectType.SPEED, PotionEffectType.WATER_BREATHING, PotionEffectType.JUMP}) {
							pl.addPotionEffect(e.createEffect(time, 255));
						}
					}
				}
				return true;
			}
		}
		return true;
	}
}
