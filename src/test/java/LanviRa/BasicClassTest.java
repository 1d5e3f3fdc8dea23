package LanviRa;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class BasicClassTest extends StandInServerTest {
	/**
	 * A join line reads name, x, y, z, then op; any words after op would be granted as
	 * permissions, so these two get op and nothing else.
	 */
	static final String BOB = "join Bob 10 64 10 op", ALICE = "join Alice -5 70 3 op";

	@Test
	void healSelfAPlayerAndAll() throws Exception {
		// Alice first goes to world_nether, so the all form is also checked on a player outside
		// Bob's world; /heal alice is typed in lowercase to show the target is found ignoring
		// case.
		String out = run(BOB, ALICE, "Alice portal world_nether", "Bob /heal", "Bob /heal alice", "Bob /heal all");
		assertSays(out, "* Bob health 20.0", "[Bob] Ta santé a été restaurée.",
				"* Alice health 20.0", "* Alice fire ticks 0", "[Alice] Ta santé a été restaurée par un autre joueur.", "[Bob] La vie de alice a été restaurée.",
				"[Bob] La santé de tous les joueurs a été restaurée.", "[Bob] Ta santé a été restaurée par un autre joueur.", "* Bob health 20.0",
				"[Alice] Ta santé a été restaurée par un autre joueur.", "* Alice health 20.0");
	}

	@Test
	void feedSelfAPlayerAndAll() throws Exception {
		String out = run(BOB, ALICE, "Alice portal world_nether", "Bob /feed", "Bob /feed Alice", "Bob /feed all");
		assertSays(out, "* Bob food 20", "[Bob] Ta nourriture a été restaurée.",
				"* Alice food 20", "[Alice] Ta nourriture a été restaurée par un autre joueur.", "[Bob] La nourriture de Alice a été restaurée.",
				"[Bob] La nourriture de tous les joueurs a été restaurée.", "[Bob] Ta nourriture a été restaurée par un autre joueur.", "* Bob food 20",
				"[Alice] Ta nourriture a été restaurée par un autre joueur.", "* Alice food 20");
	}

	@Test
	void suicide() throws Exception {
		assertSays(run(BOB, "Bob /suicide"), "* Bob health 0.0", "[Bob] Tu t'es suicidé avec succès.");
	}

	@Test
	void workbenchUnderItsThreeNames() throws Exception {
		// Each of the three names must open the workbench and reply, so the same pair of lines is
		// expected three times in a row.
		String out = run(BOB, "Bob /workbench", "Bob /craft", "Bob /crafting");
		String opens = "* Bob opens workbench", says = "[Bob] Ouverture de l'établi portable.";
		assertSays(out, opens, says, opens, says, opens, says);
	}

	@Test
	void enchantingTable() throws Exception {
		assertSays(run(BOB, "Bob /enchantment"), "* Bob opens enchanting table", "[Bob] Ouverture de la table d'enchantement portable.");
	}

	@Test
	void clearSelfAPlayerAndAll() throws Exception {
		// Each player is handed an emerald before being cleared, so the later AIR line proves the
		// held item went; /clean is accepted in place of /clear.
		String out = run(BOB, ALICE, "Alice portal world_nether", "hold Bob EMERALD", "Bob /clear", "hold Alice EMERALD", "Bob /clean Alice",
				"hold Bob EMERALD", "hold Alice EMERALD", "Bob /clear all");
		assertSays(out, "* Bob holds AIR", "[Bob] Ton inventaire a été réinitialisé.",
				"* Alice holds AIR", "[Alice] Ton inventaire a été réinitialisé par un autre joueur.", "[Bob] L'inventaire de Alice a été réinitialisé.",
				"[Bob] L'inventaire de tous les joueurs a été réinitialisé.", "[Bob] Ton inventaire a été réinitialisé.", "* Bob holds AIR",
				"[Alice] Ton inventaire a été réinitialisé.", "* Alice holds AIR");
	}

	@Test
	void flyOnAndOff() throws Exception {
		// The first and third commands ask for the state the player is already in, so they are
		// expected to get a reply and no flight change.
		String out = run(BOB, "Bob /fly off", "Bob /fly on", "Bob /fly on", "Bob /fly off");
		assertSays(out, "[Bob] Le mode fly n'est pas activé.", "* Bob flight true", "[Bob] Le mode fly a été activé.",
				"[Bob] Le mode fly est déjà activé.", "* Bob flight false", "[Bob] Le mode fly a été désactivé.");
	}

	@Test
	void flySpeed() throws Exception {
		// The typed speed is divided by ten: 3 becomes fly speed 0.3 here, and 10 becomes walk
		// speed 1.0 below.
		assertSays(run(BOB, "Bob /speedFly 3"), "* Bob fly speed 0.3", "[Bob] La vitesse de vol a été définie sur 3.");
	}

	@Test
	void walkSpeed() throws Exception {
		assertSays(run(BOB, "Bob /speedWalk 10"), "* Bob walk speed 1.0", "[Bob] La vitesse de marche a été définie sur 10.");
	}

	@Test
	void gameModeByNameOrNumber() throws Exception {
		// The mode is given by name or by number, with /gm 2 standing for ADVENTURE.
		String out = run(BOB, "Bob /gamemode creative", "Bob /gm 2", "Bob /gm survival");
		assertSays(out, "* Bob game mode CREATIVE", "[Bob] Le mode de jeu a été défini sur créatif.",
				"* Bob game mode ADVENTURE", "[Bob] Le mode de jeu a été défini sur aventure.",
				"* Bob game mode SURVIVAL", "[Bob] Le mode de jeu a été défini sur survie.");
	}

	@Test
	void killAPlayerAndAll() throws Exception {
		String out = run(BOB, ALICE, "Alice portal world_nether", "Bob /kill Alice", "Bob /kill all");
		// /kill all also kills Bob, who typed it, after his summary line.
		assertSays(out, "* Alice health 0.0", "[Alice] Tu es mort.", "[Bob] Alice est mort.",
				"[Bob] Tous les joueurs sont mort.", "[Bob] Tu es mort.", "* Bob health 0.0", "[Alice] Tu es mort.", "* Alice health 0.0");
	}

	@Test
	void opOnceOnly() throws Exception {
		// Alice joins without op here, so the first /op changes her and the second only gets the
		// already-an-operator reply.
		String out = run(BOB, "join Alice 0 64 0", "Bob /op Alice", "Bob /op Alice");
		assertSays(out, "[Bob] Alice est désormais un opérateur.", "[Alice] Tu es désormais un opérateur.", "* Alice op true",
				"[Bob] Ce joueur est déjà un opérateur.");
	}

	@Test
	void deopOnceOnly() throws Exception {
		String out = run(BOB, ALICE, "Bob /deop Alice", "Bob /deop Alice");
		assertSays(out, "[Bob] Alice n'est plus désormais un opérateur.", "[Alice] Tu n'es plus désormais un opérateur.", "* Alice op false",
				"[Bob] Ce joueur n'est pas un opérateur.");
	}

	@Test
	void idOfTheItemInHand() throws Exception {
		assertSays(run(BOB, "hold Bob EMERALD", "Bob /id hand"), "[Bob] EMERALD a pour id : 388.");
	}

	@Test
	void refusalsAndWrongArguments() throws Exception {
		// Eve's half gives one refused line per command. Bob's half feeds bad arguments: Nobody is
		// not online, fly up and gm 3 name no state, speeds 11 and 0 fall outside what is
		// accepted, /kill lacks its target and /id foot is not a known form.
		String out = run(BOB, "join Eve 0 64 0", "Eve /heal", "Eve /feed", "Eve /suicide", "Eve /craft", "Eve /enchantment", "Eve /clear",
				"Eve /fly on", "Eve /speedFly 2", "Eve /speedWalk 2", "Eve /gm 1", "Eve /kill Bob", "Eve /op Eve", "Eve /deop Bob", "Eve /id hand",
				"Bob /heal Nobody", "Bob /feed Nobody", "Bob /clear Nobody", "Bob /fly up", "Bob /speedFly 11", "Bob /speedWalk 0", "Bob /gm 3",
				"Bob /kill", "Bob /kill Nobody", "Bob /op Nobody", "Bob /deop Nobody", "Bob /id foot");
		assertSays(out, "[Eve] Tu n'as pas la permission pour donner de la vie.",
				"[Eve] Tu n'as pas la permission pour donner de la nourriture.",
				"[Eve] Tu n'as pas la permission pour te suicider.",
				"[Eve] Tu n'as pas la permission pour utiliser l'établi portable.",
				"[Eve] Tu n'as pas la permission pour utiliser la table d'enchantement portable.",
				"[Eve] Tu n'as pas la permission pour vider un inventaire.",
				"[Eve] Tu n'as pas la permission pour changer le mode fly.",
				"[Eve] Tu n'as pas la permission pour changer ta vitesse de vol.",
				"[Eve] Tu n'as pas la permission pour changer ta vitesse de marche.",
				"[Eve] Tu n'as pas la permission pour changer le mode de jeu.",
				"[Eve] Tu n'as pas la permission pour tuer quelqu'un.",
				"[Eve] Tu n'as pas la permission pour mettre opérateur quelqu'un.",
				"[Eve] Tu n'as pas la permission pour changer le grade opérateur de quelqu'un.",
				"[Eve] Tu n'as pas la permission pour obtenir l'id d'un objet.",
				"[Bob] Le joueur spécifié n'existe pas.", "[Bob] Le joueur spécifié n'existe pas.", "[Bob] Le joueur spécifié n'existe pas.",
				"[Bob] La commande comprend une erreure.", "[Bob] Cette vitesse de vol n'existe pas.", "[Bob] Cette vitesse de marche n'existe pas.",
				"[Bob] Ce mode de jeu n'existe pas.", "[Bob] Pour tuer un joueur, exécute :  /kill <player>.", "[Bob] Le joueur spécifié n'existe pas.",
				"[Bob] Ce joueur n'est pas connecté ou n'existe pas.", "[Bob] Le joueur spécifié n'existe pas.", "[Bob] La commande comprend une erreur.");
		// assertSays cannot see lines that are absent, so this checks that no refused or malformed
		// command changed anyone's health or Eve's op status.
		assertFalse(out.contains("* Eve health") || out.contains("* Bob health") || out.contains("* Eve op"), out);
	}
}
