package me.Obvilix.SNoClip;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Test;

public class MoveCheckTest {
	@Test
	public void noclipWalking() throws Exception {
		Server server = new Server();
		server.load();
		World world = server.world;
		// A nonzero data value, checked again once the block is put back.
		world.getBlockAt(4, 64, 0).setData((byte) 2);
		server.move(1, 0, 0);
		server.move(1, 0, 0);
		// noclip never turned on: the stone ahead stays
		assertEquals(Material.STONE, world.getBlockAt(3, 64, 0).getType());
		server.command("/SNC");
		// no change of block x or z
		server.move(0, 0, 0);
		assertEquals(Material.STONE, world.getBlockAt(3, 64, 0).getType());
		server.move(1, 0, 0);
		assertEquals(Material.AIR, world.getBlockAt(3, 64, 0).getType());
		assertEquals(Material.AIR, world.getBlockAt(3, 65, 0).getType());
		server.move(1, 0, 0);
		server.move(1, 0, 0);
		server.move(1, 0, 0);
		// The chest at the player's feet is kept, and only the block above it is cleared.
		assertEquals(Material.CHEST, world.getBlockAt(6, 64, 0).getType());
		assertEquals(Material.AIR, world.getBlockAt(6, 65, 0).getType());
		// 2 blocks past x=4 the player moves on: it is put back, x=6 just behind stays cleared
		server.move(1, 0, 0);
		assertEquals(7, server.player.getLocation().getBlockX());
		assertEquals(Material.STONE, world.getBlockAt(4, 64, 0).getType());
		assertEquals(2, world.getBlockAt(4, 64, 0).getData());
		assertEquals(Material.STONE, world.getBlockAt(4, 65, 0).getType());
		assertEquals(Material.AIR, world.getBlockAt(6, 65, 0).getType());
		// turning noclip off puts back what is still cleared
		server.command("/SNC");
		assertEquals(Material.STONE, world.getBlockAt(6, 65, 0).getType());
		server.move(1, 0, 0);
		assertEquals(Material.STONE, world.getBlockAt(8, 64, 0).getType());
	}
}
