package me.Obvilix.SNoClip;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveCheck implements Listener {
	// Colors 
	ChatColor RED = ChatColor.RED;
	ChatColor DRED = ChatColor.DARK_RED;

	ChatColor WHITE = ChatColor.WHITE;

	ChatColor GREEN = ChatColor.GREEN;
	ChatColor DGREEN = ChatColor.DARK_GREEN;

	ChatColor BLUE = ChatColor.BLUE;
	ChatColor CBLUE= ChatColor.AQUA;
	ChatColor DCBLUE = ChatColor.DARK_AQUA;

	ChatColor YELLOW = ChatColor.YELLOW;
	ChatColor GOLD = ChatColor.GOLD;

	public static SNoClip plugin;

	HashMap<Location, Material> blocks = new HashMap<Location, Material>();
	HashMap<Location, Byte> blocks2 = new HashMap<Location, Byte>();

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent Move) {
		Player p = Move.getPlayer();
		
		if (plugin.noclip.get(p.getName()) != null && plugin.noclip.get(p.getName()).equals("true")) { // checks if noclip is on for the player
			
			// Only a change of block column on X or Z counts as movement, so moving straight up or
			// down never removes or restores blocks.
			if (Move.getFrom().getBlockX() != Move.getTo().getBlockX() || Move.getFrom().getBlockZ() != Move.getTo().getBlockZ()) { // checks if player is moving
			   
				try {
					Location loc;
					// Index 1 of the two-block list is the block being looked at, so the list
					// needs two entries before it is read.
					if (p.getLastTwoTargetBlocks(null, 2).size() > 1) { 
						Location ploc = Move.getTo().clone();
						// ploc is a copy of the event's destination, snapped to the player's current
						// whole-block coordinates; the restore window below is measured from it.
						ploc.setX(p.getLocation().getBlockX());
						ploc.setY(p.getLocation().getBlockY());
						ploc.setZ(p.getLocation().getBlockZ());
						loc = p.getLastTwoTargetBlocks(null, 2).get(1).getLocation();
						// The target is moved to the player's feet level, so the column cleared is
						// the one the player walks into, not where they aim vertically.
						loc.setY(ploc.getY());
					
						if (!blocks.isEmpty()) {
							// The loop walks a copy of the keys because entries are removed from
							// blocks inside it, which would break a live key iterator.
							Iterator<Location> it = new HashMap<Location, Material>(blocks).keySet().iterator();
				 
							// This does the "undoing" of the block removing ahead
							try {
								while (it.hasNext()) {
								   Location key = it.next();
								   // AIR entries are skipped because there is nothing to put back
								   // for them.
								   if (blocks.get(key) != null && blocks.get(key) != Material.AIR) {
										// Example: with the player at x=100, keys with x from 102
										// to 106 or from 94 to 98 are restored; within 1 block
										// they stay cleared.
										if (key.getX() <= ploc.getX()+6 && key.getX() >= ploc.getX()+2 || key.getX() >= ploc.getX()-6 && key.getX() <= ploc.getX()-2) { // restores blocks 2 to 6 blocks away from the player on x
											Block b = key.getBlock();
											b.setType(blocks.get(key));
											b.setData(blocks2.get(key));
											blocks.remove(key);
											blocks2.remove(key);
											
											// The stored head block sits one above the feet block,
											// so it is put back in the same pass.
											key.setY(key.getY()+1);
											if (blocks.get(key) != null && blocks.get(key) != Material.AIR) {
												b = key.getBlock();
												b.setType(blocks.get(key));
												b.setData(blocks2.get(key));
												blocks.remove(key);
												blocks2.remove(key);
											}
										}
										else if (key.getZ() <= ploc.getZ()+6 && key.getZ() >= ploc.getZ()+2 || key.getZ() >= ploc.getZ()-6 && key.getZ() <= ploc.getZ()-2) { // restores blocks 2 to 6 blocks away from the player on z
											Block b = key.getBlock();
											b.setType(blocks.get(key));
											b.setData(blocks2.get(key));
											blocks.remove(key);
											blocks2.remove(key);
											 
											key.setY(key.getY()+1);
											if (blocks.get(key) != null && blocks.get(key) != Material.AIR) {
												b = key.getBlock();
												b.setType(blocks.get(key));
												b.setData(blocks2.get(key));
												blocks.remove(key);
												blocks2.remove(key);
											}
										}
										else if (key.getY() <= ploc.getY()+8 && key.getY() >= ploc.getY()+4 || key.getY() >= ploc.getY()-6 && key.getY() <= ploc.getY()-2) { // restores blocks 4 to 8 above or 2 to 6 below the player
											Block b = key.getBlock();
											b.setType(blocks.get(key));
											b.setData(blocks2.get(key));
											blocks.remove(key);
											blocks2.remove(key);

											key.setY(key.getY()+1);
											if (blocks.get(key) != null && blocks.get(key) != Material.AIR) {
												b = key.getBlock();
												b.setType(blocks.get(key));
												b.setData(blocks2.get(key));
												blocks.remove(key);
												blocks2.remove(key);
											}
										}
									}
								}
							} catch (Exception e) {}
							// ends undo
						}
						
						// checks if player is moving into a block
						
						loc.setY(loc.getY()+1);
						// The head block is cleared first and then the feet block, so both blocks
						// of the player's height are open.
						if (loc.getBlock().getType() != Material.AIR && loc.getBlock().getType() != Material.CHEST) { // Add more blacklisted items here
							// Keys are clones because loc is shifted right after; a shared
							// Location would change the stored key.
							blocks.put(loc.clone(),loc.getBlock().getType());
							// Type and data are saved before the block becomes AIR, since the
							// restore needs both.
							blocks2.put(loc.clone(),loc.getBlock().getData());
							loc.getBlock().setType(Material.AIR);
						}
						
						loc.setY(loc.getY()-1);
						if (loc.getBlock().getType() != Material.AIR && loc.getBlock().getType() != Material.CHEST) { // Add more blacklisted items here
							blocks.put(loc.clone(),loc.getBlock().getType());
							blocks2.put(loc.clone(),loc.getBlock().getData());
							loc.getBlock().setType(Material.AIR);
						}
						
					}
				} catch (Exception e) {}
				
			}
		}
	}
}
