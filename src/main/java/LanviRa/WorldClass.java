/*
 * Intercepts typed chat commands before the server dispatches them and runs seven
 * world-administration commands itself: weather, setting and reading the time, coordinate lookup,
 * explosions, mob killing and entity removal. The single handler splits the raw message on spaces
 * and matches the first token case-insensitively. For every recognized command it cancels the
 * event, checks a per-command permission node, then branches on the argument count and the second
 * token. Results and errors go back to the sender as coloured chat lines, and unrecognized
 * commands pass through untouched.
 */
package LanviRa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class WorldClass implements Listener {
	private Core plugin;

	/**
	 * Keeps the plugin's Core; the listener holds no other state, so each command works only from
	 * the event and the live world.
	 */
	public WorldClass (Core plugin) {
		this.plugin = plugin;
	}

	/**
	 * LOWEST priority makes this handler run before other listeners of the same event, so later
	 * handlers see the event already cancelled for the commands handled here.
	 */
	@EventHandler (priority = EventPriority.LOWEST)
	public void onPlayerCommandPreProcess (PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		World w = p.getWorld();
		// Captured once at entry; /createexplosion uses it as the blast centre.
		Location l = p.getLocation();

		String message = e.getMessage();
		// Splitting on a single space keeps empty tokens from repeated spaces: "/settime  noon"
		// yields ["/settime", "", "noon"], length 3, so it falls to the usage branch instead of
		// setting noon. Trailing empty tokens are dropped by split, so "/settime noon " still has
		// length 2.
		String[] params = message.split(" ");

		if (params[0].equalsIgnoreCase("/setweather")) {
			// Cancelling before the permission check means a recognized command is consumed even
			// when the sender is refused, so the server does not go on to run a command of that
			// name.
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.setweather")) {
				if (params.length == 2) {
					// "sun" clears both flags, "storm" sets both, while "rain" below only sets the
					// storm flag and leaves thundering at whatever it was.
					if (params[1].equalsIgnoreCase("sun")) {
						w.setThundering(false);
						w.setStorm(false);

						p.sendMessage(ChatColor.GRAY + "La météo a été définie sur" + ChatColor.YELLOW + " ensoleillée" + ChatColor.GRAY + ".");

					} else if (params[1].equalsIgnoreCase("rain")) {
						w.setStorm(true);

						p.sendMessage(ChatColor.GRAY + "La météo a été définie sur" + ChatColor.YELLOW + " pluvieuse" + ChatColor.GRAY + ".");

					} else if (params[1].equalsIgnoreCase("storm")) {
						w.setThundering(true);
						w.setStorm(true);

						p.sendMessage(ChatColor.GRAY + "La météo a été définie sur" + ChatColor.YELLOW + " orageuse" + ChatColor.GRAY + ".");

					} else {
						p.sendMessage(ChatColor.RED + "Les météo valides sont : sun|rain|storm.");
					}
				} else {
					// Any argument count other than 2, including none, shows the help text plus
					// the valid values.
					p.sendMessage(ChatColor.GRAY + "Permet de changer la météo à tout moment.");
					p.sendMessage(ChatColor.RED + "Les météo valides sont : sun|rain|storm.");
				}
			} else if (!p.hasPermission("elementary.world.setweather")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour changer la météo.");
			}
		} else if (params[0].equalsIgnoreCase("/settime")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.settime")) {
				if (params.length == 2) {
					// Values are ticks of the world's day: 0 for morning, 7000 for noon, 14000 for
					// night.
					if (params[1].equalsIgnoreCase("morning")) {
						w.setTime(0);

						p.sendMessage(ChatColor.GRAY + "L'heure a été définie sur" + ChatColor.YELLOW + " matin" + ChatColor.GRAY + ".");
					} else if (params[1].equalsIgnoreCase("noon")) {
						w.setTime(7000);

						p.sendMessage(ChatColor.GRAY + "L'heure a été définie sur" + ChatColor.YELLOW + " midi" + ChatColor.GRAY + ".");
					} else if (params[1].equalsIgnoreCase("night")) {
						w.setTime(14000);

						p.sendMessage(ChatColor.GRAY + "L'heure a été définie sur" + ChatColor.YELLOW + " nuit" + ChatColor.GRAY + ".");
					} else {
						p.sendMessage(ChatColor.RED + "Les moments valides sont : morning|noon|night.");
					}
				} else {
					p.sendMessage(ChatColor.GRAY + "Permet de changer l'heure à tout moment.");
					p.sendMessage(ChatColor.RED + "Les moments valides sont : morning|noon|night.");
				}
			} else if (!p.hasPermission("elementary.world.settime")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour changer l'heure.");
			}
		} else if (params[0].equalsIgnoreCase("/gettime")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.gettime")) {
				// Extra arguments are rejected; only the bare "/gettime" reports.
				if (params.length == 1) {
					// Day and night split at 12500 ticks: 6000 reports day, 13000 reports night,
					// and at exactly 12500 neither branch matches so no message is sent.
					if (w.getTime() < 12500) {
						p.sendMessage(ChatColor.GRAY + "C'est actuellement le " + ChatColor.YELLOW + "jour" + ChatColor.GRAY + ".");
					} else if (w.getTime() > 12500) {
						p.sendMessage(ChatColor.GRAY + "C'est actuellement la " + ChatColor.YELLOW + "nuit" + ChatColor.GRAY + ".");
					}
				} else {
					p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
				}
			} else if (!p.hasPermission("elementary.world.gettime")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour obtenir l'heure.");
			}
		} else if (params[0].equalsIgnoreCase("/localise")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.localise")) {
				Location pLocation = p.getLocation();

				// With no argument the sender's own block coordinates are shown; with one argument
				// the named player's.
				if (params.length == 1) {
					p.sendMessage(ChatColor.GRAY + "Tu te trouve en coordonnées :");
					p.sendMessage(ChatColor.GRAY + "X: " + ChatColor.YELLOW + pLocation.getBlockX());
					p.sendMessage(ChatColor.GRAY + "Y: " + ChatColor.YELLOW + pLocation.getBlockY());
					p.sendMessage(ChatColor.GRAY + "Z: " + ChatColor.YELLOW + pLocation.getBlockZ());
				} else if (params.length == 2) {
					// The name is looked up among online players; both replies echo the name as
					// typed rather than the target's own name.
					Player PlayerTarget = p.getServer().getPlayer(params[1]);

					// The target may be offline or unknown
					if (PlayerTarget == null) {
						p.sendMessage(ChatColor.RED + params[1] + ChatColor.GRAY + " n'est pas connecté.");
					} else {
						Location PlayerTargetLocation = PlayerTarget.getLocation();

						p.sendMessage(ChatColor.RED + params[1] + ChatColor.GRAY + " se trouve en coordonnées :");
						p.sendMessage(ChatColor.GRAY + "X: " + ChatColor.YELLOW + PlayerTargetLocation.getBlockX());
						p.sendMessage(ChatColor.GRAY + "Y: " + ChatColor.YELLOW + PlayerTargetLocation.getBlockY());
						p.sendMessage(ChatColor.GRAY + "Z: " + ChatColor.YELLOW + PlayerTargetLocation.getBlockZ());
					}
				} else {
					p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
					p.sendMessage(ChatColor.GRAY + "Exécute la commande" + ChatColor.YELLOW + " /localise <player>");
				}
			} else if (!p.hasPermission("elementary.world.localise")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour obtenir des coordonnées.");
			}
		} else if (params[0].equalsIgnoreCase("/createexplosion")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.createexplosion")) {
				if (params.length == 1) {
					// With no argument only the usage line is sent and nothing explodes.
					p.sendMessage(ChatColor.GRAY + "Pour générer une explosion, exécute : " + ChatColor.YELLOW + "/createexplosion <low|medium|high|nuke>");
				} else if (params.length == 2) {
					if (params[1].equalsIgnoreCase("low")) {
						// Powers 10, 20, 30 and 100 map to low, medium, high and nuke; each blast
						// is centred on the sender's own position captured at handler entry.
						w.createExplosion(l, 10);

						p.sendMessage(ChatColor.GRAY + "Tu as généré une explosion de type" + ChatColor.YELLOW + " low" + ChatColor.GRAY + ".");
					} else if (params[1].equalsIgnoreCase("medium")) {
						w.createExplosion(l, 20);

						p.sendMessage(ChatColor.GRAY + "Tu as généré une explosion de type" + ChatColor.YELLOW + " medium" + ChatColor.GRAY + ".");
					} else if (params[1].equalsIgnoreCase("high")) {
						w.createExplosion(l, 30);

						p.sendMessage(ChatColor.GRAY + "Tu as généré une explosion de type" + ChatColor.YELLOW + " high" + ChatColor.GRAY + ".");
					} else if (params[1].equalsIgnoreCase("nuke")) {
						w.createExplosion(l, 100);

						p.sendMessage(ChatColor.GRAY + "Tu as généré une explosion de type" + ChatColor.YELLOW + " nuke" + ChatColor.GRAY + ".");
					} else {
						p.sendMessage(ChatColor.RED + "Les types d'explosions valides sont : low|medium|high|nuke.");
					}
				} else {
					p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
				}
			} else if (!p.hasPermission("elementary.world.createexplosion")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour générer une explosion.");
			}
		} else if (params[0].equalsIgnoreCase("/mobkill")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.mobkill")) {
				if (params.length == 1) {
					p.sendMessage(ChatColor.GRAY + "Pour tuer les mobs, exécute:" + ChatColor.YELLOW + " /mobkill <all|animals|monsters>" + ChatColor.GRAY + ".");
				} else if (params.length == 2) {
					if (params[1].equalsIgnoreCase("all")) {
						// The confirmation is sent before the loops run, so it appears even when
						// nothing is killed. Only entities in the sender's world are scanned.
						p.sendMessage(ChatColor.RED + "Tous les mobs ont été tués.");

						// Setting health to 0 kills each match; "all" makes two full passes over
						// the entity list, one for Animals and one for Monster, instead of one
						// combined test.
						for (Entity animals : p.getWorld().getEntities()) {
							if (animals instanceof Animals) {
								((Animals) animals).setHealth(0);
							}
						}

						for (Entity monster : p.getWorld().getEntities()) {
							if (monster instanceof Monster) {
								((Monster) monster).setHealth(0);
							}
						}
					} else if (params[1].equalsIgnoreCase("animals")) {
						p.sendMessage(ChatColor.YELLOW + "Tous les animeaux ont été tués.");

						// Same scan as the animal pass of "all", limited to the sender's world.
						for (Entity animals : p.getWorld().getEntities()) {
							if (animals instanceof Animals) {
								((Animals) animals).setHealth(0);
							}
						}
					} else if (params[1].equalsIgnoreCase("monsters")) {
						p.sendMessage(ChatColor.YELLOW + "Tous les monstres ont été tués.");

						// Same scan as the monster pass of "all"; entities that are neither
						// Animals nor Monster are left alive.
						for (Entity monster : p.getWorld().getEntities()) {
							if (monster instanceof Monster) {
								((Monster) monster).setHealth(0);
							}
						}
					} else {
						// An unknown category sends this error and kills nothing.
						p.sendMessage(ChatColor.RED + "Cette catégorie de mob n'existe pas.");
					}
				} else {
					p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
				}
			} else if (!p.hasPermission("elementary.world.mobkill")) {
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour tuer les mobs.");
			}
		} else if (params[0].equalsIgnoreCase("/removeentities")) {
			e.setCancelled(true);

			if (p.hasPermission("elementary.world.removeentities")) {
				if (params.length == 1) {
					// With no argument only the usage and warning lines are sent; nothing is
					// removed.
					p.sendMessage(ChatColor.GRAY + "Pour retirer les entités, exécute:" + ChatColor.YELLOW + " /removeentities <all>" + ChatColor.GRAY + ".");
					p.sendMessage(ChatColor.GRAY + "Attention, cela retirera aussi les " + ChatColor.RED + " mobs" + ChatColor.GRAY + ".");
				} else if (params.length == 2) {
					if (params[1].equalsIgnoreCase("all")) {
						p.sendMessage(ChatColor.RED + "Toutes les entités ont été retirées. ");

						// Unlike /mobkill, this walks every world the server returns, not only the
						// sender's.
						for (World world : Bukkit.getServer().getWorlds()) {
							for (Entity entity : world.getEntities()) {
								// Players, monsters and animals pass this test and are kept; every
								// other entity, for example a dropped item, is removed.
								if (!(entity instanceof Player || entity instanceof Monster || entity instanceof Animals)) {
									entity.remove();
								}
							}
						}
					} else {
						// Any second token other than "all" is treated as an error and removes
						// nothing.
						p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
					}
				} else {
					// Two or more arguments give the same generic error.
					p.sendMessage(ChatColor.RED + "La commande comprend une erreur.");
				}
			} else if (!p.hasPermission("elementary.world.removeentities")) {
				// Refused senders still have the command cancelled above, so they only see this
				// message.
				p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour retirer les entités.");
			}
		}
	}
}
