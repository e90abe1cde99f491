// Stand-in for Minecraft 1.20.1 (not the game): gives empty templates and records where they were placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public final List<String> placed = new CopyOnWriteArrayList<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		// Gives a new empty template on each call; the game caches one per id.
		return new StructureTemplate(id, this);
	}
}
