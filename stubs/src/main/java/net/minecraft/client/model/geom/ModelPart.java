// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.client.model.geom;

/**
 * Holds nothing; the game's part has cubes and child parts.
 */
public class ModelPart {
}
