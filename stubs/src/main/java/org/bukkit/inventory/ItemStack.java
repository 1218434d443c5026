// Stand-in for Bukkit's org.bukkit.inventory.ItemStack, not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getTypeId() {
		return type.getId();
	}

	/**
	 * Gives a String of type and durability here, where Bukkit's getData returns a MaterialData
	 * object.
	 */
	public String getData() {
		return type + "(" + durability + ")";
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		meta.addEnchant(enchantment, level, true);
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** Whether the two stack in one slot: all but the amount is the same. */
	public boolean isSimilar(ItemStack other) {
		// A null argument throws here, where Bukkit's isSimilar returns false.
		return type == other.type && durability == other.durability && meta.toString().equals(other.meta.toString());
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return type + " x " + amount + (durability == 0 ? "" : " durability " + durability) + " " + meta;
	}
}
