/*
 * Builds a new diamond chestplate on each call with Unbreaking and Protection at 1000 and Blast,
 * Fire and Projectile Protection at 10, added as unsafe enchantments so levels may pass the usual
 * maximum.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpChestplate {

	public static ItemStack chestplate() {
		ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 10);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		return chestplate;
	}
}
