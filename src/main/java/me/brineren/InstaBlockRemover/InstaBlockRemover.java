/*
 * Bukkit plugin entry point that, on enable, keeps itself in a static field and registers the
 * block-interaction listener, logging enable and disable messages with an "[IBR]" prefix.
 */
package me.brineren.InstaBlockRemover;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class InstaBlockRemover extends JavaPlugin
{
	/**
	 * Set only in onEnable, so it stays null until the server enables the plugin.
	 */
	public static InstaBlockRemover Instance;
	public static final Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable() {
		Instance = this;
		getServer().getPluginManager().registerEvents(new InstaBlockRemoverListener(), this);
		log("InstaBlockRemover Has Been Enabled", Level.INFO);
	 }
	public void onDisable() {
		log("InstaBlockRemover Has Been Disabled", Level.INFO);
	 }
	
	public void log(String message, Level level)
	  {
	    log.log(level, "[IBR]" + message);
	  }
}
