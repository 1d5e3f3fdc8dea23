// Stand-in for the Bukkit API: a connected player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private boolean op;
	private String displayName;
	private int foodLevel = 20;
	private int fireTicks;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private float flySpeed = 0.1F;
	private float walkSpeed = 0.2F;

	public Player(String name, Location location, boolean op, Set<String> permissions) {
		super(name, location);
		this.op = op;
		this.permissions = permissions;
		displayName = name;
	}

	@Override
	public void sendMessage(String message) {
		getServer().say(getName(), message);
	}

	public boolean hasPermission(String permission) {
		// Grants every permission to an op; in Bukkit an op still lacks permissions whose default
		// is false.
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
		getServer().change(getName() + " op " + op);
	}

	public boolean isOnline() {
		return getServer().getPlayer(getName()) == this;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		getServer().change(getName() + " display name " + displayName);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		getServer().change(getName() + " food " + foodLevel);
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
		getServer().change(getName() + " fire ticks " + fireTicks);
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		getServer().change(getName() + " game mode " + gameMode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		getServer().change(getName() + " flight " + allowFlight);
	}

	/**
	 * No range check here; Bukkit throws IllegalArgumentException for a speed outside -1 to 1, as
	 * it does in setWalkSpeed.
	 */
	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
		getServer().change(getName() + " fly speed " + flySpeed);
	}

	public void setWalkSpeed(float walkSpeed) {
		this.walkSpeed = walkSpeed;
		getServer().change(getName() + " walk speed " + walkSpeed);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getServer().change(getName() + " hears " + sound + " at " + location);
	}

	/**
	 * Ignores location and force and returns nothing; Bukkit returns the opened view.
	 */
	public void openWorkbench(Location location, boolean force) {
		getServer().change(getName() + " opens workbench");
	}

	public void openEnchanting(Location location, boolean force) {
		getServer().change(getName() + " opens enchanting table");
	}
}
