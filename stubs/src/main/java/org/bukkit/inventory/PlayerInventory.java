// Stand-in for Bukkit's org.bukkit.inventory.PlayerInventory, not the real API: 36 slots, the
// first of them held in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/** Tops up similar stacks, then fills empty slots; what does not fit comes back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < contents.length && amount > 0; slot++) {
					if (pass == 1 && contents[slot] == null) {
						contents[slot] = items[i].clone();
						contents[slot].setAmount(0);
					}
					if (contents[slot] != null && contents[slot].isSimilar(items[i])) {
						int put = Math.min(amount, items[i].getMaxStackSize() - contents[slot].getAmount());
						contents[slot].setAmount(contents[slot].getAmount() + put);
						amount -= put;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	public ItemStack getItemInHand() {
		return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
	}

	@Override
	public String toString() {
		List<ItemStack> items = new ArrayList<>();
		for (ItemStack item : contents) {
			if (item != null) {
				items.add(item);
			}
		}
		return items.toString();
	}
}
