/*
 * Registers the plugin's six event listeners and adds four shaped recipes that turn emeralds into
 * chainmail armour. It also handles the teleport commands in onCommand, picking each command by
 * its label and allowing it only to players holding its permission node. The tpa map carries state
 * between calls: /tpa stores a pending request, and a later /tpaccept or /tprefuse from the target
 * reads and removes it. onDisable saves the configuration and clears the server's recipes.
 */
package LanviRa;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{
	 
	String motd;
	/**
	 * Pending teleport requests, keyed by the player who was asked and holding the player who
	 * asked. Each key holds one request, so a second /tpa to the same target replaces the first
	 * requester. Entries leave only through /tpaccept or /tprefuse.
	 */
	HashMap<Player, Player> tpa = new HashMap<Player, Player>();
	
	/**
	 * Runs at plugin start. Each listener constructor receives this instance, and the listeners
	 * are registered before the recipes are added.
	 */
	public void onEnable(){
			System.out.print("[ElementaryBukkit] Version: 1.1 by ExampleAuthor");
		    PluginManager pm = getServer().getPluginManager();
		    pm.registerEvents(new BasicClass(this), this);
		    pm.registerEvents(new ChatClass(this), this);
		    pm.registerEvents(new EventsClass(this), this);
		    pm.registerEvents(new MainClass(this), this);
		    pm.registerEvents(new SpawnClass(this), this);
		    pm.registerEvents(new WorldClass(this), this);
	        CreateCraftChainMailHelmet();
	        CreateCraftChainMailChestPlate();
	        CreateCraftChainMailLeggings();
	        CreateCraftChainMailBoots();
	      }
	 
	public void onDisable(){
			System.out.print("[ElementaryBukkit] Version: 1.1 by ExampleAuthor");
		    this.saveConfig();
		    // clearRecipes empties the server's whole recipe list, not only the four chainmail
		    // recipes added in onEnable.
		    this.getServer().clearRecipes();
		}
	
	private void CreateCraftChainMailHelmet(){
		// Each letter a in the 3x3 grid takes one emerald and each space stays empty. The helmet
		// therefore costs five emeralds: three across the top row and one at each end of the
		// middle row.
		ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET)).shape("aaa", "a a", "   ").setIngredient('a', Material.EMERALD);
		getServer().addRecipe(recipe);
	}
	
	private void CreateCraftChainMailChestPlate(){
		// Chestplate: two emeralds in the top row around a gap, then two full rows, eight in all.
		ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE)).shape("a a", "aaa", "aaa").setIngredient('a', Material.EMERALD);
		getServer().addRecipe(recipe);
	}
	
	private void CreateCraftChainMailLeggings(){
		// Leggings: a full top row, then two rows with the middle slot empty, seven emeralds.
		ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS)).shape("aaa", "a a", "a a").setIngredient('a', Material.EMERALD);
		getServer().addRecipe(recipe);
	}
	
	private void CreateCraftChainMailBoots(){
		// Boots: an empty top row and two pairs below, four emeralds.
		ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS)).shape("   ", "a a", "a a").setIngredient('a', Material.EMERALD);
		getServer().addRecipe(recipe);
	}
	
	/**
	 * Each path returns false, whether or not the command did its work. Non-players are turned
	 * away first because every branch uses the sender as a Player.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] params) {
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Seul un joueur peut ex\u00e9cuter cette commande.");
			return false;
		}
		Player p = (Player) sender;
	 
	// /tp and /teleport share one branch. One argument moves the sender to that player, and two
	// arguments move the first named player to the second. More than two arguments match no case
	// and get no reply.
	if (commandLabel.equalsIgnoreCase("tp") || commandLabel.equalsIgnoreCase("teleport")){
	 
	  if (p.hasPermission("elementary.events.teleportation")){
		  
			if (params.length == 0 ) {
				p.sendMessage(ChatColor.RED + "Pour te t\u00e9l\u00e9porter, il te faut sp\u00e9cifi\u00e9 un joueur.");
	}			else	if (params.length == 1){
				// getPlayer resolves the name to an online player or gives null, and null is
				// answered with a not-found message before anyone is moved.
				Player Playertarget1 = p.getServer().getPlayer(params[0]);
				if (Playertarget1 == null){
					p.sendMessage(ChatColor.RED + "Le joueur sp\u00e9cifi\u00e9 n'existe pas.");
					return false;
				}
				Location Player1targetlocation = Playertarget1.getLocation();
				p.teleport(Player1targetlocation);
				p.sendMessage(ChatColor.GRAY + "T\u00e9l\u00e9portation vers " + ChatColor.YELLOW + params[0]);
				Playertarget1.sendMessage(ChatColor.YELLOW + p.getDisplayName() + ChatColor.GRAY + " s'est t\u00e9l\u00e9port\u00e9 \u00e0 toi.");	}
		else	if (params.length == 2){
				Player Playertarget1 = p.getServer().getPlayer(params[0]);
				Player Playertarget2 = p.getServer().getPlayer(params[1]);
				// Both names must resolve, and if either fails nobody moves. For /tp A B, A is
				// sent to B's current location, and the sender, A and B each get a message.
				if (Playertarget1 == null || Playertarget2 == null){
					p.sendMessage(ChatColor.RED + "Le joueur sp\u00e9cifi\u00e9 n'existe pas.");
					return false;
				}
				Location Player2targetlocation = Playertarget2.getLocation();
				Playertarget1.teleport(Player2targetlocation);
				p.sendMessage(ChatColor.GRAY + "T\u00e9l\u00e9portation de " + ChatColor.YELLOW + params[0] + ChatColor.GRAY + " vers " + ChatColor.YELLOW + params[1]);
				Playertarget1.sendMessage(ChatColor.GRAY + "Tu as \u00e9t\u00e9 t\u00e9l\u00e9port\u00e9 vers " + ChatColor.YELLOW + params[1]);
				Playertarget2.sendMessage(ChatColor.YELLOW + params[0] + ChatColor.GRAY + " a \u00e9t\u00e9 t\u00e9l\u00e9port\u00e9 \u00e0 toi.");	}
	}
	else{
		// Reached only without the permission, so this repeated check passes and the refusal is
		// sent.
		if (!p.hasPermission("elementary.events.teleportation")){
			p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour te t\u00e9l\u00e9porter.");
		}
		}
	}
	else if (commandLabel.equalsIgnoreCase("tphere")){
	  // /tphere pulls one named player to the sender's current location.
	  if (p.hasPermission("elementary.events.teleportation.here")){
		if (params.length == 0){
			p.sendMessage(ChatColor.RED + "Pour t\u00e9l\u00e9porter quelqu'un \u00e0 toi, il te faut sp\u00e9cifi\u00e9 un joueur.");
		}
		else if (params.length == 1) {
			Player Playertarget1 = p.getServer().getPlayer(params[0]);
			if (Playertarget1 == null){
				p.sendMessage(ChatColor.RED + "Le joueur sp\u00e9cifi\u00e9 n'existe pas.");
				return false;
			}
			Playertarget1.teleport(p.getLocation());
				p.sendMessage(ChatColor.GRAY + "T\u00e9l\u00e9portation de " + ChatColor.YELLOW + params[0] + ChatColor.GRAY + " \u00e0 toi.");
				Playertarget1.sendMessage(ChatColor.YELLOW + p.getDisplayName() + ChatColor.GRAY + " t'a t\u00e9l\u00e9port\u00e9 \u00e0 lui.");
		}
		else {
				// Two or more arguments land here and get this reply.
				p.sendMessage(ChatColor.RED + "Tu ne peux pas te t\u00e9l\u00e9porter \u00e0 toi m\u00eame.");
		}
	  }
		else if (!p.hasPermission("elementary.events.teleportation.here")){
			p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour t\u00e9l\u00e9porter un joueur \u00e0 toi.");
		}
	}
	//teleport all players to player specifique
	else if (commandLabel.equalsIgnoreCase("tpall")){
		 if (p.hasPermission("elementary.events.teleportation.all")){
			// With no argument, every online player, the sender included, is moved to the sender.
			// The confirmation is sent before the loop runs.
			if (params.length == 0){
				p.sendMessage(ChatColor.RED + "Tous les joueurs ont été téléporté à toi.");
				for (Player player : p.getServer().getOnlinePlayers())
				if (player instanceof Player)
				{
				player.teleport(p.getLocation());
				}
				return false;
			}
			else if (params.length == 1){
				Player Playertarget1 = p.getServer().getPlayer(params[0]);
				if (Playertarget1 == null){
					p.sendMessage(ChatColor.RED + "Le joueur spécifié n'existe pas.");
					return false;
				}
				// The target's location is read once before the loop, so all players, the target
				// and the sender included, are sent to that same point.
				Location Player1targetlocation = Playertarget1.getLocation();
				p.sendMessage(ChatColor.GRAY + "Tous les joueurs ont été téléporé à " + ChatColor.RED + params[0] + ChatColor.GRAY + ".");
				Playertarget1.sendMessage(ChatColor.RED + p.getDisplayName() + ChatColor.GRAY + " a téléporté tous les joueurs ont été téléporé à toi.");
				for (Player player : p.getServer().getOnlinePlayers())
				if (player instanceof Player)
				{
				player.teleport(Player1targetlocation);
				}
				return false;
			}
			else{
				// Two or more arguments give this error.
				p.sendMessage(ChatColor.RED + "La commande comprend une erreure.");
			}
		}
			else if (!p.hasPermission("elementary.events.teleportation.all")){
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour téléporter tous les joueurs.");
			}
	}
	else if (commandLabel.equalsIgnoreCase("tpa")){
		if (p.hasPermission("elementary.events.tpa")){
			// Exactly one argument is needed; zero or several arguments give the usage message.
			if (params.length == 1){
				Player Playertarget1 = p.getServer().getPlayer(params[0]);
				if (Playertarget1 != null){
					// Example: A runs /tpa B, which stores B -> A and overwrites any earlier
					// request made to B.
					tpa.put(Playertarget1, p);
					p.sendMessage(ChatColor.GRAY + "Demande de téléportation envoyée.");
					Playertarget1.sendMessage(ChatColor.GRAY + "Demande de téléporation par " + ChatColor.YELLOW + p.getDisplayName());
					Playertarget1.sendMessage(ChatColor.GREEN + "Accepter: /tpaccept");
					Playertarget1.sendMessage(ChatColor.RED + "Refuser: /tprefuse");
				}
				else {
					p.sendMessage(ChatColor.RED + "Le joueur spécifié n'existe pas.");	
				}
			}
			else {
					p.sendMessage(ChatColor.RED + "Pour faire une demande de téléporation, il te faut spécifié un joueur.");
			}
		}
		else {
			if (!p.hasPermission("elementary.events.tpa")){
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour demander une téléportation.");
			}
		}
	}
	else if (commandLabel.equalsIgnoreCase("tpaccept")){
		if (p.hasPermission("elementary.events.tpaccept")){
			// Here the sender is the target of the request, and the stored requester is moved to
			// them. Continuing the example, B runs /tpaccept and A is teleported to B.
			if (tpa.containsKey(p)){
				tpa.get(p).teleport(p);
				p.sendMessage(ChatColor.GREEN + "Demande de téléportation acceptée.");
				// The entry is read again for this second message, so the removal has to come
				// after it.
				tpa.get(p).sendMessage(ChatColor.GREEN + "Ta demande de téléportation a été acceptée.");
				tpa.remove(p);
				return false;
			}
			else {
				p.sendMessage(ChatColor.RED + "Tu n'as pas de demandes de téléportation en attente.");
			}
		}
		else {
			if (!p.hasPermission("elementary.events.tpaccept")){
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour accepter une téléportation.");
			}
		}
	}
	else if (commandLabel.equalsIgnoreCase("tprefuse")){
		if (p.hasPermission("elementary.events.tprefuse")){
			// get gives null exactly when no request is pending, since put always stores the
			// non-null sender. Refusing deletes the request without moving anyone.
			if (tpa.get(p) != null){
					p.sendMessage(ChatColor.RED + "Demande de téléportation refusée.");
					tpa.get(p).sendMessage(ChatColor.RED + "Ta demande de téléportation a été refusée.");
					tpa.remove(p);
			}
			else {
				p.sendMessage(ChatColor.RED + "Tu n'as pas de demandes de téléportation en attente.");
			}
		}
		else {
			if (!p.hasPermission("elementary.events.tprefuse")){
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour refuser une téléportation.");
			}
		}
	}
	// Labels that match no branch, and every branch that did not return early, end here.
	return false;
	}
 
}
