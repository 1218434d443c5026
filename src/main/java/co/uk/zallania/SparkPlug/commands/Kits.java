/*
 * Handles the kit command for players by adding items to the sender's inventory. It first checks
 * the "kits" config flag and whether the sender is an operator or holds the permission node. With
 * exactly one argument, the name picks a kit: basic and advanced are built here from plain
 * materials, and op takes its pre-built items from the opitems factories. With no arguments,
 * operators get a list of kits. Other argument counts only report usage for unknown names.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.opitems.OpAxe;
import co.uk.zallania.SparkPlug.opitems.OpBoots;
import co.uk.zallania.SparkPlug.opitems.OpBow;
import co.uk.zallania.SparkPlug.opitems.OpChestplate;
import co.uk.zallania.SparkPlug.opitems.OpHelmet;
import co.uk.zallania.SparkPlug.opitems.OpLeggings;
import co.uk.zallania.SparkPlug.opitems.OpPickaxe;
import co.uk.zallania.SparkPlug.opitems.OpSword;
import co.uk.zallania.SparkPlug.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Kits implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		
		// Console senders get an error and false, so Bukkit also prints the usage text from the
		// plugin description.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			return false;
		}
		
		// Access is denied when the "kits" flag is false, or when the sender is neither an
		// operator nor holds sparkplug.kits. A missing key reads as false, so the command stays
		// off until it is set in the config.
		if (Utils.instance().getConfig().getBoolean("kits") == false|| (sender.isOp() == false && sender.hasPermission("sparkplug.kits") == false)) {
			sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			return true;
		}
		
		Player player = (Player) sender;
		if(args.length == 1) {
			final String kit = args[0];
			// Kit names match case-insensitively, so "Basic" and "BASIC" both pick this kit.
			if(kit.equalsIgnoreCase("basic")) {
				ItemStack[] armour = {
					 new ItemStack(Material.CHAINMAIL_BOOTS),
					 new ItemStack(Material.CHAINMAIL_LEGGINGS),
					 new ItemStack(Material.CHAINMAIL_CHESTPLATE),
					 new ItemStack(Material.CHAINMAIL_HELMET)
				 };
				 
				 ItemStack[] tools = {
					 new ItemStack(Material.STONE_SWORD),
					 new ItemStack(Material.STONE_PICKAXE),
					 new ItemStack(Material.STONE_AXE)
				 };
				 
				 // addItem fills free or matching slots; it does not equip the armour. Anything
				 // that doesn't fit is left in the map addItem returns, which is not used here, so
				 // those items are not given.
				 player.getInventory().addItem(armour);
				 player.getInventory().addItem(tools);
				 player.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
				
			} else if(kit.equalsIgnoreCase("advanced")) {
				ItemStack[] armour = {
					new ItemStack(Material.DIAMOND_BOOTS),
					new ItemStack(Material.DIAMOND_LEGGINGS),
					new ItemStack(Material.DIAMOND_CHESTPLATE),
					new ItemStack(Material.DIAMOND_HELMET)
				};
				
				ItemStack[] tools = {
					new ItemStack(Material.DIAMOND_SWORD),
					new ItemStack(Material.DIAMOND_PICKAXE),
					new ItemStack(Material.DIAMOND_AXE)
				};
				
				player.getInventory().addItem(armour);
				player.getInventory().addItem(tools);
				player.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 64));
				
			} else if(kit.equalsIgnoreCase("op") && Utils.instance().getConfig().getBoolean("overpoweredkit")
					&& player.hasPermission("sparkplug.overpoweredkit")) {
						
				// Each opitems factory call builds one finished item, so this kit adds nine stacks
				// in total, counting the arrow.
				player.getInventory().addItem(OpBoots.boots());
				player.getInventory().addItem(OpAxe.axe());
				player.getInventory().addItem(OpLeggings.leggings());
				player.getInventory().addItem(OpChestplate.chestplate());
				player.getInventory().addItem(OpHelmet.helmet());
				player.getInventory().addItem(OpSword.sword());
				player.getInventory().addItem(OpPickaxe.pickaxe());
				player.getInventory().addItem(OpBow.bow());
				// No count is given, so this is a single arrow.
				player.getInventory().addItem(new ItemStack(Material.ARROW));
				
				ItemStack apple = new ItemStack(Material.GOLDEN_APPLE, 64);
				// Durability 1 makes it an enchanted golden apple
				short god = 1;
				apple.setDurability(god);
				player.getInventory().addItem(apple);
				
			} else {
				player.sendMessage(ChatColor.RED + "Incorrect usage of the command");
				player.sendMessage(ChatColor.RED + "Usage: /kit <kitname>");
			}
		} else if(args.length == 0) {
			// The kit list goes only to operators; other players get no reply when they pass no
			// arguments.
			if(player.isOp()) {
				player.sendMessage(ChatColor.GOLD + "Available Kits: " + ChatColor.GREEN + "Basic" + ChatColor.GOLD + ", " + ChatColor.GREEN + "Advanced");
				if(Utils.instance().getConfig().getBoolean("overpoweredkit")) {
					// This branch is reached only when isOp is true, so the check here always
					// passes and the secret line depends only on the "overpoweredkit" flag.
					if(player.isOp() || player.hasPermission("sparkplug.overpoweredkit")) {																							
						player.sendMessage(ChatColor.DARK_PURPLE + "Secret kits: OP");
					}
				}
			}
		} else {
			// With two or more arguments, a known kit name as the first argument does nothing and
			// sends no message; any other first argument gets the usage text.
			if(args[0].equalsIgnoreCase("basic") || args[0].equalsIgnoreCase("advanced") || (args[0].equalsIgnoreCase("op") && player.isOp())) {
				
			} else {
				player.sendMessage(ChatColor.RED + "Incorrect usage of the command");
				player.sendMessage(ChatColor.RED + "Usage: /kit <kitname>");
			}
		}
		return true;
	}
	
}
