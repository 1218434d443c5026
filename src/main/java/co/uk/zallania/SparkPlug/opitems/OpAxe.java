/*
 * Builds a new diamond axe on each call with Efficiency 100, Unbreaking 1000 and Sharpness 2000,
 * using unsafe enchantments to pass the normal level limits.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class OpAxe {

	public static ItemStack axe() {
		ItemStack axe = new ItemStack(Material.DIAMOND_AXE);
		axe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
		axe.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		axe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2000);
		return axe;
	}
}
