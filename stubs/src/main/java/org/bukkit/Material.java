// Stand-in for the Bukkit API: the materials that the plug-in names, with their Minecraft 1.8 ids.
package org.bukkit;

/**
 * Six materials only, unlike Bukkit's full list.
 */
public enum Material {
	AIR(0), CHAINMAIL_HELMET(302), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305), EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
