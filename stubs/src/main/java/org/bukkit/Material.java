// Stand-in for Bukkit's org.bukkit.Material, not the real API: the items SparkPlug hands out, with
// their item ids and how many stack in one slot.
package org.bukkit;

public enum Material {
	AIR(0), ARROW(262), BOW(261, 1), COOKED_BEEF(364), GOLDEN_APPLE(322), STICK(280),
	CHAINMAIL_HELMET(302, 1), CHAINMAIL_CHESTPLATE(303, 1), CHAINMAIL_LEGGINGS(304, 1), CHAINMAIL_BOOTS(305, 1),
	DIAMOND_HELMET(310, 1), DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1),
	STONE_SWORD(272, 1), STONE_PICKAXE(274, 1), STONE_AXE(275, 1),
	DIAMOND_SWORD(276, 1), DIAMOND_PICKAXE(278, 1), DIAMOND_AXE(279, 1);

	private final int id;
	private final int maxStackSize;

	Material(int id) {
		this(id, 64);
	}

	Material(int id, int maxStackSize) {
		this.id = id;
		this.maxStackSize = maxStackSize;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
