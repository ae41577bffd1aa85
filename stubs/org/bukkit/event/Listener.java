// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.event;

public interface Listener {
}
