/*
 * Intercepts three commands as they are typed. /chatclear pushes the sender's chat history out of
 * view, /globalcleaner does the same for every online player and names who did it, and /changename
 * sets the sender's display name. The listener runs at LOWEST priority and cancels every event it
 * handles, whatever the permission outcome, so the server never runs these as ordinary commands.
 * Other commands pass through untouched.
 */
package LanviRa;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatClass implements Listener{
	private Core plugin;
	
	public ChatClass(Core plugin){
		this.plugin = plugin;
	}
	
	  @EventHandler(priority = EventPriority.LOWEST)
	  public void onPlayerCommandPreProcess(PlayerCommandPreprocessEvent e){
		  Player p = e.getPlayer();
		  String message = e.getMessage();
		  // Only the first word is matched, ignoring case, so /ChatClear also works; the split is
		  // on single spaces, so a doubled space adds an empty argument.
		  String[] params = message.split(" ");
		  
	  if (params[0].equalsIgnoreCase("/chatclear")){
		  e.setCancelled(true);
		  clearChat(p);
		  p.sendMessage(ChatColor.GRAY + "Ton chat a été" + ChatColor.YELLOW + " nettoyé" + ChatColor.GRAY + ".");
	  }
	  else if (params[0].equalsIgnoreCase("/globalcleaner")){
		  e.setCancelled(true);
		  if (p.hasPermission("elementary.chat.globalcleaner")){
			  for (Player player : p.getServer().getOnlinePlayers()){
				  clearChat(player);
				  player.sendMessage(ChatColor.GRAY + "Le chat a été" + ChatColor.YELLOW + " nettoyé" + ChatColor.GRAY + " par " + ChatColor.YELLOW + p.getDisplayName() + ChatColor.GRAY + ".");
			  }
		  }
		  else {
			  p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour nettoyer le chat de tous les joueurs.");
		  }
	  }
	  else if (params[0].equalsIgnoreCase("/changename")){
		  e.setCancelled(true);
		  if (p.hasPermission("elementary.chat.changename")){
			  // Exactly one argument is required: /changename Big Bob splits into three words and
			  // gets the usage line.
			  if (params.length == 2){
				  p.setDisplayName(params[1]);
				  p.sendMessage(ChatColor.GRAY + "Ton nom a été changé en " + ChatColor.YELLOW + params[1] + ChatColor.GRAY + ".");
			  }
			  else {
				  p.sendMessage(ChatColor.GRAY + "Pour changer ton nom, exécute:" + ChatColor.YELLOW + " /changename <name>" + ChatColor.GRAY + ".");
			  }
		  }
		  else {
			  p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour changer ton nom.");
		  }
	  }
	  }
	
	  private void clearChat(Player player){
		  // One hundred empty messages scroll older lines off the visible chat; the confirmation
		  // is sent after them so it stays in view.
		  for (int i = 0; i < 100; i++){
			  player.sendMessage("");
		  }
	  }
}
