package spigotmc.org.bart_.cmd.actionbar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/**
 * Action-bar sender for v1_11_R1 servers, through the player's own API.
 */
public class ActionBar_1_11_R1 implements ActionBar {

   @Override
   public void sendActionbar(Player player, String message) {
      // fromLegacyText turns § colour codes into components, so colours survive in the bar.
      player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
   }

}
