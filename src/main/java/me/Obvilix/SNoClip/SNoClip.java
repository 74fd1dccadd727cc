/*
 * Sets up a Bukkit plugin that registers the MoveCheck listener on enable and handles two
 * commands. /SNoClip prints a help banner, and /SNC flips the caller's entry in the shared noclip
 * map, which the listener reads on each move. Turning noclip off writes back every block saved in
 * the listener's two maps and then empties them.
 */
package me.Obvilix.SNoClip;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SNoClip extends JavaPlugin {
	public final MoveCheck mov = new MoveCheck();
	public final Logger logger = Logger.getLogger("minecraft");

	/**
	 * Keyed by sender name, with the value "true" or "false"; a missing key counts as off, and the
	 * listener acts only on the string "true".
	 */
	public static HashMap<String, String> noclip = new HashMap<String, String>();

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " is now disabled.");
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		// Without this registration MoveCheck would receive no move events, so noclip would have
		// no effect.
		pm.registerEvents(this.mov, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion()+ " is enabled");   
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("SNoClip") && args.length == 0) { 
			
			
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "===========================================");
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "             Created by Kelmarin              ");
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "            with a Magical Bukkit Tome.       ");
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "===========================================");
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "Use /SNC to turn noclip on/off");
			sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "AND MAKE SURE TO FLY!");
				
			return true; 
		} 
	
		
		if (cmd.getName().equalsIgnoreCase("SNC") && args.length == 0) {
			// A missing entry or "false" turns noclip on; any other stored value falls to the else
			// branch and turns it off.
			if (noclip.get(sender.getName()) == null) {
				noclip.put(sender.getName(), "true");
				sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "NoClip on.");
			}
			else if (noclip.get(sender.getName()).equals("false")) {
				noclip.put(sender.getName(), "true");
				sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "NoClip on.");
			}
			else {
				noclip.put(sender.getName(), "false");
				// Puts back every block that noclip has cleared, for all players.
				for (Location key : mov.blocks.keySet()) {
					key.getBlock().setType(mov.blocks.get(key));
					key.getBlock().setData(mov.blocks2.get(key));
				}
				// Both maps are emptied together so that type and data entries stay keyed by the
				// same locations.
				mov.blocks.clear();
				mov.blocks2.clear();
				sender.sendMessage(DGREEN + "[SNoClip]" + GREEN + "NoClip off.");
			}
			
			return true;
		} 
		
		
		// Reached when the name matches neither command or arguments were given, e.g. "/SNC on",
		// so Bukkit shows the command's usage.
		return false; 

	}

	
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
}
