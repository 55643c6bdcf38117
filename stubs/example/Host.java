// Example (stubs/, not part of the mod): plays Forge's and Minecraft's part. It loads the mod as
// Forge does, then spawns, tames, mounts and rides the entity in water, printing each step.
package example;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    /** Constructs the @Mod class and posts the mod bus events, once; returns the registered type. */
    public static EntityType<?> load() {
        if (ForgeRegistries.ENTITY_TYPES.isEmpty()) {
            new ExampleMod();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            bus.post(new RegisterEvent());
            bus.post(new EntityAttributeCreationEvent());
        }
        return ForgeRegistries.ENTITY_TYPES.get("examplemod:guizhouichthyosaurus");
    }

    /** Makes one through the registered type, 5 above the floor, and finalizes the spawn. */
    public static GuizhouichthyosaurusEntity spawn(Level level, MobSpawnType reason) {
        GuizhouichthyosaurusEntity mob = (GuizhouichthyosaurusEntity) load().m_20615_(level);
        mob.y = 5;
        level.entities.add(mob);
        mob.m_6518_(null, null, reason, null, null);
        return mob;
    }

    /** A player holding that many glow ink sacs. */
    public static Player player(Level level, int sacs) {
        Player player = new Player(level);
        player.held = new ItemStack(Items.f_151056_, sacs);
        level.entities.add(player);
        return player;
    }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel(0, 10);
        GuizhouichthyosaurusEntity mob = spawn(level, MobSpawnType.SPAWN_EGG);
        Player player = player(level, 5);
        for (int i = 0; i < 6; i++) {
            mob.m_6071_(player, InteractionHand.MAIN_HAND);
            System.out.println("click: tame attempts " + mob.getTameAttempts() + ", owned by the player " + player.m_20148_().equals(mob.owner)
                    + ", ridden " + mob.m_20160_() + ", particles " + level.particles);
        }
        player.zza = 1;
        player.xRot = 10;
        for (int t = 1; t <= 40; t++) {
            if (t == 10) mob.m_7888_(90);
            level.tick(1);
            if (t % 10 == 0) System.out.printf("tick %d: at %.2f %.2f %.2f, dash cooldown %d, rider Water Breathing %d%n", t, mob.x, mob.y, mob.z,
                    mob.m_245614_(), player.effect.duration);
        }
        mob.m_20153_();
        player.shiftKeyDown = true;
        mob.m_6071_(player, InteractionHand.MAIN_HAND);
        System.out.println("off, sneak-click: message " + player.lastMessage.key());
    }
}
