// Spigot 1.17.1 stand-in.
package org.bukkit.persistence;

public interface PersistentDataType<Z> {
    PersistentDataType<String> STRING = new PersistentDataType<>() { };
}
