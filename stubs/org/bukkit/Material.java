// Stand-in for the Bukkit API: the block types the plug-in and the stand-in world use.
package org.bukkit;

public enum Material {
	AIR, STONE, CHEST
}
