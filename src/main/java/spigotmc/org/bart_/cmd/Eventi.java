/*
 * Cancels a player command that matches an entry in Comandi, which SendMessages.SaveCMDtoArray
 * fills from CMDList, unless the player has cmd.bypass; in both cases the player is told through
 * SendMessages.
 */
package spigotmc.org.bart_.cmd;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Eventi implements Listener {

	public static ArrayList<String> Comandi = new ArrayList<String>();
	
	@EventHandler
	private void onCommandExecute(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		for(String command : Comandi) {
			// This is a case-insensitive prefix match, so the entry "op" blocks "/op" and also
			// "/openinv".
			if(e.getMessage().toLowerCase().startsWith("/" + command.toLowerCase()) || e.getMessage().equalsIgnoreCase("/" + command)) {
				if(p.hasPermission("cmd.bypass")) {
					SendMessages.SendChat(SendMessages.cmdbypassed, p, e.getMessage(), command);
					return;
				}
				SendMessages.SendChat(SendMessages.cmdblocked, p, e.getMessage(), command);
				e.setCancelled(true);
				return;	
			}
			// Otherwise any space-separated word equal to the entry matches, so "op" blocks "/say
			// op". Only the first matching entry acts.
			for(String s:e.getMessage().split(" ")) {
				if(s.equalsIgnoreCase(command)) {
					if(p.hasPermission("cmd.bypass")) {
						SendMessages.SendChat(SendMessages.cmdbypassed, p, e.getMessage(), command);
						return;
					}
					SendMessages.SendChat(SendMessages.cmdblocked, p, e.getMessage(), command);
					e.setCancelled(true);
					return;
				}
			}
		}
	}
}
