/*
 * Handles goat taming, mounting and the rider's abilities. Right-clicking an adult goat with the
 * configured item consumes it. One feed in ten replaces the goat with a RideableGoat tagged with
 * the feeder's UUID under the plugin key. The owner later right-clicks the empty goat to mount it.
 * While riding, a main-hand left click starts a ram driven by a repeating task, and a right click
 * launches a long jump, each limited by a per-player cooldown map of expiry times.
 */
package me.nornenex.goatriding.listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import me.nornenex.goatriding.GoatRiding;
import me.nornenex.goatriding.entities.RideableGoat;

import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftGoat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Goat;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class PlayerInteractListener implements Listener {

    /**
     * Items that never tame goats. Holding one makes onInteractAtEntity return before the mount
     * check as well. A configured item-type in this list falls back to GOLDEN_CARROT.
     */
    private final List<Material> restrictedType = new ArrayList<>();
    /**
     * Both cooldown maps hold a player UUID mapped to the millisecond time when the action is
     * allowed again. Entries are overwritten on each use, not removed.
     */
    private final Map<UUID, Long> ramCooldown = new HashMap<>();
    private final Map<UUID, Long> jumpCooldown = new HashMap<>();
    private final Random random = new Random();
    private final GoatRiding plugin;

    public PlayerInteractListener(GoatRiding plugin) {
        this.plugin = plugin;
        restrictedType.add(Material.LEAD);
        restrictedType.add(Material.NAME_TAG);
        restrictedType.add(Material.WHEAT);
        restrictedType.add(Material.BUCKET);
        restrictedType.add(Material.GOAT_SPAWN_EGG);
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if (!event.getPlayer().isInsideVehicle())
            return;

        if (!(event.getPlayer().getVehicle() instanceof Goat))
            return;

        // Only the main-hand event is handled, so one click triggers at most one ram or jump.
        if (event.getHand() != EquipmentSlot.HAND)
            return;

        Goat goat = (Goat) event.getPlayer().getVehicle();
        Player player = event.getPlayer();

        if (event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK) {
            if (isInAir(goat))
                return;

            if (hasCooldown(ramCooldown, player))
                return;

            player.playSound(
                    goat.getLocation(),
                    goat.isScreaming() ? Sound.ENTITY_GOAT_SCREAMING_PREPARE_RAM : Sound.ENTITY_GOAT_PREPARE_RAM,
                    1, 1
            );
            // Runs on each scheduled tick while counting time down from 40, and stops early on
            // hitting a wall or a living entity. cancel() only prevents later runs, so the rest of
            // the current run still executes after it is called.
            new BukkitRunnable() {
                int time = 40;
                @Override
                public void run() {
                    if (time == 0) cancel();

                    Vector direction = goat.getLocation().getDirection();
                    // setY mutates direction, so the probe lands one direction-length ahead at the
                    // goat's height. The velocity applied below also starts with no vertical part.
                    Location frontLoc = goat.getLocation().add(direction.setY(0));
                    if (!frontLoc.getBlock().isPassable()
                            && !frontLoc.getBlock().getType().toString().contains("_SLAB")
                            && !frontLoc.getBlock().getType().toString().contains("_STAIRS")
                            && !frontLoc.getBlock().getType().toString().contains("_CARPET")
                            && frontLoc.getBlock().getType() != Material.SNOW
                    ) {
                        player.playSound(
                                goat.getLocation(),
                                goat.isScreaming() ? Sound.ENTITY_GOAT_SCREAMING_RAM_IMPACT : Sound.ENTITY_GOAT_RAM_IMPACT,
                                1, 1
                        );
                        cancel();
                    }

                    // Slabs, stairs, carpets and snow count as climbable: they skip the impact
                    // above and give the charge an upward Y of 0.5.
                    if (frontLoc.getBlock().getType().toString().contains("_SLAB")
                            || frontLoc.getBlock().getType().toString().contains("_STAIRS")
                            || frontLoc.getBlock().getType().toString().contains("_CARPET")
                            || frontLoc.getBlock().getType() == Material.SNOW
                    ) {
                        direction.setY(0.5);
                    }

                    for (Entity entity : goat.getNearbyEntities(0.5, 0.5, 0.5)) {
                        if (!(entity instanceof LivingEntity) || goat.getPassengers().contains(entity)) {
                            continue;
                        }
                        LivingEntity living = (LivingEntity) entity;
                        living.damage(1);
                        // multiply changes direction in place, so after a hit the goat's own
                        // velocity below uses the doubled vector with Y set to 0.35.
                        living.setVelocity(direction.multiply(2).setY(0.35));

                        player.playSound(
                                goat.getLocation(),
                                goat.isScreaming() ? Sound.ENTITY_GOAT_SCREAMING_RAM_IMPACT : Sound.ENTITY_GOAT_RAM_IMPACT,
                                1, 1
                        );
                        cancel();
                    }

                    // Replaces any upward Y so an airborne goat is pushed down during the charge.
                    if (isInAir(goat))
                        direction.setY(-0.5);

                    goat.setVelocity(direction);

                    time--;
                }
            }.runTaskTimer(plugin, 0, 0);
            // The cooldown starts when the ram starts, so another left click within 5000 ms does
            // nothing.
            ramCooldown.put(player.getUniqueId(), System.currentTimeMillis() + 5000);
        }

        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (hasCooldown(jumpCooldown, player))
                return;

            // Jumps are refused in water, when the click places a block, or while the goat is
            // already airborne.
            if (goat.isInWater() || event.isBlockInHand() || isInAir(goat))
                return;

            // For example, a level facing direction (1, 0, 0) becomes (1, 1, 0) and then (1.35,
            // 1.35, 0).
            goat.setVelocity(goat.getLocation().getDirection().setY(1).multiply(1.35));

            player.playSound(
                    goat.getLocation(),
                    goat.isScreaming() ? Sound.ENTITY_GOAT_SCREAMING_LONG_JUMP : Sound.ENTITY_GOAT_LONG_JUMP,
                    1, 1
            );
            // A jump blocks further jumps for 30000 ms.
            jumpCooldown.put(player.getUniqueId(), System.currentTimeMillis() + 30000);
        }
    }

    @EventHandler
    public void onInteractAtEntity(PlayerInteractAtEntityEvent event) {
        if (!(event.getRightClicked() instanceof Goat))
            return;

        Goat goat = (Goat) event.getRightClicked();
        Player player = event.getPlayer();

        if (!goat.isAdult())
            return;

        // The item is read from the hand that fired this event.
        ItemStack item = null;
        if (event.getHand() == EquipmentSlot.HAND)
            item = player.getInventory().getItemInMainHand();
        if (event.getHand() == EquipmentSlot.OFF_HAND)
            item = player.getInventory().getItemInOffHand();

        if (item != null) {
            if (restrictedType.contains(item.getType()))
                return;

            Material type;
            try {
                // An item-type that is not a Material name prints the stack trace and ends
                // handling, so the mount check is skipped too.
                type = Material.valueOf(plugin.config.getConfig().getString("item-type"));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            if (restrictedType.contains(type)) {
                type = Material.GOLDEN_CARROT;
            }

            // Only unowned goats can be fed. Holding the item on an owned goat falls through to
            // the mount check.
            if (item.getType() == type
                    && !goat.getPersistentDataContainer().has(plugin.key, PersistentDataType.STRING)
            ) {
                if (player.getGameMode() != GameMode.CREATIVE)
                    item.setAmount(item.getAmount() - 1);

                player.playSound(
                        goat.getLocation(),
                        goat.isScreaming() ? Sound.ENTITY_GOAT_SCREAMING_EAT : Sound.ENTITY_GOAT_EAT,
                        1, 1
                );
                // nextInt(10) returns 0 one time in ten, so about 10% of feeds tame the goat. The
                // other feeds still consume the item.
                if (random.nextInt(10) != 0)
                    return;

                goat.playEffect(EntityEffect.LOVE_HEARTS);
                makeGoatRideable(goat, player, false);
                event.setCancelled(true);
                return;
            }
        }

        if (event.getHand() != EquipmentSlot.HAND) return;
        if (!goat.getPassengers().isEmpty()) return;

        // Only the player whose UUID string is stored on the goat can mount it.
        if (goat.getPersistentDataContainer().has(plugin.key, PersistentDataType.STRING)) {
            String uuid = goat.getPersistentDataContainer().get(plugin.key, PersistentDataType.STRING);
            if (uuid.equals(player.getUniqueId().toString())) {
                // A goat that carries the owner key but whose handle is not a RideableGoat is
                // replaced first, and the owner is seated on the new one.
                if (!((CraftGoat) goat).getHandle().getClass().equals(RideableGoat.class)) {
                    makeGoatRideable(goat, player, true);
                    return;
                }
                goat.addPassenger(player);
            }
        }
    }

    /**
     * True only while the stored expiry is later than now. A player with no entry has no cooldown.
     */
    private boolean hasCooldown(Map<UUID, Long> cooldowns, LivingEntity entity) {
        if (!cooldowns.containsKey(entity.getUniqueId()))
            return false;

        return cooldowns.get(entity.getUniqueId()) > System.currentTimeMillis();
    }

    private boolean isInAir(LivingEntity entity) {
        // Treats the entity as airborne when the block half a block below its position is
        // passable, such as air.
        return entity.getLocation().subtract(0, 0.5, 0).getBlock().isPassable();
    }

    private void makeGoatRideable(Goat goat, Player owner, boolean ride) {
        // The replacement spawns at the old goat's location and takes the owner's UUID, the custom
        // name, the health and the screaming flag before the old goat is removed. If ride is true,
        // the owner is seated at once.
        Goat rideableGoat = (Goat) new RideableGoat(goat.getLocation()).getBukkitEntity();
        rideableGoat.getPersistentDataContainer().set(plugin.key, PersistentDataType.STRING, owner.getUniqueId().toString());
        rideableGoat.setCustomName(goat.getCustomName());
        rideableGoat.setHealth(goat.getHealth());
        rideableGoat.setScreaming(goat.isScreaming());
        goat.remove();

        if (ride)
            rideableGoat.addPassenger(owner);
    }
}
