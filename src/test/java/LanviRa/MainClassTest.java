/*
 * Checks the info command, typed as /eb and as /elementarybukkit, by a player without op or
 * permissions: the info page, the update notice, help pages 1 to 5 and the error for help-6.
 */
package LanviRa;

import org.junit.jupiter.api.Test;

class MainClassTest extends StandInServerTest {
	@Test
	void infoUpdateHelpPagesAndUnknownPage() throws Exception {
		String out = run("join Eve 0 64 0", "Eve /eb", "Eve /elementarybukkit update", "Eve /eb help-1", "Eve /eb help-2",
				"Eve /eb help-3", "Eve /eb help-4", "Eve /eb help-5", "Eve /eb help-6");
		// Only some lines of each page are expected, such as its heading and one permission,
		// because assertSays lets other lines sit between matches.
		assertSays(out, "[Eve] ElementaryBukkit est un plugin possèdant plusieurs fonctions indispensable pour tout serveur minecraft.",
				"[Eve] Langue: Français", "[Eve] Version 1.1 par ExampleAuthor", "[Eve] ", "[Eve] Commande : /eb <update|help-?>",
				"[Eve] Des mises à jour peuvent être ajoutées", "[Eve] => http://dev.bukkit.org/bukkit-plugins/elementarybukkit/",
				"[Eve] ElementaryBukkit: Page: 1", "[Eve] NoForceSpawn: elementary.events.noforcespawn",
				"[Eve] ElementaryBukkit: Page: 2", "[Eve] /tprefuse: elementary.events.tprefuse",
				"[Eve] ElementaryBukkit: Page: 3", "[Eve] /clear ou /clean: elementary.basic.clearinventory",
				"[Eve] ElementaryBukkit: Page: 4", "[Eve] /localise: elementary.world.localise",
				"[Eve] /removeentities: elementary.world.removeentities", "[Eve] /gettime: elementary.world.gettime",
				"[Eve] ElementaryBukkit: Page: 5", "[Eve] /id: elementary.basic.id",
				"[Eve] ElementaryBukkit: Erreur la commande n'existe pas",
				"[Eve] Exécute la commande /elementarybukkit help-1 pour plus d'informations.");
	}
}
