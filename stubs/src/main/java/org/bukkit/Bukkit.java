// Stand-in for the Bukkit API: the one running server.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any earlier server, whereas Bukkit's setServer throws once a server is set.
	 */
	static void setServer(Server running) {
		server = running;
	}
}
