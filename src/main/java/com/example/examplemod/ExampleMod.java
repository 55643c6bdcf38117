/*
 * Registers one water-creature entity type under the mod id and gives it attributes. The deferred
 * register holds a factory for the type. The constructor hooks that register to the mod event bus
 * and registers this object for bus events. The type is therefore built at registration time, and
 * registerAttributes then pairs it with the attribute set the entity class builds.
 */
package com.example.examplemod;

import com.example.examplemod.entity.GuizhouichthyosaurusEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod's start: registers the entity type and gives it its attributes. */
@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "examplemod";

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * The lambda runs only when the register fires, so GUIZHOUICHTHYOSAURUS.get() works only after
     * that, as it does in registerAttributes.
     */
    public static final RegistryObject<EntityType<GuizhouichthyosaurusEntity>> GUIZHOUICHTHYOSAURUS = ENTITY_TYPES.register("guizhouichthyosaurus",
            () -> EntityType.Builder.m_20704_(GuizhouichthyosaurusEntity::new, MobCategory.WATER_CREATURE)
                    .m_20699_(1.6F, 0.8F)
                    .m_20712_("guizhouichthyosaurus"));

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITY_TYPES.register(modEventBus);
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(GUIZHOUICHTHYOSAURUS.get(), GuizhouichthyosaurusEntity.createAttributes().m_22265_());
    }
}
