/*
 * Applies two rules at LOWEST priority. A joining player without elementary.events.noforcespawn is
 * teleported to the spawn of the world they are in. A player without elementary.events.dropitems
 * has the drop cancelled and is told so.
 */
package LanviRa;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventsClass implements Listener{
	private Core plugin;
	
	public EventsClass(Core plugin){
		this.plugin = plugin;
	}
	
	  //NoForceSpawn
	  @EventHandler(priority = EventPriority.LOWEST)
	  public void onPlayerJoin(PlayerJoinEvent e){
		  Player p = e.getPlayer();
	  if (!p.hasPermission("elementary.events.noforcespawn")){
		  p.teleport(p.getWorld().getSpawnLocation());
	  }
	  }
	
	  //DropItems
	  @EventHandler(priority = EventPriority.LOWEST)
	  public void onPlayerDropItem(PlayerDropItemEvent e){
		  Player p = e.getPlayer();
	  if (!p.hasPermission("elementary.events.dropitems")){
		  e.setCancelled(true);
		  p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour jeter des objets.");
	  }
	  }
}
