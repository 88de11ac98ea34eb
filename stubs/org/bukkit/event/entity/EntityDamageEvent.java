// Spigot 1.17.1 stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
    /**
     * Only two causes exist here; Bukkit has many.
     */
    public enum DamageCause { FALL, LAVA }
    Entity entity;
    DamageCause cause;
    boolean cancelled;
    public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
    public Entity getEntity() { return entity; }
    public DamageCause getCause() { return cause; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
