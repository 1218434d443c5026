/*
 * Heals players: only a player sender may use it, and only while the "heal" config key is true and
 * the sender is op or holds sparkplug.heal. No argument heals the sender to maximum health. One
 * argument heals each online player whose name matches, ignoring case. Any other count returns
 * false, so the server adds the usage text.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Heals the sender, or a named online player, to their maximum health.
 */
public class Heal implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			// Returning false here makes the server also send the usage line, unlike the refusal
			// at the end.
			return false;
		}
		if (Utils.instance().getConfig().getBoolean("heal")) {
			if (sender.isOp() || sender.hasPermission("sparkplug.heal")){
				Player player = (Player)sender;

				if (args.length == 0){
					player.setHealth(player.getMaxHealth());
					player.sendMessage(ChatColor.AQUA + "You have been healed.");
					return true;
				}
				else if (args.length == 1){
					String p = args[0];
					for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
						if (pl.getName().equalsIgnoreCase(p)) {
							pl.setHealth(pl.getMaxHealth());
							pl.sendMessage(ChatColor.AQUA + "You have been healed.");
							player.sendMessage(ChatColor.AQUA + pl.getDisplayName() + " has been healed.");
						}
					}
					// True even if no name matched, so nothing is sent back in that case.
					return true;
				}
				return false;
			}
		}
		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
		return true;
	}

}
