package spigotmc.org.bart_.cmd.titlesystem;

import org.bukkit.entity.Player;

/**
 * Title sender for v1_8_R1 servers, through the player's own API.
 */
public class TitleSystem_1_8_R1 implements TitleSystem {

    @Override
    public void sendTitle(String text, String subtitle, Player player) {
        // Only the two texts are sent; no fade or stay times.
        player.sendTitle(text, subtitle);
    }

}
