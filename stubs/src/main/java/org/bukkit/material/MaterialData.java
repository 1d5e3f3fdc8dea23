// Stand-in for the Bukkit API: the material of an item, by name.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;

	public MaterialData(Material type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type.toString();
	}
}
