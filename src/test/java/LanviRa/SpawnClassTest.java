/*
 * Checks /spawn, which also restores health and food and plays a sound, and /setspawn, which moves
 * the spawn to where an op stands; a player without op is refused.
 */
package LanviRa;

import org.junit.jupiter.api.Test;

class SpawnClassTest extends StandInServerTest {
	@Test
	void spawnRestoresHealthAndFood() throws Exception {
		String out = run("join Bob 10 64 10 op", "Bob /spawn");
		assertSays(out, "* Bob location 0 64 0", "* Bob health 20.0", "* Bob food 20", "* Bob fire ticks 0",
				"[Bob] Tu as été téléporté au spawn.", "[Bob] Ta santé et ta nourriture ont été restaurées.",
				"* Bob hears FIREWORK_LARGE_BLAST at 10 64 10");
	}

	@Test
	void setSpawnWhereOneStands() throws Exception {
		String out = run("join Bob 10 64 10 op", "Bob /setspawn", "join Eve 3 64 3", "Eve /spawn");
		// Eve's location is expected twice: the join rule sends her to the new spawn, then /spawn
		// does so again.
		assertSays(out, "* world spawn 10 64 10", "[Bob] Le point de spawn a été défini aux données suivante:",
				"[Bob] Monde: world", "[Bob] X: 10", "[Bob] Y: 64", "[Bob] Z: 10",
				"* Eve location 10 64 10", "* Eve location 10 64 10", "[Eve] Tu as été téléporté au spawn.");
	}

	@Test
	void refusal() throws Exception {
		assertSays(run("join Eve 3 64 3", "Eve /setspawn"), "[Eve] Tu n'as pas la permission pour définir le point de spawn");
	}
}
