/*
 * Prints a snapshot of one online player's state to the sender: display name, custom name, flight
 * permission, health, experience progress, game mode, held item and location. It needs the inspect
 * config flag plus op or the inspect permission, and it serves console and player senders alike.
 * Any argument count other than one returns false, so Bukkit shows the usage text.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Inspect implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(Utils.instance().getConfig().getBoolean("inspect")){
			if(sender.isOp() || sender.hasPermission("inspect")){
				
				if(args.length == 1){
					
					String p = args[0];
					// Each line looks the player up again by name with getPlayer, which also
					// accepts a leading part of a name, so "Ste" can select Steve.
					sender.sendMessage(ChatColor.AQUA + "Player data for player '" + Bukkit.getServer().getPlayer(p).getDisplayName() + "':");
					sender.sendMessage(ChatColor.GRAY + "Custom name:" + Bukkit.getServer().getPlayer(p).getCustomName());
					sender.sendMessage(ChatColor.GRAY + "Can fly: " + Bukkit.getServer().getPlayer(p).getAllowFlight());
					sender.sendMessage(ChatColor.GRAY + "Health: " + Bukkit.getServer().getPlayer(p).getHealth());
					// getExp returns progress toward the next level as a fraction from 0 to 1; for
					// example, 0.5 means halfway to the next level.
					sender.sendMessage(ChatColor.GRAY + "Exp level: " + Bukkit.getServer().getPlayer(p).getExp());
					sender.sendMessage(ChatColor.GRAY + "Game mode: " + Bukkit.getServer().getPlayer(p).getGameMode());
					sender.sendMessage(ChatColor.GRAY + "Item in hand: " + Bukkit.getServer().getPlayer(p).getItemInHand());
					sender.sendMessage(ChatColor.GRAY + "Location: " + Bukkit.getServer().getPlayer(p).getLocation());
					
					
				}
				else {
					return false;
				}
				return true;
			}
		}
		
		// Reached when the flag is off, or when the sender is neither op nor holds the inspect
		// permission.
		sender.sendMessage(ChatColor.DARK_RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
		
		return true;
	}
	
}
