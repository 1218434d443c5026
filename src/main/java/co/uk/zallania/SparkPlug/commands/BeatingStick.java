/*
 * Gives a player a stick named "Limited Edition Beating Stick" carrying Knockback at a level they
 * choose. The player passes exactly one numeric level, the knockbackstick config flag must be on,
 * and the sender must be op or hold the knockbackstick permission. Console senders get an error. A
 * wrong argument count or a non-numeric level returns false, so Bukkit shows the usage text.
 */
package co.uk.zallania.SparkPlug.commands;

import co.uk.zallania.SparkPlug.utils.Utils;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BeatingStick implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		    if (!(sender instanceof Player)){
		    		sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command.");
			    return true;
		    }
		    Player player = (Player)sender;
		    
		    
		    if(args.length == 1) {
		    	String levels = args[0];
		    	// StringUtils.isNumeric accepts only digit characters, so "5" becomes level 5,
		    	// while "-1" or "2.5" skips parseInt and falls through to return false.
		    	if(StringUtils.isNumeric(levels))
		    	{
		    		int level = Integer.parseInt(levels);
		    	 	if (Utils.instance().getConfig().getBoolean("knockbackstick")) {
				  		if (sender.isOp() || sender.hasPermission("knockbackstick")){
				  		  	
				  		ItemStack stick = new ItemStack(Material.STICK);
				  		  // addUnsafeEnchantment bypasses the normal level cap, so a level such as
				  		  // 10 is applied as given instead of being limited to Knockback's usual
				  		  // maximum of 2.
				  		  stick.addUnsafeEnchantment(Enchantment.KNOCKBACK, level);
				  		  ItemMeta m = stick.getItemMeta();
				  		  m.setDisplayName("Limited Edition Beating Stick");
				  		  stick.setItemMeta(m);
				  		  player.getInventory().addItem(stick);
				  		  player.sendMessage(ChatColor.AQUA + "Here is your beating stick! Have fun!");
				  		  return true;
				  			}
		    	 	}
		    		// Reached when the flag is off, or when the sender is neither op nor holds the
		    		// permission.
		    		sender.sendMessage(ChatColor.RED + "This command is disabled or you do not have permission to use it. Please contact an administrator if you believe this is an error.");
			    		return true;
			    }
			    return false;
		    }
		else {
			    	return false;
		}
	}
}
