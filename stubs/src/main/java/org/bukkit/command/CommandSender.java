// Stand-in for the Bukkit API: who types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
