// Spigot 1.17.1 stand-in.
package org.bukkit.event;

public interface Listener { }
