/*
 * Checks the join and drop rules. Eve, with no permissions, is sent to spawn and cannot drop,
 * while Bob, granted both permissions on his join line, keeps his place and drops his emerald.
 */
package LanviRa;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class EventsClassTest extends StandInServerTest {
	@Test
	void noForceSpawnSendsAJoiningPlayerToSpawnUnlessAllowed() throws Exception {
		String out = run("join Eve 10 64 10", "join Bob 10 64 10 elementary.events.noforcespawn");
		// Eve's move from 10 64 10 to 0 64 0 is the spawn teleport.
		assertSays(out, "* world adds Eve at 10 64 10", "* Eve location 0 64 0", "* world adds Bob at 10 64 10");
		assertFalse(out.contains("* Bob location"), out);
	}

	@Test
	void dropItemsIsRefusedUnlessAllowed() throws Exception {
		String out = run("join Eve 0 64 0", "hold Eve EMERALD", "Eve drop",
				"join Bob 10 64 10 elementary.events.noforcespawn elementary.events.dropitems", "hold Bob EMERALD", "Bob drop");
		assertSays(out, "[Eve] Tu n'as pas la permission pour jeter des objets.", "* Bob holds AIR", "* world adds item EMERALD 1 at 10 64 10");
		assertFalse(out.contains("* Eve holds AIR") || out.contains("item EMERALD 1 at 0"), out);
	}
}
