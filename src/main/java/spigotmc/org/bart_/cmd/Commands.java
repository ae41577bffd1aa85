/*
 * Handles the /cmdblocker admin command for in-game players who have cmd.admin. reload writes the
 * in-memory config to config.yml, reads it back and rebuilds Eventi.Comandi through
 * SendMessages.SaveCMDtoArray. list prints CMDList, and add appends to CMDList in memory only.
 * Console senders get a refusal, and every path returns true.
 */
package spigotmc.org.bart_.cmd;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]){
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(label.equalsIgnoreCase("cmdblocker")){
				// Players without cmd.admin get the nopex message, with the typed label put in
				// place of %c.
				if(!p.hasPermission("cmd.admin")) {
					SendMessages.SendChat(SendMessages.nopex, p, label, null);
					return true;
				}
				else if(args.length == 1 || args.length == 2) {
					if(args[0].equalsIgnoreCase("reload")){
						try {
							Bukkit.getConsoleSender().sendMessage("Saving & Loading config.yml");
							// Saving first writes entries added with add to disk, so they survive
							// the reload.
							FilesCreate.config.save(FilesCreate.configf);
							FilesCreate.config.load(FilesCreate.configf);
						} catch (Exception e) {
							e.printStackTrace();
						}
						FilesCreate.config = YamlConfiguration.loadConfiguration(FilesCreate.configf);
						SendMessages.SaveCMDtoArray();
						p.sendMessage(net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', "&aPlugin &7CustomCMDBlocker &areloaded successfully"));
					}
					else if(args[0].equalsIgnoreCase("list")) {
						p.sendMessage(net.md_5.bungee.api.ChatColor.translateAlternateColorCodes('&', "&aCMD Blocked list:"));
						for(String s : FilesCreate.config.getStringList("CMDList")) {
							p.sendMessage(net.md_5.bungee.api.ChatColor.GRAY + "- " + s);
						}
					}
					else if(args[0].equalsIgnoreCase("add") && args.length == 2) {
						SendMessages.SendChat(SendMessages.success, p, args[1], null);
						List<String> lista = FilesCreate.config.getStringList("CMDList");
						lista.add(args[1].replace("/", ""));
						FilesCreate.config.set("CMDList", lista);
					}
					else {
						SendMessages.SendChat(SendMessages.commandnotfound, p, null, null);
					}
				}
				else {
					p.sendMessage(ChatColor.GOLD + "" + net.md_5.bungee.api.ChatColor.BOLD + "======CustomCMDBlocker Admin======");
					p.sendMessage(ChatColor.GRAY + "" + net.md_5.bungee.api.ChatColor.ITALIC + "/cmdblocker reload");
					p.sendMessage(ChatColor.GRAY + "" + net.md_5.bungee.api.ChatColor.ITALIC + "/cmdblocker list");
					p.sendMessage(ChatColor.GRAY + "" + net.md_5.bungee.api.ChatColor.ITALIC + "/cmdblocker add changeme");
					p.sendMessage(ChatColor.GOLD + "" + net.md_5.bungee.api.ChatColor.BOLD + "======CustomCMDBlocker Admin======");
				}
			}
			return true;
		}
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("CustomCMDBlocker can only be used in-game!");
			return true;
		}
		return false;
	}
}
