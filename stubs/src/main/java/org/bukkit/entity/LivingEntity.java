// Stand-in for the Bukkit API: an entity with health; a mob at no health dies and leaves its world.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	private double health = 20;

	public LivingEntity(String name, Location location) {
		super(name, location);
	}

	/**
	 * Negative health is kept here; Bukkit throws.
	 */
	public void setHealth(double health) {
		this.health = health;
		getServer().change(getName() + " health " + health);
		if (health <= 0 && !(this instanceof Player)) {
			remove();
		}
	}
}
