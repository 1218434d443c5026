// Stand-in for Bukkit's org.bukkit.entity.Player, not the real API: a plain class holding what the
// server keeps of a player, shown by the console's show line.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
	/** The stand-in's own: set once the player's first join has been handled. */
	public boolean playedBefore;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<String> hiddenFrom = new TreeSet<>();
	private String displayName;
	private String customName;
	private boolean customNameVisible;
	private double health = 20;
	private double maxHealth = 20;
	private float saturation = 5;
	private float exhaustion;
	private float exp;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean canPickupItems = true;
	private Location location;

	public Player(String name, Location location) {
		super(name, false);
		this.displayName = name;
		this.location = location;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Bukkit throws for health outside 0 to the maximum; this stub stores any value.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	/**
	 * Bukkit's damage fires events and applies armour, while this stub only subtracts, floored at
	 * 0.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public void setExhaustion(float exhaustion) {
		this.exhaustion = exhaustion;
	}

	public float getExp() {
		return exp;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always true here, whereas Bukkit can refuse a teleport and return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/** This player no longer sees the given one. */
	public void hidePlayer(Player player) {
		player.hiddenFrom.add(getName());
	}

	public void showPlayer(Player player) {
		player.hiddenFrom.remove(getName());
	}

	/**
	 * Bukkit's player prints little beyond its name. This stub lists all its state, and the tests
	 * match that text.
	 */
	@Override
	public String toString() {
		return getName() + ": display name " + displayName + ", custom name " + customName + (customNameVisible ? " (shown)" : "") + ", op " + isOp()
				+ "\nhealth " + health + " of " + maxHealth + ", saturation " + saturation + ", exhaustion " + exhaustion
				+ "\ngame mode " + gameMode + ", can fly " + allowFlight + ", picks up items " + canPickupItems
				+ "\nlocation " + location + ", exp " + exp + ", item in hand " + getItemInHand()
				+ "\ninventory: " + inventory + "\npotion effects: " + effects.values() + "\nhidden from: " + hiddenFrom;
	}
}
