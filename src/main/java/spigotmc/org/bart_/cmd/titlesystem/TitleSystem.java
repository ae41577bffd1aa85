/*
 * Contract for showing a title and subtitle to one player.
 */
package spigotmc.org.bart_.cmd.titlesystem;

import org.bukkit.entity.Player;

public interface TitleSystem {

    /**
     * The player is the last argument here, unlike in sendActionbar.
     */
    void sendTitle(String text, String subtitle, Player player);

}
