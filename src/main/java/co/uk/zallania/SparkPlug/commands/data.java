/*
 * Shows the player the amount, durability, type ID, data and item meta of the item in their hand,
 * each as a gray chat line.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class data implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			return true;
		}
		// Only the "itemdata" config flag gates this, with no permission check, and when the flag
		// is false or missing the command does nothing and sends no reply.
		if(Utils.instance().getConfig().getBoolean("itemdata")) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.AQUA + "Item Data:");
			player.sendMessage(ChatColor.GRAY + "Ammount: " + player.getItemInHand().getAmount());
			player.sendMessage(ChatColor.GRAY + "Dubrability: " + player.getItemInHand().getDurability());
			player.sendMessage(ChatColor.GRAY + "TypeID: " + player.getItemInHand().getTypeId());
			player.sendMessage(ChatColor.GRAY + "Data: " + player.getItemInHand().getData());
			player.sendMessage(ChatColor.GRAY + "Item Meta: " + player.getItemInHand().getItemMeta());
		}
		return true;
	}
}
