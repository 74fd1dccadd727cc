// Stand-in for the Bukkit API: a player who stands, faces a way on x/z and reads chat on standard output.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private int faceX = 1, faceZ = 0;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location.clone();
	}

	// Moves the player, who then faces the way it moved on x/z, if it did.
	public void teleport(Location to) {
		int dx = to.getBlockX() - location.getBlockX(), dz = to.getBlockZ() - location.getBlockZ();
		if (dx != 0 || dz != 0) {
			faceX = Integer.signum(dx);
			faceZ = Integer.signum(dz);
		}
		location = to.clone();
	}

	// From the eye block, steps the way the player faces until a block that is not AIR, and returns the last two seen.
	public List<Block> getLastTwoTargetBlocks(HashSet<Byte> transparent, int maxDistance) {
		List<Block> seen = new ArrayList<Block>();
		Location eye = getLocation();
		eye.setY(eye.getY() + 1);
		for (int i = 0; i <= maxDistance; i++) {
			seen.add(eye.getBlock());
			if (seen.size() > 2) {
				seen.remove(0);
			}
			if (eye.getBlock().getType() != Material.AIR) {
				break;
			}
			eye.setX(eye.getX() + faceX);
			eye.setZ(eye.getZ() + faceZ);
		}
		return seen;
	}
}
