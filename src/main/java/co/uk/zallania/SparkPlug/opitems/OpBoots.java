/*
 * Builds a new pair of diamond boots on each call, with Protection and Unbreaking at 1000 and
 * Feather Falling, Projectile, Fire and Blast Protection at 10; addUnsafeEnchantment lets these
 * levels exceed the usual maximum.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpBoots {

	public static ItemStack boots() {
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 10);
		boots.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 10);
		return boots;
	}
}
