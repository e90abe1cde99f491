// Stand-in for Minecraft 1.20.1 (not the game): a menu slot (the mod's menus have none).
package net.minecraft.world.inventory;

/**
 * Holds nothing; the game's slot has a container, an index and a position.
 */
public class Slot {
}
