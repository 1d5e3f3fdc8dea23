/*
 * Intercepts typed commands before the server dispatches them and runs a fixed set of player
 * utilities itself: heal, feed, suicide, a portable workbench and enchanting table, inventory
 * clear, a flight flag, fly and walk speed, game mode, kill, op, deop and the held item's id. A
 * single handler splits the raw message on single spaces and matches the first word
 * case-insensitively against each command name in one if/else chain. On a match it cancels the
 * event, then checks a per-command permission node. The arguments choose whether the action
 * applies to the sender, to one named online player, or to every online player through the word
 * all. Replies are French chat lines coloured with ChatColor, and messages that match no command
 * are left untouched for the server.
 */
package LanviRa;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.material.MaterialData;

public class BasicClass implements Listener
{
    private Core plugin;

    public BasicClass(Core plugin)
    {
        this.plugin = plugin;
    }

    /**
     * LOWEST priority runs this listener before listeners of higher priority for the same event,
     * so those listeners see it already cancelled. Cancelling the preprocess event also stops the
     * server from running its own command of the same name, such as /op, /kill or /gamemode.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void onPlayerCommandPreProcess(PlayerCommandPreprocessEvent e)
    {
        Player p = e.getPlayer();
        String message = e.getMessage();
        // Splitting on a single space keeps empty tokens, so a doubled space changes the word
        // count. For example, "/heal  Bob" gives ["/heal", "", "Bob"], which has length 3 and
        // matches neither the one-word nor the two-word branch below. params[0] keeps the leading
        // slash, which is why every comparison includes it.
        String[] params = message.split(" ");

        if(params[0].equalsIgnoreCase("/heal"))
        {
            // Every branch cancels before checking permission, so a matched command is consumed
            // even when the sender lacks the node or types too many words. In that last case, for
            // example with three words, nothing is replied.
            e.setCancelled(true);

            // The word count picks the target. One word heals the sender, and two words heal a
            // named online player or everyone through all.
            if(p.hasPermission("elementary.basic.heal"))
            {
                //    /heal    or    /heal <player> or /heal all
                if(params.length == 1)
                {
                    // 20 is the default maximum health of ten hearts. Fire ticks are left as they
                    // are here, unlike in the single-target branch.
                    p.setHealth(20);
                    p.sendMessage(ChatColor.GRAY+"Ta santé a été"+ChatColor.YELLOW+" restaurée"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // The named player is looked up first, so an online player literally called
                    // all is healed alone. The all keyword is tried only when the lookup returns
                    // null.
                    Player otherplayer = p.getServer().getPlayer(params[1]);
                    if(otherplayer != null)
                    {
                        otherplayer.setHealth(20);
                        // Only this single-target path also puts out fire, by zeroing the fire
                        // ticks.
                        otherplayer.setFireTicks(0);
                        otherplayer.sendMessage(ChatColor.GRAY+"Ta santé a été restaurée par un autre joueur.");
                        // The confirmation echoes the name as typed in params[1], not the matched
                        // player's own name.
                        p.sendMessage(ChatColor.GRAY+"La vie de "+ChatColor.YELLOW+params[1]+ChatColor.GRAY+" a été restaurée.");
                    }
                    else
                    {
                        if(params[1].equalsIgnoreCase("all"))
                        {
                            p.sendMessage(ChatColor.RED+"La santé de tous les joueurs a été restaurée.");
                            // The sender is also online, so all includes them. They receive both
                            // the red summary above and the per-player message from this loop.
                            for (Player player : p.getServer().getOnlinePlayers())
                            {
                                if(player instanceof Player)
                                {
                                    player.sendMessage(ChatColor.GRAY + "Ta santé a été restaurée par un autre joueur.");
                                    player.setHealth(20);
                                }
                            }
                        }
                        else
                        {
                            p.sendMessage(ChatColor.RED+"Le joueur spécifié n'existe pas.");
                        }
                    }
                }
            }

            else if(!p.hasPermission("elementary.basic.heal"))
            {
                // Reached only when the permission check above failed, so the repeated negated
                // test always holds here. The same pattern closes every command below.
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour donner de la vie.");
            }
        }

        else if(params[0].equalsIgnoreCase("/feed"))
        {
            e.setCancelled(true);

            // Same argument layout as /heal: one word feeds the sender, and two words feed a named
            // player or everyone through all.
            if(p.hasPermission("elementary.basic.feed"))
            {
                //    /feed    or    /feed <player> or /feed all
                if(params.length == 1)
                {
                    // 20 is the full hunger bar. Only the food level is set, and saturation is not
                    // changed.
                    p.setFoodLevel(20);
                    p.sendMessage(ChatColor.GRAY+"Ta nourriture a été"+ChatColor.YELLOW+" restaurée"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    String playername = params[1];
                    // Same lookup-before-all order as /heal, so a matching player takes precedence
                    // over the all keyword.
                    Player otherplayer = p.getServer().getPlayer(playername);
                    if(otherplayer != null)
                    {
                        otherplayer.setFoodLevel(20);
                        otherplayer.sendMessage(ChatColor.GRAY+"Ta nourriture a été restaurée par un autre joueur.");
                        p.sendMessage(ChatColor.GRAY+"La nourriture de "+ChatColor.YELLOW+params[1]+ChatColor.GRAY+" a été restaurée.");
                    }
                    else
                    {
                        if(params[1].equalsIgnoreCase("all"))
                        {
                            p.sendMessage(ChatColor.RED+"La nourriture de tous les joueurs a été restaurée.");
                            for (Player player : p.getServer().getOnlinePlayers())
                            {
                                if(player instanceof Player)
                                {
                                    player.sendMessage(ChatColor.GRAY + "Ta nourriture a été restaurée par un autre joueur.");
                                    player.setFoodLevel(20);
                                }
                            }
                        }
                        else
                        {
                            // Reached when no online player matched and the word was not all.
                            p.sendMessage(ChatColor.RED+"Le joueur spécifié n'existe pas.");
                        }
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.feed"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour donner de la nourriture.");
            }
        }

        else if (params[0].equalsIgnoreCase("/suicide"))
        {
            e.setCancelled(true);

            if (p.hasPermission("elementary.basic.suicide"))
            {
                // Setting health to 0 kills the sender. No arguments are read, so any words after
                // /suicide are ignored, and the success line is sent after death.
                p.setHealth(0);
                p.sendMessage(ChatColor.GRAY + "Tu t'es suicidé avec" + ChatColor.YELLOW + " succès" + ChatColor.GRAY + ".");
            }
            else if(!p.hasPermission("elementary.basic.suicide"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour te suicider.");
            }
        }

        else if(params[0].equalsIgnoreCase("/workbench") || params[0].equalsIgnoreCase("/craft") || params[0].equalsIgnoreCase("/crafting"))
        {
            // Three aliases share the one workbench permission node, and arguments are ignored.
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.workbench"))
            {
                // With a null location and force set to true, a crafting view opens at the
                // player's own position without needing a workbench block there.
                p.openWorkbench(null,true);

                p.sendMessage(ChatColor.GRAY + "Ouverture de l'établi"+ChatColor.YELLOW+" portable"+ChatColor.GRAY+".");
            }

            else if (!p.hasPermission("elementary.basic.workbench"))
            {
                p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour utiliser l'établi portable.");
            }
        }

        else if(params[0].equalsIgnoreCase("/enchantment"))
        {
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.enchantment"))
            {
                // As with the workbench, a null location and force true open the enchanting view
                // without a table block at the player's position.
                p.openEnchanting(null,true);

                p.sendMessage(ChatColor.GRAY + "Ouverture de la table d'enchantement"+ChatColor.YELLOW+" portable"+ChatColor.GRAY+".");
            }

            else if (!p.hasPermission("elementary.basic.enchantment"))
            {
                p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour utiliser la table d'enchantement portable.");
            }
        }

        else if(params[0].equalsIgnoreCase("/clear") || params[0].equalsIgnoreCase("/clean"))
        {
            // /clear and /clean share the clearinventory node. One word clears the sender's
            // inventory, and two words clear a named player's or everyone's.
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.clearinventory"))
            {
                if(params.length == 1)
                {
                    p.getInventory().clear();
                    p.sendMessage(ChatColor.GRAY+"Ton inventaire a été"+ChatColor.YELLOW+" réinitialisé"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    String playername = params[1];
                    Player otherplayer = p.getServer().getPlayer(playername);
                    // Unlike /heal and /feed, an unknown name is rejected up front. The all
                    // keyword is then tested before the looked-up player, so all clears every
                    // online player even if someone is named all.
                    if(otherplayer == null && !params[1].equalsIgnoreCase("all"))
                    {
                        p.sendMessage(ChatColor.RED+"Le joueur spécifié n'existe pas.");
                    }
                    else
                    {
                        // all includes the sender, whose inventory is emptied along with everyone
                        // else's after the red summary.
                        if(params[1].equalsIgnoreCase("all"))
                        {
                            p.sendMessage(ChatColor.RED+"L'inventaire de tous les joueurs a été réinitialisé.");
                            for (Player player : p.getServer().getOnlinePlayers())
                            {
                                if(player instanceof Player)
                                {
                                    player.sendMessage(ChatColor.GRAY + "Ton inventaire a été" + ChatColor.YELLOW + " réinitialisé" + ChatColor.GRAY + ".");
                                    player.getInventory().clear();
                                }
                            }
                        }
                        else
                        {
                            // otherplayer is non-null here, because the guard above rejected null
                            // unless the word was all, and all was taken by the previous branch.
                            otherplayer.getInventory().clear();
                            otherplayer.sendMessage(ChatColor.GRAY + "Ton inventaire a été réinitialisé par un autre joueur.");
                            p.sendMessage(ChatColor.GRAY + "L'inventaire de " + ChatColor.YELLOW + params[1] + ChatColor.GRAY + " a été réinitialisé.");
                        }
                    }
                }
            }

            else if (!p.hasPermission("elementary.basic.clearinventory"))
            {
                p.sendMessage(ChatColor.RED + "Tu n'as pas la permission pour vider un inventaire.");
            }
        }

        else if(params[0].equalsIgnoreCase("/fly"))
        {
            e.setCancelled(true);

            if (p.hasPermission("elementary.basic.fly"))
            {
                // With one word only the usage is shown. The flag is set explicitly with on or off
                // rather than toggled.
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour changer le mode fly, exécute:"+ChatColor.YELLOW+" /fly <on|off>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // The four branches cover each pairing of on or off with the current
                    // allow-flight flag, so a request that would change nothing gets a notice
                    // instead. Any other word, such as /fly yes, reaches the error branch.
                    if(params[1].equalsIgnoreCase("off") && p.getAllowFlight())
                    {
                        p.setAllowFlight(false);
                        p.sendMessage(ChatColor.GRAY+"Le mode fly a été"+ChatColor.YELLOW+" désactivé"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("off") && !p.getAllowFlight())
                    {
                        p.sendMessage(ChatColor.GRAY+"Le mode fly n'est pas"+ChatColor.RED+" activé"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("on") && !p.getAllowFlight())
                    {
                        p.setAllowFlight(true);
                        p.sendMessage(ChatColor.GRAY+"Le mode fly a été"+ChatColor.YELLOW+" activé"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("on") && p.getAllowFlight())
                    {
                        p.sendMessage(ChatColor.GRAY+"Le mode fly est déjà"+ChatColor.RED+" activé"+ChatColor.GRAY+".");
                    }
                    else
                    {
                        // Catches any second word other than on or off, in any letter case.
                        p.sendMessage(ChatColor.RED+"La commande comprend une erreure.");
                    }
                }
            }

            else if (!p.hasPermission("elementary.basic.fly"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour changer le mode fly.");
            }
        }

        else if(params[0].equalsIgnoreCase("/speedFly"))
        {
            // The permission node is flyspeed, although the command word is speedFly. The command
            // word is matched case-insensitively, so /speedfly also works.
            e.setCancelled(true);
            //    /speedFly <1|..|10>
            if(p.hasPermission("elementary.basic.flyspeed"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour changer la vitesse de vol, exécute:"+ChatColor.YELLOW+" /speedFly <value>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // Only the exact strings 1 through 10 are accepted, and each is set to a tenth
                    // of its value. For example, 7 becomes 0.7F and 10 becomes 1.0F, the upper
                    // bound setFlySpeed accepts. Strings such as 05, 0 or 11 get the not-found
                    // reply.
                    if(params[1].equalsIgnoreCase("1"))
                    {
                        // 0.1F is the usual default flying speed, so level 1 restores normal
                        // flight.
                        p.setFlySpeed(0.1F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 1"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("2"))
                    {
                        p.setFlySpeed(0.2F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 2"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("3"))
                    {
                        p.setFlySpeed(0.3F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 3"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("4"))
                    {
                        p.setFlySpeed(0.4F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 4"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("5"))
                    {
                        p.setFlySpeed(0.5F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 5"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("6"))
                    {
                        p.setFlySpeed(0.6F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 6"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("7"))
                    {
                        p.setFlySpeed(0.7F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 7"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("8"))
                    {
                        p.setFlySpeed(0.8F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 8"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("9"))
                    {
                        p.setFlySpeed(0.9F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 9"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("10"))
                    {
                        p.setFlySpeed(1.0F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de vol a été définie sur"+ChatColor.YELLOW+" 10"+ChatColor.GRAY+".");
                    }
                    else
                    {
                        // Reached by anything outside the ten accepted strings, including decimals
                        // such as 2.5 and negative numbers.
                        p.sendMessage(ChatColor.RED+"Cette vitesse de vol n'existe pas.");
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.flyspeed"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour changer ta vitesse de vol.");
            }
        }

        //  /speedWalk <1|..|10>
        else if(params[0].equalsIgnoreCase("/speedWalk"))
        {
            // Same layout as /speedFly: one word shows usage, and two words pick a level from the
            // fixed 1 to 10 table.
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.walkspeed"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour changer la vitesse de marche, exécute:"+ChatColor.YELLOW+" /speedWalk <value>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // Walk speed n is set to n/10. For example, 3 gives 0.3F, and 2 gives 0.2F,
                    // the usual default walking pace, so level 2 is normal walking rather than
                    // level 1.
                    if(params[1].equalsIgnoreCase("1"))
                    {
                        p.setWalkSpeed(0.1F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 1"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("2"))
                    {
                        p.setWalkSpeed(0.2F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 2"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("3"))
                    {
                        p.setWalkSpeed(0.3F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 3"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("4"))
                    {
                        p.setWalkSpeed(0.4F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 4"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("5"))
                    {
                        p.setWalkSpeed(0.5F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 5"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("6"))
                    {
                        p.setWalkSpeed(0.6F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 6"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("7"))
                    {
                        p.setWalkSpeed(0.7F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 7"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("8"))
                    {
                        p.setWalkSpeed(0.8F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 8"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("9"))
                    {
                        p.setWalkSpeed(0.9F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 9"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("10"))
                    {
                        p.setWalkSpeed(1.0F);
                        p.sendMessage(ChatColor.GRAY+"La vitesse de marche a été définie sur"+ChatColor.YELLOW+" 10"+ChatColor.GRAY+".");
                    }
                    else
                    {
                        // Any string outside 1 to 10, such as 0, 11 or 1.5, lands here without
                        // changing the speed.
                        p.sendMessage(ChatColor.RED+"Cette vitesse de marche n'existe pas.");
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.walkspeed"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour changer ta vitesse de marche.");
            }
        }

        //  /gamemode <survival|creative|adventure>
        //  /gm
        else if(params[0].equalsIgnoreCase("/gamemode") || params[0].equalsIgnoreCase("/gm"))
        {
            // /gm is an alias, and both forms use the gamemode node.
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.gamemode"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour changer le gamemode, exécute:"+ChatColor.YELLOW+" /gamemode <survival|creative|adventure>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // Each mode is accepted by name or by number: 0 for survival, 1 for creative
                    // and 2 for adventure. The comparison is on strings, so survival, SURVIVAL and
                    // 0 all match here.
                    if(params[1].equalsIgnoreCase("survival") || params[1].equalsIgnoreCase("0"))
                    {
                        p.setGameMode(GameMode.SURVIVAL);
                        p.sendMessage(ChatColor.GRAY+"Le mode de jeu a été défini sur"+ChatColor.YELLOW+" survie"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("creative") || params[1].equalsIgnoreCase("1"))
                    {
                        p.setGameMode(GameMode.CREATIVE);
                        p.sendMessage(ChatColor.GRAY+"Le mode de jeu a été défini sur"+ChatColor.YELLOW+" créatif"+ChatColor.GRAY+".");
                    }
                    else if(params[1].equalsIgnoreCase("adventure") || params[1].equalsIgnoreCase("2"))
                    {
                        p.setGameMode(GameMode.ADVENTURE);
                        p.sendMessage(ChatColor.GRAY+"Le mode de jeu a été défini sur"+ChatColor.YELLOW+" aventure"+ChatColor.GRAY+".");
                    }
                    else
                    {
                        // Any other word or number leaves the game mode unchanged.
                        p.sendMessage(ChatColor.RED+"Ce mode de jeu n'existe pas.");
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.gamemode"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour changer le mode de jeu.");
            }
        }

        //   /kill (<playername> | all)
        else if(params[0].equalsIgnoreCase("/kill"))
        {
            // /kill with one word only shows usage; the sender is never killed by that form.
            e.setCancelled(true);

            if(p.hasPermission("elementary.basic.kill"))
            {
                if (params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour tuer un joueur, exécute : "+ChatColor.YELLOW+" /kill <player>"+ChatColor.GRAY+".");
                }
                else if (params.length == 2)
                {
                    String playername = params[1];
                    Player otherplayer = p.getServer().getPlayer(playername);
                    // Same guard as /clear: an unknown name is rejected unless the word is all,
                    // and all is checked before the looked-up player.
                    if (otherplayer == null && !params[1].equalsIgnoreCase("all"))
                    {
                        p.sendMessage(ChatColor.RED+"Le joueur spécifié n'existe pas.");
                    }
                    else
                    {
                        // all kills every online player, the sender included. The summary goes out
                        // first, so the sender reads it before dying.
                        if(params[1].equalsIgnoreCase("all"))
                        {
                            p.sendMessage(ChatColor.RED+"Tous les joueurs sont mort.");
                            for (Player player : p.getServer().getOnlinePlayers())
                            {
                                if(player instanceof Player)
                                {
                                    player.sendMessage(ChatColor.GRAY + "Tu es" + ChatColor.YELLOW + " mort"+ChatColor.GRAY+".");
                                    player.setHealth(0.0);
                                }
                            }
                        }
                        else
                        {
                            // Here health is set before the message, while the all loop sends the
                            // message before death.
                            otherplayer.setHealth(0.0);
                            otherplayer.sendMessage(ChatColor.GRAY + "Tu es" + ChatColor.YELLOW + " mort"+ChatColor.GRAY+".");
                            // The confirmation uses the typed name, not the resolved player's
                            // name.
                            p.sendMessage(ChatColor.YELLOW+""+params[1]+""+ChatColor.GRAY+" est mort.");
                        }
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.kill"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour tuer quelqu'un.");
            }
        }

        //  /op <player>
        else if(params[0].equalsIgnoreCase("/op"))
        {
            e.setCancelled(true);

            // Only the elementary.basic.op node is checked, not whether the sender is already op.
            if(p.hasPermission("elementary.basic.op"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour mettre opérateur un joueur, exécute : "+ChatColor.YELLOW+" /op <player>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    String playername = params[1];
                    Player otherplayer = p.getServer().getPlayer(playername);

                    // The branches below split on op status and online status. Only a found player
                    // who is online and not yet op is promoted, and every other case gets a
                    // refusal message.
                    if(otherplayer == null)
                    {
                        p.sendMessage(ChatColor.RED+"Ce joueur n'est pas connecté ou n'existe pas.");
                    }
                    else if(otherplayer.isOp() && otherplayer.isOnline())
                    {
                        p.sendMessage(ChatColor.RED+"Ce joueur est déjà un opérateur.");
                    }
                    else if(otherplayer.isOp()==true && otherplayer.isOnline()==false)
                    {
                        p.sendMessage(ChatColor.RED+"Ce joueur n'est pas connecté ou n'existe pas.");
                    }
                    else if(otherplayer.isOp()==false && otherplayer.isOnline()==true)
                    {
                        // Both players are told before setOp(true) is called. The reported name
                        // comes from getName() on the matched player, not from the typed text.
                        p.sendMessage(ChatColor.YELLOW+otherplayer.getName()+ChatColor.GRAY+" est désormais un opérateur.");
                        otherplayer.sendMessage(ChatColor.GRAY+"Tu es désormais un "+ChatColor.YELLOW+"opérateur"+ChatColor.GRAY+".");
                        otherplayer.setOp(true);
                    }
                    else if(otherplayer.isOp()==false && otherplayer.isOnline()==false)
                    {
                        p.sendMessage(ChatColor.RED+"Ce joueur n'est pas connecté ou n'existe pas.");
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.op"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour mettre opérateur quelqu'un.");
            }
        }

        //  /deop <player>
        else if(params[0].equalsIgnoreCase("/deop"))
        {
            e.setCancelled(true);

            // Only the elementary.basic.deop node is checked. Nothing stops the sender naming
            // themselves, which removes their own op status.
            if(p.hasPermission("elementary.basic.deop"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour retirer le grade opérateur d'un joueur, exécute : "+ChatColor.YELLOW+" /deop <player>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    String playername = params[1];
                    Player otherplayer = p.getServer().getPlayer(playername);

                    // An unknown or offline name gets the not-found reply, and a found player who
                    // is not op is refused. Only a current op reaches setOp(false).
                    if(otherplayer == null)
                    {
                        p.sendMessage(ChatColor.RED+"Le joueur spécifié n'existe pas.");
                    }
                    else if(otherplayer.isOp()==false)
                    {
                        p.sendMessage(ChatColor.RED+"Ce joueur n'est pas un opérateur.");
                    }
                    else if(otherplayer.isOp())
                    {
                        p.sendMessage(ChatColor.YELLOW+otherplayer.getName()+ChatColor.GRAY+" n'est plus désormais un opérateur.");
                        otherplayer.sendMessage(ChatColor.GRAY+"Tu n'es plus désormais un "+ChatColor.YELLOW+"opérateur"+ChatColor.GRAY+".");
                        otherplayer.setOp(false);
                    }
                }
            }
            else if(!p.hasPermission("elementary.basic.deop"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour changer le grade opérateur de quelqu'un.");
            }
        }

        //  /id <hand>
        else if(params[0].equalsIgnoreCase("/id"))
        {
            e.setCancelled(true);

            // Two words are required, and the second must be hand.
            if(p.hasPermission("elementary.basic.id"))
            {
                if(params.length == 1)
                {
                    p.sendMessage(ChatColor.GRAY+"Pour obtenir l'id d'un objet, exécute : "+ChatColor.YELLOW+" /id <hand>"+ChatColor.GRAY+".");
                }
                else if(params.length == 2)
                {
                    // Only the literal hand is accepted, and the item is read from the hand
                    // through getItemInHand.
                    if(params[1].equalsIgnoreCase("hand"))
                    {
                        // getTypeId gives the numeric material id of the held stack, and getData
                        // gives its MaterialData.
                        int idHand = p.getItemInHand().getTypeId();
                        MaterialData itemHandName = p.getItemInHand().getData();

                        // The MaterialData is printed through its own toString, followed by the
                        // numeric id.
                        p.sendMessage(ChatColor.YELLOW+""+itemHandName+""+ChatColor.GRAY+" a pour id : "+ChatColor.YELLOW+""+idHand+""+ChatColor.GRAY+".");
                    }
                    else
                    {
                        p.sendMessage(ChatColor.RED+"La commande comprend une erreur.");
                    }
                }
                else
                {
                    // Unlike the other commands, a word count above two gets an error reply here
                    // instead of silence.
                    p.sendMessage(ChatColor.RED+"La commande comprend une erreur.");
                }
            }
            else if(!p.hasPermission("elementary.basic.id"))
            {
                p.sendMessage(ChatColor.RED+"Tu n'as pas la permission pour obtenir l'id d'un objet.");
            }
        }
    }
}
