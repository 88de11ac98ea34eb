// Spigot 1.17.1 stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

/**
 * The data type argument is ignored.
 */
public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    public boolean has(NamespacedKey key, PersistentDataType<?> type) { return containsKey(key); }
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return (Z) get(key); }
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) { put(key, value); }
}
