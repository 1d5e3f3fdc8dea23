// Stand-in for the Bukkit API: a sound that a player hears.
package org.bukkit;

public enum Sound {
	FIREWORK_LARGE_BLAST
}
