/*
 * Answers the /elementarybukkit command, also typed as /eb, straight from the command preprocess
 * event. The listener runs at the lowest priority and splits the raw chat line on single spaces.
 * Once the first word matches, it cancels the event so the server does not go on to handle the
 * line as a command. A second word picks the update notice, one of five help pages listing
 * commands with their permission nodes, or an error. Any other word count shows a general info
 * block.
 */
package LanviRa;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class MainClass implements Listener{
	private Core plugin;
	
	public MainClass(Core plugin){
		this.plugin = plugin;
	}
	 
	  /**
	   * LOWEST priority places this handler among the first to run for the event, before handlers
	   * at higher priorities see the message.
	   */
	  @EventHandler(priority = EventPriority.LOWEST)
	  public void onPlayerCommandPreProcess(PlayerCommandPreprocessEvent e){
		  Player p = e.getPlayer();
		  String message = e.getMessage();
		  // Splitting on one space keeps the empty tokens between doubled spaces. For example,
		  // '/eb  help-1' gives ['/eb', '', 'help-1'], three tokens, so it falls to the info block
		  // instead of page 1.
		  String[] params = message.split(" ");
		 
	  // The match ignores case, so '/EB' also matches. Any other first word leaves the event
	  // untouched for other handlers.
	  if (params[0].equalsIgnoreCase("/elementarybukkit") || params[0].equalsIgnoreCase("/eb")){
		  // The event is cancelled before any reply, so the command is consumed whether or not the
		  // subcommand is known.
		  e.setCancelled(true);
		  // Exactly two tokens select a subcommand. '/eb' alone, or with more words, goes to the
		  // final else.
		  if (params.length == 2){
		  if (params[1].equalsIgnoreCase("update")){
			  p.sendMessage(ChatColor.GREEN + "Des mises à jour peuvent être ajoutées");
			  p.sendMessage(ChatColor.GRAY + "=> " + ChatColor.RED + "http://dev.bukkit.org/bukkit-plugins/elementarybukkit/");
		  }
		  else if (params[1].equalsIgnoreCase("help-1")){
			  // Each help page only prints text, pairing a command with a permission node; nothing
			  // in this class checks those nodes. 'aucune permission' marks commands listed as
			  // needing none.
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.GRAY + " Page:" + ChatColor.RED + " 1");
			  p.sendMessage(ChatColor.GOLD + "NoForceSpawn" + ChatColor.GRAY + ": " + "elementary.events.noforcespawn");
			  p.sendMessage(ChatColor.GOLD + "DropItems" + ChatColor.GRAY + ": " + "elementary.events.dropitems");
			  p.sendMessage(ChatColor.GOLD + "/elementarybukkit ou /eb" + ChatColor.GRAY + ": " + "aucune permission");
			  p.sendMessage(ChatColor.GOLD + "/chatclear" + ChatColor.GRAY + ": " + "aucune permission");
			  p.sendMessage(ChatColor.GOLD + "/globalcleaner" + ChatColor.GRAY + ": " + "elementary.chat.globalcleaner");
			  p.sendMessage(ChatColor.GOLD + "/spawn" + ChatColor.GRAY + ": " + "aucune permission");			  
			  p.sendMessage(ChatColor.GOLD + "/setspawn" + ChatColor.GRAY + ": " + "elementary.spawn.setspawn");
			  p.sendMessage(ChatColor.GOLD + "/heal" + ChatColor.GRAY + ": " + "elementary.basic.heal");
		  }
		  else if (params[1].equalsIgnoreCase("help-2")){
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.GRAY + " Page:" + ChatColor.RED + " 2");
			  p.sendMessage(ChatColor.GOLD + "/feed" + ChatColor.GRAY + ": " + "elementary.basic.feed");
			  p.sendMessage(ChatColor.GOLD + "/suicide" + ChatColor.GRAY + ": " + "elementary.basic.suicide");
			  p.sendMessage(ChatColor.GOLD + "/teleport ou /tp" + ChatColor.GRAY + ": " + "elementary.events.teleportation");
			  p.sendMessage(ChatColor.GOLD + "/tphere" + ChatColor.GRAY + ": " + "elementary.events.teleportation.here");
			  p.sendMessage(ChatColor.GOLD + "/tpall" + ChatColor.GRAY + ": " + "elementary.events.teleportation.all");
			  p.sendMessage(ChatColor.GOLD + "/tpa" + ChatColor.GRAY + ": " + "elementary.events.tpa");
			  p.sendMessage(ChatColor.GOLD + "/tpaccept" + ChatColor.GRAY + ": " + "elementary.events.tpaccept");
			  p.sendMessage(ChatColor.GOLD + "/tprefuse" + ChatColor.GRAY + ": " + "elementary.events.tprefuse");
		  }
		  else if (params[1].equalsIgnoreCase("help-3")){
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.GRAY + " Page:" + ChatColor.RED + " 3");
			  p.sendMessage(ChatColor.GOLD + "/workbench ou /craft ou /crafting" + ChatColor.GRAY + ": " + "elementary.basic.workbench");
			  p.sendMessage(ChatColor.GOLD + "/enchantment" + ChatColor.GRAY + ": " + "elementary.basic.enchantment");
			  p.sendMessage(ChatColor.GOLD + "/setweather" + ChatColor.GRAY + ": " + "elementary.world.setweather");
			  p.sendMessage(ChatColor.GOLD + "/settime" + ChatColor.GRAY + ": " + "elementary.world.settime");
			  p.sendMessage(ChatColor.GOLD + "/fly" + ChatColor.GRAY + ": " + "elementary.basic.fly");
			  p.sendMessage(ChatColor.GOLD + "/gamemode ou /gm" + ChatColor.GRAY + ": " + "elementary.basic.gamemode");
			  p.sendMessage(ChatColor.GOLD + "/mobkill" + ChatColor.GRAY + ": " + "elementary.world.mobkill");
			  p.sendMessage(ChatColor.GOLD + "/clear ou /clean" + ChatColor.GRAY + ": " + "elementary.basic.clearinventory");
		  }
		  else if (params[1].equalsIgnoreCase("help-4")){
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.GRAY + " Page:" + ChatColor.RED + " 4");
			  p.sendMessage(ChatColor.GOLD + "/kill" + ChatColor.GRAY + ": " + "elementary.basic.kill");
			  p.sendMessage(ChatColor.GOLD + "/localise" + ChatColor.GRAY + ": " + "elementary.world.localise");
			  p.sendMessage(ChatColor.GOLD + "/speedWalk" + ChatColor.GRAY + ": " + "elementary.basic.walkspeed");
			  p.sendMessage(ChatColor.GOLD + "/speedFly" + ChatColor.GRAY + ": " + "elementary.basic.flyspeed");
			  p.sendMessage(ChatColor.GOLD + "/changename" + ChatColor.GRAY + ": " + "elementary.chat.changename");
			  p.sendMessage(ChatColor.GOLD + "/createexplosion" + ChatColor.GRAY + ": " + "elementary.world.createexplosion");
			  p.sendMessage(ChatColor.GOLD + "/removeentities" + ChatColor.GRAY + ": " + "elementary.world.removeentities");
			  p.sendMessage(ChatColor.GOLD + "/gettime" + ChatColor.GRAY + ": " + "elementary.world.gettime");
		  }
		  else if (params[1].equalsIgnoreCase("help-5")){
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.GRAY + " Page:" + ChatColor.RED + " 5");
			  p.sendMessage(ChatColor.GOLD + "/op" + ChatColor.GRAY + ": " + "elementary.basic.op");
			  p.sendMessage(ChatColor.GOLD + "/deop" + ChatColor.GRAY + ": " + "elementary.basic.deop");
			  p.sendMessage(ChatColor.GOLD + "/id" + ChatColor.GRAY + ": " + "elementary.basic.id");
		  }
		  else {
			  // An unknown second word, such as 'help-6', gets this error and a pointer back to
			  // page one.
			  p.sendMessage(ChatColor.WHITE + "Elementary" + ChatColor.YELLOW + "Bukkit:" + ChatColor.RED + " Erreur la commande n'existe pas");
			  p.sendMessage(ChatColor.GRAY + "Exécute la commande /elementarybukkit help-1 pour plus d'informations.");
		  }
	  }
		  else {
			  // Shown for one token, or for three or more.
			  p.sendMessage(ChatColor.YELLOW + "ElementaryBukkit est un plugin possèdant plusieurs fonctions indispensable pour tout serveur minecraft.");
			  p.sendMessage(ChatColor.GREEN + "Langue: Français");
			  p.sendMessage(ChatColor.GRAY + "Version 1.1 par ExampleAuthor");
			  p.sendMessage("");
			  p.sendMessage(ChatColor.RED + "Commande : /eb <update|help-?>");
		  }
	  }
	  }
}
