/*
 * Drives the mod from main and prints each result, in the order the calls need. The loader starts
 * before the client, the registries or the villager types are read. Friendship data goes on the
 * player before the face note is used, because the screen the note opens draws its rows from that
 * data. After the note's screen and the worn models of the three head items are printed, one
 * client tick runs last.
 */
import io.github.tordavel.society.data.VillagerTypeRegistry;
import io.github.tordavel.society.registry.ModElements.Items;
import io.github.tordavel.society.registry.ModElements.Tabs;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;

/** Plays the host's part: starts the stand-in loader with the mod and example/pack, acts as a player and prints what comes back. */
public class Example {
    public static void main(String[] args) throws Exception {
        // An empty list loads no other mods; LoaderTest passes "autofish" here to make the first
        // tick throw.
        ModLoader.start(List.of(), Path.of("example/pack"));
        Minecraft client = Minecraft.m_91087_();
        // For items, m_5671_ on the default stack gives the id printed after "as"; LoaderTest
        // expects item.society.<path>.
        ModLoader.REGISTRIES.forEach((registry, entries) -> entries.forEach((id, entry) ->
                System.out.println("registered " + registry + " " + id + (entry instanceof Item item ? " as " + item.m_5671_(item.m_7968_()) : ""))));
        // Each type prints its registry key, its name text, its colour as six hex digits and its
        // has_invitation flag.
        VillagerTypeRegistry.INSTANCE.getValues().forEach(type -> System.out.printf("villager type %s: %s, colour #%06X, has_invitation %s%n",
                VillagerTypeRegistry.INSTANCE.getKey(type), type.name().getString(), type.getColor(), type.hasInvitation()));
        for (ItemStack stack : ModLoader.showTab(Tabs.TAB_KEY)) {
            System.out.println("creative tab: " + stack.getItem().m_7626_(stack).getString() + ", drawn with " + client.itemModel(stack));
        }

        // ClientTest shows that 250 for the farmer gives one row with two icons from u 128 and
        // three from u 135.
        ServerPlayer player = new ServerPlayer();
        CompoundTag npcData = new CompoundTag();
        npcData.put("farmer", new CompoundTag());
        npcData.m_128469_("farmer").m_128405_("friendship", 250);
        player.kjs$getPersistentData().put("npcData", npcData);
        // Put in mainHand to match the MAIN_HAND passed to m_7203_ below.
        player.mainHand = Items.FACE_NOTE.get().m_7968_();
        // A Level built with false is the kind ClientTest uses to get a screen; with a ClientLevel
        // no screen opens.
        player.mainHand.getItem().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
        GuiGraphics graphics = new GuiGraphics();
        // Rendering into this GuiGraphics records each draw call as a line in drawn, which is
        // printed next.
        client.screen.m_88315_(graphics, 0, 0, 0.0F);
        System.out.println("face note used, " + player.sounds.size() + " sound played; " + client.screen.getClass().getSimpleName() + " draws:");
        graphics.drawn.forEach(line -> System.out.println("  " + line));

        // The base model whose flags each item's extension copies into the model it returns.
        HumanoidModel<?> original = new HumanoidModel<>(client.m_167973_().m_171103_(ModelLayers.f_171164_));
        for (Item item : List.of(Items.RED_GLASSES.get(), Items.SPIRAL_GLASSES.get(), Items.MONOCLE.get())) {
            ItemStack stack = item.m_7968_();
            HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, item.getEquipmentSlot(stack), original);
            List<ModelPart> drawn = new ArrayList<>();
            // Each part the model renders reaches drawn::add, so drawn.size() counts them;
            // ItemsTest expects two for the monocle.
            model.m_7695_(null, drawn::add, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
            System.out.printf("%s on %s: %s, head scale %.1f, draws %d parts%n", item.m_7626_(stack).getString(), item.getEquipmentSlot(stack),
                    model.getClass().getSimpleName(), model.f_102808_.f_233553_, drawn.size());
        }
        // Throws when an incompatible client mod was detected; none is loaded here, so it returns.
        ModLoader.tick();
        System.out.println("client tick: ok");
    }
}
