/*
 * Builds new diamond leggings on each call with Unbreaking and Protection at 1000 and Blast, Fire
 * and Projectile Protection at 10, using unsafe enchantments so the levels can exceed normal
 * limits.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpLeggings {

	public static ItemStack leggings() {
		ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1000);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 10);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		return leggings;
	}
}
