/*
 * Checks the world commands for Bob, an op standing at 10 64 10: weather, time, day or night,
 * coordinates, explosions where he stands, killing mobs by kind and removing other entities. It
 * then checks Eve's refusals and the replies to bad arguments. Mobs come from spawn console lines
 * and drops become item entities, all numbered by one shared counter in creation order, so the
 * numbers in expected lines tell which entity was hit.
 */
package LanviRa;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class WorldClassTest extends StandInServerTest {
	static final String BOB = "join Bob 10 64 10 op";

	@Test
	void weatherSunRainStorm() throws Exception {
		String out = run(BOB, "Bob /setweather storm", "Bob /setweather sun", "Bob /setweather rain");
		// Storm sets both thundering and storm, sun clears both, and rain is expected to turn
		// storm back on.
		assertSays(out, "* world thundering true", "* world storm true", "[Bob] La météo a été définie sur orageuse.",
				"* world thundering false", "* world storm false", "[Bob] La météo a été définie sur ensoleillée.",
				"* world storm true", "[Bob] La météo a été définie sur pluvieuse.");
	}

	@Test
	void timeMorningNoonNight() throws Exception {
		String out = run(BOB, "Bob /settime night", "Bob /settime noon", "Bob /settime morning");
		assertSays(out, "* world time 14000", "[Bob] L'heure a été définie sur nuit.", "* world time 7000", "[Bob] L'heure a été définie sur midi.",
				"* world time 0", "[Bob] L'heure a été définie sur matin.");
	}

	@Test
	void dayOrNight() throws Exception {
		// The first /gettime runs before any change, so day is expected there; the second follows
		// /settime night.
		String out = run(BOB, "Bob /gettime", "Bob /settime night", "Bob /gettime");
		assertSays(out, "[Bob] C'est actuellement le jour.", "[Bob] C'est actuellement la nuit.");
	}

	@Test
	void coordinatesOfSelfOrAPlayer() throws Exception {
		// With a name, the coordinates given are that player's, here Alice's -5 70 3.
		String out = run(BOB, "join Alice -5 70 3 op", "Bob /localise", "Bob /localise Alice");
		assertSays(out, "[Bob] Tu te trouve en coordonnées :", "[Bob] X: 10", "[Bob] Y: 64", "[Bob] Z: 10",
				"[Bob] Alice se trouve en coordonnées :", "[Bob] X: -5", "[Bob] Y: 70", "[Bob] Z: 3");
	}

	@Test
	void explosionAtOwnPlace() throws Exception {
		String out = run(BOB, "Bob /createexplosion low", "Bob /createexplosion medium", "Bob /createexplosion high", "Bob /createexplosion nuke");
		assertSays(out, "* explosion at 10 64 10 power 10.0", "[Bob] Tu as généré une explosion de type low.",
				"* explosion at 10 64 10 power 20.0", "[Bob] Tu as généré une explosion de type medium.",
				"* explosion at 10 64 10 power 30.0", "[Bob] Tu as généré une explosion de type high.",
				"* explosion at 10 64 10 power 100.0", "[Bob] Tu as généré une explosion de type nuke.");
	}

	@Test
	void killAnimalsMonstersOrAllMobs() throws Exception {
		// The first mobs are animal 1 and monster 2 and the later pair animal 3 and monster 4, as
		// the counter keeps rising.
		String out = run(BOB, "spawn animal 1 64 1", "spawn monster 2 64 2", "Bob /mobkill animals", "Bob /mobkill monsters",
				"spawn animal 3 64 3", "spawn monster 4 64 4", "Bob /mobkill all");
		// For the single kinds, a health line must precede each removal; for all, only the
		// removals are checked.
		assertSays(out, "[Bob] Tous les animeaux ont été tués.", "* animal 1 health 0.0", "* world removes animal 1",
				"[Bob] Tous les monstres ont été tués.", "* monster 2 health 0.0", "* world removes monster 2",
				"[Bob] Tous les mobs ont été tués.", "* world removes animal 3", "* world removes monster 4");
		// Bob is a player, not a mob, so no kill may touch his health.
		assertFalse(out.contains("* Bob health"), out);
	}

	@Test
	void removeEntitiesSparesPlayersAndMobs() throws Exception {
		// The dropped emerald takes number 3, after animal 1 and monster 2, and must be the one
		// entity removed.
		String out = run(BOB, "spawn animal 1 64 1", "spawn monster 2 64 2", "hold Bob EMERALD", "Bob drop", "Bob /removeentities all");
		assertSays(out, "* world adds item EMERALD 3 at 10 64 10", "[Bob] Toutes les entités ont été retirées. ", "* world removes item EMERALD 3");
		assertFalse(out.contains("removes animal") || out.contains("removes monster") || out.contains("removes Bob"), out);
	}

	@Test
	void refusalsAndWrongArguments() throws Exception {
		// Bob's lines try unknown values, missing arguments and a second name; each must get its
		// explanation and leave the world untouched.
		String out = run(BOB, "join Eve 0 64 0", "Eve /setweather sun", "Eve /settime noon", "Eve /gettime", "Eve /localise",
				"Eve /createexplosion low", "Eve /mobkill all", "Eve /removeentities all",
				"Bob /setweather snow", "Bob /setweather", "Bob /settime dusk", "Bob /gettime now", "Bob /localise Nobody", "Bob /localise Eve Bob",
				"Bob /createexplosion huge", "Bob /createexplosion", "Bob /mobkill birds", "Bob /removeentities some");
		assertSays(out, "[Eve] Tu n'as pas la permission pour changer la météo.",
				"[Eve] Tu n'as pas la permission pour changer l'heure.",
				"[Eve] Tu n'as pas la permission pour obtenir l'heure.",
				"[Eve] Tu n'as pas la permission pour obtenir des coordonnées.",
				"[Eve] Tu n'as pas la permission pour générer une explosion.",
				"[Eve] Tu n'as pas la permission pour tuer les mobs.",
				"[Eve] Tu n'as pas la permission pour retirer les entités.",
				"[Bob] Les météo valides sont : sun|rain|storm.", "[Bob] Permet de changer la météo à tout moment.",
				"[Bob] Les météo valides sont : sun|rain|storm.", "[Bob] Les moments valides sont : morning|noon|night.",
				"[Bob] La commande comprend une erreur.", "[Bob] Nobody n'est pas connecté.",
				"[Bob] La commande comprend une erreur.", "[Bob] Exécute la commande /localise <player>",
				"[Bob] Les types d'explosions valides sont : low|medium|high|nuke.",
				"[Bob] Pour générer une explosion, exécute : /createexplosion <low|medium|high|nuke>",
				"[Bob] Cette catégorie de mob n'existe pas.", "[Bob] La commande comprend une erreur.");
		// Nothing here may change weather, time or entities or cause an explosion, since every
		// command is refused or malformed.
		assertFalse(out.contains("* world storm") || out.contains("* world time") || out.contains("* world removes") || out.contains("* explosion"), out);
	}
}
