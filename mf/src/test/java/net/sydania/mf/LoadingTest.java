/*
 * Checks that loading registers exactly the expected content and that the player starts in the
 * overworld at 0.5 64.0 0.5. ids lists the path of each entry in the mf namespace, sorted, so
 * lists compare by name whatever the registration order. Each mf menu type must have a screen
 * factory. Each mf entity needs a renderer whose texture is mf:textures/entities/<name>.png and
 * exists as a resource. The menu key mapping must be registered.
 */
package net.sydania.mf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {
	static List<String> ids(IForgeRegistry<?> registry) {
		return registry.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("mf")).map(ResourceLocation::m_135815_).sorted().toList();
	}

	@Test
	void everyElementIsRegisteredAndTheHostStarts() {
		assertEquals(List.of("mf"), ModLoader.MODS);
		assertTrue(exec("look").startsWith("dimension minecraft:overworld\nposition 0.5 64.0 0.5\n"));
		assertEquals(List.of("archive_exit_terminal", "corruptedblock", "deleted_planks_down", "deleted_planks_left", "deleted_planks_right", "deleted_planks_up", "deletedblock",
				"terminal_1", "terminal_archive_1", "terminal_archive_2"), ids(ForgeRegistries.BLOCKS));
		List<String> items = ids(ForgeRegistries.ITEMS);
		// Each block has an item of the same name; those ten plus the four items below make 14, so
		// no other mf item may exist.
		assertTrue(items.containsAll(ids(ForgeRegistries.BLOCKS)));
		assertTrue(items.containsAll(List.of("startuplog", "diary_1", "corrupted_data_chip", "structurespawning_spawn_egg")));
		assertEquals(14, items.size());
		assertEquals(List.of("entityglitch", "hunter", "structurespawning"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(List.of("remembering", "scare_1_effect"), ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of("eerie", "glitchsound"), ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(9, ids(ForgeRegistries.MENU_TYPES).size());
		// Menu types outside the mf namespace pass without a check.
		ForgeRegistries.MENU_TYPES.getEntries().forEach((id, type) -> assertTrue(!id.m_135827_().equals("mf") || MenuScreens.SCREENS.containsKey(type), id + " has no screen"));
		for (String entity : ids(ForgeRegistries.ENTITY_TYPES)) {
			@SuppressWarnings("unchecked")
			EntityRenderer<net.minecraft.world.entity.Entity> renderer = (EntityRenderer<net.minecraft.world.entity.Entity>) EntityRenderersEvent.RENDERERS.get(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mf", entity)));
			// The renderer is asked with a null entity, so its texture path must not depend on the
			// entity.
			ResourceLocation texture = renderer.m_5478_(null);
			assertEquals("mf:textures/entities/" + entity + ".png", texture.toString());
			// getResource looks on the classpath, e.g. /assets/mf/textures/entities/hunter.png for
			// the hunter.
			assertNotNull(getClass().getResource("/assets/mf/" + texture.m_135815_()));
		}
		assertTrue(RegisterKeyMappingsEvent.MAPPINGS.stream().anyMatch(m -> m.m_90860_().equals("key.mf.menu_keybinding")));
	}
}
