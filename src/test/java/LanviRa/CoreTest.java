/*
 * Checks the plugin's start and stop and its teleport commands. With no console lines, run only
 * enables and disables the plugin. The transcript must then show the banner, six listeners
 * registered and four chainmail recipes made from emeralds, followed on disable by the banner
 * again, the config file written and the recipes cleared. The teleport tests join op players at
 * distinct coordinates, so each '* NAME location' line shows where someone ended up.
 */
package LanviRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CoreTest extends StandInServerTest {
	static final String BOB = "join Bob 10 64 10 op", ALICE = "join Alice -5 70 3 op", CARL = "join Carl 1 64 1 op";

	@Test
	void enableRegistersListenersAndRecipesAndDisableSavesAndClears() throws Exception {
		String out = run();
		assertSays(out, "[ElementaryBukkit] Version: 1.1 by ExampleAuthor",
				"* listener LanviRa.BasicClass registered", "* listener LanviRa.ChatClass registered",
				"* listener LanviRa.EventsClass registered", "* listener LanviRa.MainClass registered",
				"* listener LanviRa.SpawnClass registered", "* listener LanviRa.WorldClass registered",
				"* recipe CHAINMAIL_HELMET [aaa, a a,    ] a=EMERALD", "* recipe CHAINMAIL_CHESTPLATE [a a, aaa, aaa] a=EMERALD",
				"* recipe CHAINMAIL_LEGGINGS [aaa, a a, a a] a=EMERALD", "* recipe CHAINMAIL_BOOTS [   , a a, a a] a=EMERALD",
				"[ElementaryBukkit] Version: 1.1 by ExampleAuthor", "* wrote plugins/ElementaryBukkit/config.yml", "* recipes cleared");
		assertTrue(new File(folder, "plugins/ElementaryBukkit/config.yml").isFile());
	}

	@Test
	void tpMovesToAPlayerOrOnePlayerToAnother() throws Exception {
		// carl is typed in lowercase: the replies repeat it as typed, while Carl, found ignoring
		// case, moves to Alice's -5 70 3.
		String out = run(BOB, ALICE, CARL, "Bob /tp Alice", "Bob /teleport carl Alice");
		assertSays(out, "* Bob location -5 70 3", "[Bob] Téléportation vers Alice", "[Alice] Bob s'est téléporté à toi.",
				"* Carl location -5 70 3", "[Bob] Téléportation de carl vers Alice", "[Carl] Tu as été téléporté vers Alice",
				"[Alice] carl a été téléporté à toi.");
	}

	@Test
	void tphereBringsAPlayer() throws Exception {
		String out = run(BOB, ALICE, "Bob /tphere Alice");
		// Alice lands on Bob's 10 64 10.
		assertSays(out, "* Alice location 10 64 10", "[Bob] Téléportation de Alice à toi.", "[Alice] Bob t'a téléporté à lui.");
	}

	@Test
	void tpallBringsEveryoneToSelfOrToAPlayer() throws Exception {
		// Carl waits in world_nether, so both forms must also gather a player from another world.
		// Without an argument everyone goes to Bob; with one, everyone goes to Alice, herself
		// included.
		assertSays(run(BOB, ALICE, CARL, "Carl portal world_nether", "Bob /tpall"), "[Bob] Tous les joueurs ont été téléporté à toi.",
				"* Bob location 10 64 10", "* Alice location 10 64 10", "* Carl location 10 64 10");
		assertSays(run(BOB, ALICE, CARL, "Carl portal world_nether", "Bob /tpall Alice"), "[Bob] Tous les joueurs ont été téléporé à Alice.",
				"[Alice] Bob a téléporté tous les joueurs ont été téléporé à toi.",
				"* Bob location -5 70 3", "* Alice location -5 70 3", "* Carl location -5 70 3");
	}

	@Test
	void tpaAskThenAcceptOrRefuse() throws Exception {
		// The second /tpaccept finds nothing pending because the first used the request up; the
		// counts below prove Bob was moved and told only once.
		String out = run(BOB, ALICE, "Bob /tpa Alice", "Alice /tpaccept", "Alice /tpaccept", "Bob /tpa Alice", "Alice /tprefuse");
		assertSays(out, "[Bob] Demande de téléportation envoyée.", "[Alice] Demande de téléporation par Bob",
				"[Alice] Accepter: /tpaccept", "[Alice] Refuser: /tprefuse",
				"* Bob location -5 70 3", "[Alice] Demande de téléportation acceptée.", "[Bob] Ta demande de téléportation a été acceptée.",
				"[Alice] Tu n'as pas de demandes de téléportation en attente.",
				"[Bob] Demande de téléportation envoyée.", "[Alice] Demande de téléportation refusée.", "[Bob] Ta demande de téléportation a été refusée.");
		assertEquals(1, count(out, "* Bob location -5 70 3"), out);
		assertEquals(1, count(out, "[Bob] Ta demande de téléportation a été acceptée."), out);
	}

	@Test
	void commandsThatListenersAnswerAreNeverUnknown() throws Exception {
		List<String> lines = new ArrayList<>(Arrays.asList(BOB, "join Eve 0 64 0"));
		for (String command : new String[] { "/heal Eve", "/feed", "/suicide", "/workbench", "/enchantment", "/clear", "/kill Eve",
				"/op Eve", "/deop Eve", "/id hand", "/localise", "/mobkill all", "/removeentities all" }) {
			lines.add("Eve " + command);
			lines.add("Bob " + command);
		}
		lines.add("Eve /nosuchcommand");
		String out = run(lines.toArray(new String[0]));
		assertEquals(0, count(out, "[Bob] Unknown command."), out);
		assertEquals(1, count(out, "[Eve] Unknown command."), out);
		assertSays(out, "[Eve] Tu n'as pas la permission pour obtenir des coordonnées.", "[Bob] X: 10", "[Eve] Unknown command.");
	}

	@Test
	void refusalsAndWrongArguments() throws Exception {
		// The console line sends /tp Bob from the console sender, which is expected to be told
		// that only a player may run it.
		String out = run(BOB, "join Eve 0 64 0", "Eve /tp Bob", "Eve /tphere Bob", "Eve /tpall", "Eve /tpa Bob", "Eve /tpaccept", "Eve /tprefuse",
				"Bob /tp", "Bob /tphere", "Bob /tphere Eve Bob", "Bob /tpall Eve Bob", "Bob /tpa", "Bob /tpa Nobody",
				"console /tp Bob", "Bob /tp Nobody", "Bob /tp Eve Nobody", "Bob /tphere Nobody", "Bob /tpall Nobody");
		assertSays(out, "[Eve] Tu n'as pas la permission pour te téléporter.",
				"[Eve] Tu n'as pas la permission pour téléporter un joueur à toi.",
				"[Eve] Tu n'as pas la permission pour téléporter tous les joueurs.",
				"[Eve] Tu n'as pas la permission pour demander une téléportation.",
				"[Eve] Tu n'as pas la permission pour accepter une téléportation.",
				"[Eve] Tu n'as pas la permission pour refuser une téléportation.",
				"[Bob] Pour te téléporter, il te faut spécifié un joueur.",
				"[Bob] Pour téléporter quelqu'un à toi, il te faut spécifié un joueur.",
				"[Bob] Tu ne peux pas te téléporter à toi même.",
				"[Bob] La commande comprend une erreure.",
				"[Bob] Pour faire une demande de téléporation, il te faut spécifié un joueur.",
				"[Bob] Le joueur spécifié n'existe pas.", "[CONSOLE] Seul un joueur peut exécuter cette commande.");
		// Nobody is named five times, by /tpa, /tp, /tp Eve, /tphere and /tpall, so the
		// missing-player reply must appear exactly five times.
		assertEquals(5, count(out, "[Bob] Le joueur spécifié n'existe pas."), out);
		// No '! ' line means no exception escaped a handler, and no location line means none of
		// these refused or malformed commands moved Bob or brought Eve to him.
		assertFalse(out.contains("! ") || out.contains("* Bob location") || out.contains("* Eve location 10 64 10"), out);
	}
}
