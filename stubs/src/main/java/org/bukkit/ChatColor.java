// Stand-in for the Bukkit API: the chat colours, as Minecraft's formatting codes.
package org.bukkit;

/**
 * Only six colours, where Bukkit's ChatColor has many more.
 */
public enum ChatColor {
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
