package LanviRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ChatClassTest extends StandInServerTest {
	static final String BOB = "join Bob 10 64 10 op", ALICE = "join Alice -5 70 3 op";

	@Test
	void chatclearClearsOwnChat() throws Exception {
		String out = run(BOB, ALICE, "Bob /chatclear");
		// An empty message prints as the bare line '[Bob] ', so exactly 100 of them are the
		// clearing, and none for Alice shows it stayed private.
		assertEquals(100, count(out, "[Bob] "), out);
		assertEquals(0, count(out, "[Alice] "), out);
		assertSays(out, "[Bob] ", "[Bob] Ton chat a été nettoyé.");
	}

	@Test
	void globalcleanerClearsEveryPlayersChat() throws Exception {
		// Alice is in world_nether, so the global clear is also shown to reach a player in another
		// world.
		String out = run(BOB, ALICE, "Alice portal world_nether", "Bob /globalcleaner");
		assertEquals(100, count(out, "[Alice] "), out);
		assertEquals(100, count(out, "[Bob] "), out);
		assertSays(out, "[Bob] Le chat a été nettoyé par Bob.", "[Alice] Le chat a été nettoyé par Bob.");
	}

	@Test
	void changenameShowsInTeleportMessages() throws Exception {
		String out = run(BOB, ALICE, "Bob /changename Robert", "Bob /tp Alice");
		// The later /tp reply to Alice uses the new display name.
		assertSays(out, "* Bob display name Robert", "[Bob] Ton nom a été changé en Robert.", "[Alice] Robert s'est téléporté à toi.");
	}

	@Test
	void refusalsAndWrongArguments() throws Exception {
		String out = run(BOB, "join Eve 0 64 0", "Eve /globalcleaner", "Eve /changename Evil", "Eve /chatclear", "Bob /changename");
		assertSays(out, "[Eve] Tu n'as pas la permission pour nettoyer le chat de tous les joueurs.",
				"[Eve] Tu n'as pas la permission pour changer ton nom.", "[Eve] Ton chat a été nettoyé.",
				"[Bob] Pour changer ton nom, exécute: /changename <name>.");
		// /chatclear needs no permission, so Eve's went through; zero bare '[Bob] ' lines shows it
		// touched her chat only.
		assertEquals(0, count(out, "[Bob] "), out);
		assertFalse(out.contains("display name"), out);
	}
}
