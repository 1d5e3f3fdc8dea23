// Stand-in for the Bukkit API: the main class of a plug-in, which the server creates and hands itself to.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;
	private String dataFolder;

	public final void init(Server server, String dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/**
	 * This writes empty text, not the config.
	 */
	public void saveConfig() {
		server.write(dataFolder + "/config.yml", "");
	}
}
