/*
 * Builds a new diamond sword named "The Destroyer" on each call, with Unbreaking 1000, Sharpness
 * 5000, Looting 100 and Fire Aspect 100 added as unsafe enchantments beyond the normal caps.
 */
package co.uk.zallania.SparkPlug.opitems;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OpSword {

	public static ItemStack sword() {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5000);
		sword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
		sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
		// getItemMeta returns a copy, so it has to be written back
		ItemMeta meta = sword.getItemMeta();
		meta.setDisplayName("The Destroyer");
		sword.setItemMeta(meta);
		return sword;
	}
}
