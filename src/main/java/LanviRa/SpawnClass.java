/*
 * Handles /spawn and /setspawn by watching the command preprocess event and cancelling it when the
 * first word matches. /spawn is open to every player and also restores them. /setspawn needs a
 * permission and moves the world's spawn to the block where the player stands.
 */
package LanviRa;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SpawnClass implements Listener{
	private Core plugin;
	
	public SpawnClass(Core plugin){
		this.plugin = plugin;
	}
	  @EventHandler(priority = EventPriority.LOWEST)
	  public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent e){
		  Player p = e.getPlayer();
		  String message = e.getMessage();
		  // Taken before any teleport, so the sound below plays where the player stood when typing
		  // the command.
		  Location l = p.getLocation();
		  
		  String[] params = message.split(" ");
	  if (params[0].equalsIgnoreCase("/spawn")){
		  e.setCancelled(true);
		  // Uses the spawn of the world the player is in. Health and food are then set to 20, and
		  // setting fire ticks to 0 puts out any burning.
		  p.teleport(p.getWorld().getSpawnLocation());
		  p.setHealth(20.0);
		  p.setFoodLevel(20);
		  p.setFireTicks(0);
		  p.sendMessage(ChatColor.GRAY + "Tu as été téléporté au" + ChatColor.GREEN + " spawn" + ChatColor.GRAY + ".");
		  p.sendMessage(ChatColor.GRAY + "Ta santé et ta nourriture ont été" + ChatColor.YELLOW + " restaurées" + ChatColor.GRAY + ".");
		  p.playSound(l, Sound.FIREWORK_LARGE_BLAST, 1, 1);
	  }
	  
	if (params[0].equalsIgnoreCase("/setspawn")){
		// Cancelled before the permission check, so a refused player's command also stops here.
		e.setCancelled(true);
		if (p.hasPermission("elementary.spawn.setspawn")){
			// Block coordinates round down: standing at x 10.7, y 64.0, z -3.2 sets the spawn to
			// 10, 64, -4.
			p.getWorld().setSpawnLocation(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
			p.sendMessage(ChatColor.GRAY + "Le point de" + ChatColor.GREEN + " spawn" + ChatColor.GRAY + " a été défini aux données suivante:");
			p.sendMessage(ChatColor.GRAY + "Monde: " + ChatColor.YELLOW + p.getWorld().getName());
			p.sendMessage(ChatColor.GRAY + "X: " + ChatColor.RED + p.getLocation().getBlockX());
			p.sendMessage(ChatColor.GRAY + "Y: " + ChatColor.RED + p.getLocation().getBlockY());
			p.sendMessage(ChatColor.GRAY + "Z: " + ChatColor.RED + p.getLocation().getBlockZ());
			p.playSound(l, Sound.FIREWORK_LARGE_BLAST, 1, 1);
		}
		else {
			p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour définir le point de spawn");
		}
	}
	  }
}
