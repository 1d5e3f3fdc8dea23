/* Stand-in for the Bukkit API and a Minecraft server. It loads one plug-in from its jar (or classes folder),
 * reads console lines, and prints what each player reads as "[NAME] text" and each change as "* what value". */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream systemOut = System.out;
	private final PrintStream out;
	private int last = '\n';
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final CommandSender consoleSender = message -> say("CONSOLE", message);
	private final List<Player> players = new ArrayList<>();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final Map<String, String> commands = new HashMap<>();
	private JavaPlugin plugin;
	private int spawned;

	/** A server that runs in folder and prints to target, which also takes what plug-ins print to System.out. */
	public Server(File folder, OutputStream target) throws UnsupportedEncodingException {
		this.folder = folder;
		out = new PrintStream(new FilterOutputStream(target) {
			@Override
			public void write(int b) throws IOException {
				super.write(b);
				last = b;
			}
		}, true, "UTF-8");
		System.setOut(out);
		Bukkit.setServer(this);
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) {
			worlds.put(name, new World(name));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line);
		}
		server.stop();
	}

	/** Reads the plug-in's plugin.yml, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey().toLowerCase(), command.getKey());
			if (command.getValue() != null && command.getValue().get("aliases") != null) {
				for (String alias : (List<String>) command.getValue().get("aliases")) {
					commands.put(alias.toLowerCase(), command.getKey());
				}
			}
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, "plugins/" + description.get("name"));
		plugin.onEnable();
	}

	/** Runs one console line: join, hold, spawn, a console command, or a player's command, drop or portal. */
	public void console(String line) {
		String typed = line.trim();
		String[] words = typed.split(" +");
		Player player = getPlayer(words[0]);
		try {
			if (words[0].equals("join")) {
				join(words);
			} else if (words[0].equals("hold")) {
				getPlayer(words[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
			} else if (words[0].equals("spawn") && words[1].equals("animal")) {
				new Animals("animal " + ++spawned, at(words, 2));
			} else if (words[0].equals("spawn") && words[1].equals("monster")) {
				new Monster("monster " + ++spawned, at(words, 2));
			} else if (words[0].equals("console") && words.length > 1 && words[1].startsWith("/")) {
				command(consoleSender, typed.substring(words[0].length()).trim());
			} else if (player != null && words.length == 2 && words[1].equals("drop")) {
				drop(player);
			} else if (player != null && words.length == 3 && words[1].equals("portal")) {
				player.teleport(worlds.get(words[2]).getSpawnLocation());
			} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
				command(player, typed.substring(words[0].length()).trim());
			} else if (!typed.isEmpty()) {
				print("! unknown console line: " + line);
			}
		} catch (RuntimeException ex) {
			print("! " + ex);
		}
	}

	private void join(String[] words) {
		boolean op = words.length > 5 && words[5].equals("op");
		List<String> permissions = Arrays.asList(words).subList(Math.min(words.length, op ? 6 : 5), words.length);
		Player player = new Player(words[1], at(words, 2), op, new HashSet<>(permissions));
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	private Location at(String[] words, int from) {
		return new Location(worlds.get("world"), Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	/** A player's command goes to the listeners first; a console command goes straight to the plug-in's commands. */
	private void command(CommandSender sender, String message) {
		// Console commands raise no event here, whereas Bukkit raises a ServerCommandEvent for
		// them before dispatch.
		if (sender instanceof Player) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, message);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				return;
			}
		}
		String[] words = message.substring(1).split(" ");
		String name = commands.get(words[0].toLowerCase());
		if (name == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			print("! " + ex);
		}
	}

	private void drop(Player player) {
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			ItemStack item = player.getItemInHand();
			player.getInventory().setItemInHand(new ItemStack(Material.AIR));
			new Entity("item " + item.getType() + " " + ++spawned, player.getLocation());
		}
	}

	/** Disables the plug-in and hands System.out back. */
	public void stop() {
		plugin.onDisable();
		endLine();
		System.setOut(systemOut);
	}

	/** Ends a line that a plug-in left open with System.out.print. */
	private void endLine() {
		if (last != '\n') {
			out.println();
		}
	}

	/** Prints one line of the transcript, on a line of its own. */
	public void print(String line) {
		endLine();
		out.println(line);
	}

	/** Prints what who reads, without its colour codes, as "[who] text". */
	public void say(String who, String message) {
		print("[" + who + "] " + message.replaceAll("\u00a7.", ""));
	}

	/** Prints a change that the server makes. */
	public void change(String what) {
		print("* " + what);
	}

	/** Writes a file under the server's folder. */
	public void write(String path, String text) {
		try {
			File file = new File(folder, path);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
			change("wrote " + path);
		} catch (IOException ex) {
			print("! " + ex);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * Needs the whole name, ignoring case, unlike Bukkit's getPlayer, which also accepts the start
	 * of an online player's name.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public boolean addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
		change("recipe " + recipe);
		return true;
	}

	public void clearRecipes() {
		recipes.clear();
		change("recipes cleared");
	}
}
