// Stand-in for the Bukkit API: a crafting recipe, three rows of keys and what each key stands for.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new TreeMap<>();
	private String[] shape;

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape;
		return this;
	}

	/**
	 * Accepts any key; Bukkit throws IllegalArgumentException for a key that is absent from the
	 * shape.
	 */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(result.getType() + " " + Arrays.toString(shape));
		for (Map.Entry<Character, Material> ingredient : ingredients.entrySet()) {
			text.append(" ").append(ingredient.getKey()).append("=").append(ingredient.getValue());
		}
		return text.toString();
	}
}
