/*
 * Builds a new diamond pickaxe on each call with Unbreaking 1000, Fortune 100 and Efficiency 100,
 * added as unsafe enchantments to pass the usual level caps.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpPickaxe {

	public static ItemStack pickaxe() {
		ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
		pickaxe.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		pickaxe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
		pickaxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
		
		return pickaxe;
	}
}
