/*
 * Builds a new diamond helmet on each call with Unbreaking and Protection at 1000 and Respiration,
 * Blast, Fire and Projectile Protection at 10, added unsafely so levels may exceed the normal
 * caps.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpHelmet {

	public static ItemStack helmet() {
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		helmet.addUnsafeEnchantment(Enchantment.OXYGEN, 10);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 10);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		return helmet;
	}
}
