// Stand-in for the Bukkit API: something that stands in a world.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public class Entity {
	private final String name;
	private Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
		location.getWorld().add(this);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** Moves here, from one world's entities to the other's when the world changes. */
	public boolean teleport(Location location) {
		World from = getWorld();
		this.location = location;
		if (from != location.getWorld()) {
			from.remove(this);
			location.getWorld().add(this);
		}
		getServer().change(name + " location " + location);
		return true;
	}

	public boolean teleport(Entity entity) {
		return teleport(entity.getLocation());
	}

	public void remove() {
		getWorld().remove(this);
	}
}
