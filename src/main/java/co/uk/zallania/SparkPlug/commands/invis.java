/*
 * Toggles a player's invisibility with "/invis true" or "/invis false": turning it on hides them
 * from every online player, adds an Invisibility effect, allows flight and stops item pickup, and
 * turning it off reverses each of these steps.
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

public class invis implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			return true;
		}

		Player player = (Player) sender;

		if(!Utils.instance().getConfig().getBoolean("invis") || !(player.isOp() || player.hasPermission("sparkplug.invis")) ) {
			// Denied senders get no message, unlike the other commands.
			return true;
		}

		// Exactly one argument is accepted, matched as true or false ignoring case.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("true")) {
				player.setCanPickupItems(false);
				player.setAllowFlight(true);
				// Only players online at this moment hide the sender, so anyone who joins later
				// still sees them.
				for(Player p : Bukkit.getServer().getOnlinePlayers()) {
					p.hidePlayer(player);
				}
				// 199980 ticks is 9999 seconds, about two and three-quarter hours, at amplifier 1.
				player.addPotionEffect(PotionEffectType.INVISIBILITY.createEffect(199980, 1));
				player.sendMessage(ChatColor.AQUA + "Poof. Your now invisible.");
				
			}
			else if(args[0].equalsIgnoreCase("false")) {
				player.setCanPickupItems(true);
				player.setAllowFlight(false);
				for(Player p : Bukkit.getServer().getOnlinePlayers()) {
					p.showPlayer(player);
				}
				player.sendMessage(ChatColor.AQUA + "Your are now visible.");
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
			}
			else {
				player.sendMessage(ChatColor.RED + "Incorrect Usage.");
				player.sendMessage(ChatColor.RED + "Usage: /invis <true/false>");
			}
		}
		else {
			player.sendMessage(ChatColor.RED + "Incorrect Usage.");
			player.sendMessage(ChatColor.RED + "Usage: /invis <true/false>");
		}
		return true;
	}
}
