/*
 * Contract for sending one message string to a single player's action bar.
 */
package spigotmc.org.bart_.cmd.actionbar;

import org.bukkit.entity.Player;

public interface ActionBar {

   void sendActionbar(Player player, String message);

}
