/*
 * Holds the plugin's single config.yml, shared through static fields with Commands, Eventi and
 * SendMessages. configfile loads an existing file as it is. Otherwise it creates the file, fills
 * it with the default CMDList, message texts and per-channel switches, saves it and loads it back.
 * It needs Main.instance set, because the data folder comes from it.
 */
package spigotmc.org.bart_.cmd;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FilesCreate {

	/**
	 * Both fields stay null until configfile runs, and every reader of the config depends on that
	 * call.
	 */
	public static File configf;
	public static FileConfiguration config;
	
	@SuppressWarnings("deprecation")
	public static void configfile() {
	        configf = new File(Main.instance.getDataFolder(), "config.yml");
	        if(configf.exists() == true) {
	        	Bukkit.getConsoleSender().sendMessage("File config.yml already exist! Loading it.");
	        	config = YamlConfiguration.loadConfiguration(configf);
	        }
	         if(configf.exists() == false) {
	            // Creates the plugin data folder if it is absent, so createNewFile has a parent
	            // directory.
	            configf.getParentFile().mkdirs();
	            try {
	            	Bukkit.getConsoleSender().sendMessage("Creating config.yml");
	                configf.createNewFile();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	            config = YamlConfiguration.loadConfiguration(configf);
	            try {
	            	Bukkit.getConsoleSender().sendMessage("Saving config.yml");
	                config.save(configf);
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	            
	            // A fresh YamlConfiguration replaces the one loaded from the empty file, and all
	            // defaults are written into it.
	            config = new YamlConfiguration();
	            
	            //START CONFIG
	            config.createSection("CMDList");
	            // These are the default blocked entries; Eventi matches each one as a command
	            // prefix or a whole word.
	            config.set("CMDList", Arrays.asList("425", "op"));
	            //Messages
	            config.createSection("Translations");
	            // %c takes the typed command or label and %s the matched list entry, as
	            // SendMessages substitutes them.
	            config.set("Translations.nopex", "&cYou do not have the permission to use &7%c");
	            config.set("Translations.commandnotfound", "&cThis command does not exist yet xD");
	            config.set("Translations.success", "&aCommand &7%c &asuccessfully added! Do &7/cmdblocker reload");
	            config.set("Translations.cmdblocked", "&cThe command &7%c &chas been blocked cause it contains &e%s");
	            config.set("Translations.cmdbypassed", "&cThe command &7%c &chas been blocked cause it contains &e%s &abut you have the permission &7cmd.bypass &aso you bypassed the block");
	            //OtherWays Translations
	            config.createSection("Translations.Chat");
	            config.set("Translations.Chat.nopex", true);
	            config.set("Translations.Chat.commandnotfound", true);
	            config.set("Translations.Chat.success", true);
	            config.set("Translations.Chat.cmdblocked", true);
	            config.set("Translations.Chat.cmdbypassed", true);
	            config.createSection("Translations.Title");
	            config.set("Translations.Title.nopex", false);
	            config.set("Translations.Title.commandnotfound", false);
	            config.set("Translations.Title.success", false);
	            config.set("Translations.Title.cmdblocked", false);
	            config.set("Translations.Title.cmdbypassed", false);
	            config.createSection("Translations.SubTitle");
	            config.set("Translations.SubTitle.nopex", false);
	            config.set("Translations.SubTitle.commandnotfound", false);
	            config.set("Translations.SubTitle.success", false);
	            config.set("Translations.SubTitle.cmdblocked", false);
	            config.set("Translations.SubTitle.cmdbypassed", false);
	            config.createSection("Translations.ActionBar");
	            config.set("Translations.ActionBar.nopex", true);
	            config.set("Translations.ActionBar.commandnotfound", true);
	            config.set("Translations.ActionBar.success", true);
	            config.set("Translations.ActionBar.cmdblocked", true);
	            config.set("Translations.ActionBar.cmdbypassed", true);
	            //END CONFIG
	            
	            try {
	            	Bukkit.getConsoleSender().sendMessage("Saving & Loading config.yml");
		            config.save(configf);
		            config.load(configf);
	            } catch (Exception e) {
	            	e.printStackTrace();
	            }
	            // Rebuilds config from disk so the values in memory match what was written.
	            config = YamlConfiguration.loadConfiguration(configf);
	        }
	        // Printed on both branches.
	        Bukkit.getConsoleSender().sendMessage("Done!");
	}

}
