// Stand-in for Forge 47 (not Forge): entries registered by the mod, created by createAll() in the registries' order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private static final List<DeferredRegister<?>> REGISTERED = new ArrayList<>();
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		// Ignores the bus, since createAll builds the entries, whereas Forge builds them when that
		// bus posts its registry event.
		REGISTERED.add(this);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void createAll() {
		for (IForgeRegistry<?> registry : ForgeRegistries.ORDER)
			for (DeferredRegister<?> deferred : REGISTERED)
				if (deferred.registry == registry)
					for (Map.Entry<? extends RegistryObject, ? extends Supplier> e : deferred.entries.entrySet()) {
						Object value = e.getValue().get();
						((IForgeRegistry) registry).register(e.getKey().getId(), value);
						e.getKey().value = value;
					}
	}
}
