/*
 * Calls SNoClip.onCommand directly, with no server, through a sender that keeps each message it
 * gets. The info command must answer true with six lines, repeated SNC calls on one plugin toggle
 * noclip and report the new state in one line, and either command given an argument must return
 * false and send nothing.
 */
package me.Obvilix.SNoClip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class SNoClipTest {
	@Test
	public void commands() {
		final List<String> said = new ArrayList<String>();
		CommandSender sender = new CommandSender() {
			public String getName() {
				return "tester";
			}

			public void sendMessage(String message) {
				said.add(message);
			}
		};
		SNoClip plugin = new SNoClip();
		assertTrue(plugin.onCommand(sender, new Command("SNoClip"), "snoclip", new String[0]));
		assertEquals(6, said.size());
		assertTrue(said.get(1).contains("Created by Kelmarin"));
		// Noclip starts off on a new plugin, so the replies go on, off, on.
		for (String expected : new String[] {"NoClip on.", "NoClip off.", "NoClip on."}) {
			said.clear();
			assertTrue(plugin.onCommand(sender, new Command("SNC"), "SNC", new String[0]));
			assertEquals(1, said.size());
			assertTrue(said.get(0).endsWith(expected));
		}
		said.clear();
		assertFalse(plugin.onCommand(sender, new Command("SNoClip"), "SNoClip", new String[] {"x"}));
		assertFalse(plugin.onCommand(sender, new Command("SNC"), "SNC", new String[] {"x"}));
		assertTrue(said.isEmpty());
	}
}
