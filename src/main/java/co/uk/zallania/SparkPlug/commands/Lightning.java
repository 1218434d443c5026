package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Strikes lightning at a named online player. It serves both /lightning and /smite, and the console
 * can use it.
 */
public class Lightning implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (Utils.instance().getConfig().getBoolean("lightning")) {
			if (sender.isOp() || sender.hasPermission("sparkplug.lightning")){
				if (args.length == 1){
					String p = args[0];
					for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
						if (pl.getName().equalsIgnoreCase(p)) {
							pl.getWorld().strikeLightning(pl.getLocation());
							sender.sendMessage(ChatColor.AQUA + "Struck " + pl.getDisplayName() + " with lightning!");
						}
					}
					return true;
				}
				// Any other argument count returns false, so Bukkit prints the usage text.
				return false;
			}
		}
		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
		return true;
	}

}
