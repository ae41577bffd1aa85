/*
 * Delivers the plugin's five configured messages to a player. SendChat looks up the text under
 * Translations.<type>, replaces %c and %s, and translates & colour codes. It then sends the text
 * through each channel whose switch Translations.<channel>.<type> is true, so one call can show
 * the same text in up to four ways. SaveCMDtoArray copies CMDList into Eventi.Comandi. Both read
 * FilesCreate.config, so configfile must run first.
 */
package spigotmc.org.bart_.cmd;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class SendMessages {
	
	/**
	 * Message type keys; each one names both the text under Translations and its switch in every
	 * channel section.
	 */
	public static final String nopex = "nopex";
	public static final String success = "success";
	public static final String commandnotfound = "commandnotfound";
	public static final String cmdblocked = "cmdblocked";
	public static final String cmdbypassed = "cmdbypassed";
	
	/**
	 * type is compared case-insensitively and matches at most one block; an unknown type sends
	 * nothing. cmd replaces %c for every type except commandnotfound, and s replaces %s for
	 * cmdblocked and cmdbypassed. String.replace throws NullPointerException on a null
	 * replacement, so those arguments must be non-null where they are used. Example: cmdblocked
	 * with cmd "/op me" and s "op" shows "The command /op me has been blocked cause it contains
	 * op" once the colours are applied.
	 */
	@SuppressWarnings("deprecation")
	public static void SendChat(String type, Player p, String cmd, String s) {
		//SEND CHAT || SEND TITLE || SEND SUBTITLE || SEND ACTIONBAR
		if(type.equalsIgnoreCase(nopex)) {
			if(FilesCreate.config.getBoolean("Translations.Chat.nopex")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.nopex").replace("%c", cmd)));
			}
			if(FilesCreate.config.getBoolean("Translations.Title.nopex")) {
				// Title and subtitle are separate sendTitle calls, each with the other part empty,
				// so enabling both makes two calls.
				Main.titlesystem.sendTitle(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.nopex").replace("%c", cmd)), "", p);
			}
			if(FilesCreate.config.getBoolean("Translations.SubTitle.nopex")) {
				Main.titlesystem.sendTitle("", ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.nopex").replace("%c", cmd)), p);
			}
			if(FilesCreate.config.getBoolean("Translations.ActionBar.nopex")) {
				Main.actionbar.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.nopex").replace("%c", cmd)));
			}
		}
		if(type.equalsIgnoreCase(commandnotfound)) {
			if(FilesCreate.config.getBoolean("Translations.Chat.commandnotfound")) {
				// This message has no placeholders, so cmd and s are ignored and may be null, as
				// Commands passes them.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.commandnotfound")));
			}
			if(FilesCreate.config.getBoolean("Translations.Title.commandnotfound")) {
				Main.titlesystem.sendTitle(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.commandnotfound")), "", p);
			}
			if(FilesCreate.config.getBoolean("Translations.SubTitle.commandnotfound")) {
				Main.titlesystem.sendTitle("", ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.commandnotfound")), p);
			}
			if(FilesCreate.config.getBoolean("Translations.ActionBar.commandnotfound")) {
				Main.actionbar.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.commandnotfound")));
			}
		}
		if(type.equalsIgnoreCase(success)) {
			if(FilesCreate.config.getBoolean("Translations.Chat.success")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.success").replace("%c", cmd)));
			}
			if(FilesCreate.config.getBoolean("Translations.Title.success")) {
				Main.titlesystem.sendTitle(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.success").replace("%c", cmd)), "", p);
			}
			if(FilesCreate.config.getBoolean("Translations.SubTitle.success")) {
				Main.titlesystem.sendTitle("", ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.success").replace("%c", cmd)), p);
			}
			if(FilesCreate.config.getBoolean("Translations.ActionBar.success")) {
				Main.actionbar.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.success").replace("%c", cmd)));
			}
		}
		if(type.equalsIgnoreCase(cmdblocked)) {
			if(FilesCreate.config.getBoolean("Translations.Chat.cmdblocked")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdblocked").replace("%c", cmd).replace("%s", s)));
			}
			if(FilesCreate.config.getBoolean("Translations.Title.cmdblocked")) {
				Main.titlesystem.sendTitle(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdblocked").replace("%c", cmd).replace("%s", s)), "", p);
			}
			if(FilesCreate.config.getBoolean("Translations.SubTitle.cmdblocked")) {
				Main.titlesystem.sendTitle("", ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdblocked").replace("%c", cmd).replace("%s", s)), p);
			}
			if(FilesCreate.config.getBoolean("Translations.ActionBar.cmdblocked")) {
				Main.actionbar.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdblocked").replace("%c", cmd).replace("%s", s)));
			}
		}
		if(type.equalsIgnoreCase(cmdbypassed)) {
			if(FilesCreate.config.getBoolean("Translations.Chat.cmdbypassed")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdbypassed").replace("%c", cmd).replace("%s", s)));
			}
			if(FilesCreate.config.getBoolean("Translations.Title.cmdbypassed")) {
				Main.titlesystem.sendTitle(ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdbypassed").replace("%c", cmd).replace("%s", s)), "", p);
			}
			if(FilesCreate.config.getBoolean("Translations.SubTitle.cmdbypassed")) {
				Main.titlesystem.sendTitle("", ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdbypassed").replace("%c", cmd).replace("%s", s)), p);
			}
			if(FilesCreate.config.getBoolean("Translations.ActionBar.cmdbypassed")) {
				Main.actionbar.sendActionbar(p, ChatColor.translateAlternateColorCodes('&', FilesCreate.config.getString("Translations.cmdbypassed").replace("%c", cmd).replace("%s", s)));
			}
		}
	}
	
	/**
	 * Clearing before adding means each call, at enable and on every reload, replaces the list
	 * instead of appending to it; duplicates within CMDList are kept.
	 */
	public static void SaveCMDtoArray() {
		Eventi.Comandi.clear();
		Eventi.Comandi.addAll(FilesCreate.config.getStringList("CMDList"));
	}
}
