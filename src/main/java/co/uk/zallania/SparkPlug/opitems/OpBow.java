/*
 * Builds a new bow on each call with Power 2000, Punch 50, Flame 10, Infinity 1 and Unbreaking
 * 1000, applied as unsafe enchantments so the usual level caps do not apply.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpBow {

	public static ItemStack bow() {
		ItemStack bow = new ItemStack(Material.BOW);
		bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 2000);
		bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 50);
		bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 10);
		bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
		bow.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		return bow;
	}
}
