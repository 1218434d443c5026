package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Switches the sending player to Creative mode.
 */
public class Creative implements CommandExecutor{	
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Returning true here means Bukkit adds no usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
		    return true;
		}
		
		// Both the "quickcreative" config flag and either op status or sparkplug.quickcreative are
		// required.
		if(!Utils.instance().getConfig().getBoolean("quickcreative") || !(sender.isOp() || sender.hasPermission("sparkplug.quickcreative"))) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}
		
			Player player = (Player) sender;
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage("Gamemode set to Creative");
			return true;
	}

}
