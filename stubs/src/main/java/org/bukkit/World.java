// Stand-in for the Bukkit API: a world with its time, weather, spawn, players and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private long time;
	private boolean storm, thundering;
	private Location spawn = new Location(this, 0, 64, 0);

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		// Kept as given; Bukkit's getTime reports the time within one day, from 0 to 23999.
		Bukkit.getServer().change(name + " time " + time);
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		Bukkit.getServer().change(name + " storm " + storm);
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
		Bukkit.getServer().change(name + " thundering " + thundering);
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		Bukkit.getServer().change(name + " spawn " + spawn);
		return true;
	}

	/**
	 * Only logs and returns true; in Bukkit an explosion harms blocks and entities, and the call
	 * gives false if it is cancelled.
	 */
	public boolean createExplosion(Location location, float power) {
		Bukkit.getServer().change("explosion at " + location + " power " + power);
		return true;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities) {
			if (entity instanceof Player) {
				players.add((Player) entity);
			}
		}
		return players;
	}

	public void add(Entity entity) {
		entities.add(entity);
		Bukkit.getServer().change(name + " adds " + entity.getName() + " at " + entity.getLocation());
	}

	public void remove(Entity entity) {
		entities.remove(entity);
		Bukkit.getServer().change(name + " removes " + entity.getName());
	}
}
