// Stand-in for the Bukkit API: one block of a world, its type and data value.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() { return type; }
	public byte getData() { return data; }
	public void setData(byte data) { this.data = data; }

	// A new type starts with data value 0.
	public void setType(Material type) {
		this.type = type;
		this.data = 0;
	}
}
