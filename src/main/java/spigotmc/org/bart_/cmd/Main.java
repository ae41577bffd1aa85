/*
 * Plugin entry point. onEnable picks the title and action-bar implementations that match the
 * server's package version, and disables the plugin if none fit. It then loads config.yml,
 * registers Commands for /cmdblocker and Eventi as a listener, and fills the blocked list. The
 * order matters: FilesCreate.configfile reads instance, and SaveCMDtoArray reads the config it
 * loads.
 */
package spigotmc.org.bart_.cmd;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import spigotmc.org.bart_.cmd.actionbar.ActionBar;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_10_2_R1;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_11_R1;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_12_R1;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_8_R1;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_8_R2;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_8_R3;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_9_R1;
import spigotmc.org.bart_.cmd.actionbar.ActionBar_1_9_R2;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_10_2_R1;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_11_R1;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_12_R1;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_8_R1;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_8_R2;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_8_R3;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_9_R1;
import spigotmc.org.bart_.cmd.titlesystem.TitleSystem_1_9_R2;

public class Main extends JavaPlugin {
	
	/**
	 * Set first in onEnable and cleared on disable; FilesCreate uses it to find the data folder.
	 */
	public static Main instance;
	/**
	 * SendMessages uses this for title and subtitle output; setupTitleSystem sets it.
	 */
	public static TitleSystem titlesystem;
	public static ActionBar actionbar;
	
	@SuppressWarnings("deprecation")
	public void onEnable(){
		instance = this;
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Activating plugin CustomCMDBlocker version: " + Bukkit.getPluginManager().getPlugin("CustomCMDBlocker").getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Credits by: Plugin_Maker");
		// On an unknown version the plugin disables itself before the config is loaded and before
		// the command and listener are registered.
		if (!setupTitleSystem()) {
			getLogger().severe("Plugin can't start!");
			getLogger().severe("Your server version is not compatible with this plugin, contact the author of the plugin 'Plugin_Maker' on SpigotMC for support!");
			instance = null;
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		getLogger().info("Plugin ready to start...!");
		getLogger().info("The plugin setup process is complete!");
		FilesCreate.configfile();
		this.getCommand("cmdblocker").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new Eventi(), this);
		SendMessages.SaveCMDtoArray();
	}
	
	@SuppressWarnings("deprecation")
	public void onDisable(){
		instance = null;
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Disabling plugin CustomCMDBlocker version: " + Bukkit.getPluginManager().getPlugin("CustomCMDBlocker").getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Credits by: Plugin_Maker");
		Bukkit.getPluginManager().disablePlugin(this);
	}
	
	/**
	 * Matches the version string against the supported list, and each match sets both titlesystem
	 * and actionbar. It returns true only when titlesystem is non-null afterwards.
	 */
	private boolean setupTitleSystem(){
        String version;
        try {
            // A package name such as org.bukkit.craftbukkit.v1_12_R1 becomes
            // org,bukkit,craftbukkit,v1_12_R1, and split element 3 is v1_12_R1. A package name
            // with fewer than four parts throws here, and the method returns false.
            version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
        } catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
            return false;
        }
        getLogger().info("Your server is running version " + version);
        if(version.equals("v1_8_R3")){
            titlesystem = new TitleSystem_1_8_R3();
            actionbar = new ActionBar_1_8_R3();
        }
        else if(version.equals("v1_8_R1")){
            titlesystem = new TitleSystem_1_8_R1();
            actionbar = new ActionBar_1_8_R1();
        }
        else if(version.equals("v1_8_R2")){
            titlesystem = new TitleSystem_1_8_R2();
            actionbar = new ActionBar_1_8_R2();
        }
        else if(version.equals("v1_9_R1")){
            titlesystem = new TitleSystem_1_9_R1();
            actionbar = new ActionBar_1_9_R1();
        }
        else if(version.equals("v1_9_R2")){
            titlesystem = new TitleSystem_1_9_R2();
            actionbar = new ActionBar_1_9_R2();
        }
        else if(version.equals("v1_10_R1")){
            titlesystem = new TitleSystem_1_10_2_R1();
            actionbar = new ActionBar_1_10_2_R1();
        }
        else if(version.equals("v1_11_R1")){
            titlesystem = new TitleSystem_1_11_R1();
            actionbar = new ActionBar_1_11_R1();
        }
        else if(version.equals("v1_12_R1")){
            titlesystem = new TitleSystem_1_12_R1();
            actionbar = new ActionBar_1_12_R1();
        }
        // A version that matches no branch assigns nothing, so on a first enable titlesystem is
        // still null and the result is false.
        return titlesystem != null;
    }
}
