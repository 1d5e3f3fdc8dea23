// Stand-in for the Bukkit API: a player's inventory, of which the item in hand is the part that the plug-in reads.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	/**
	 * A null item throws here; Bukkit takes it as air.
	 */
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
		owner.getServer().change(owner.getName() + " holds " + item.getType());
	}

	public void clear() {
		setItemInHand(new ItemStack(Material.AIR));
	}
}
