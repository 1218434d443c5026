// Stand-in for Bukkit's org.bukkit.inventory.meta.ItemMeta, not the real API: an item's display
// name and enchantments.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Here the restriction flag is ignored; Bukkit refuses out-of-range levels unless it is
		// true.
		return enchants.put(enchantment, level) == null;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new EnumMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "{" + (displayName == null ? "" : "display name " + displayName + ", ") + "enchantments " + enchants + "}";
	}
}
