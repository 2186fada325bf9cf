package draravo.minis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import example.HostExample;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class DraraVoMinisTest
{
    /**
     * Gives each test its own folder, so no test reads another's config file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void clearHost()
    {
        GameRegistry.worldGenerators.clear();
        GameRegistry.recipes.clear();
        MinecraftForge.grassSeeds.clear();
    }

    /**
     * Each argument becomes one line of the config file; with none the file is empty and every
     * setting takes its default.
     */
    private mod_DraraVoMinis startWith(String... configLines) throws IOException
    {
        File config = new File(folder.getRoot(), "draravo_minis.cfg");

        Files.write(config.toPath(), Arrays.asList(configLines), StandardCharsets.UTF_8);
        return HostExample.start(config);
    }

    private int placed(World world, Block block)
    {
        return world.find(block.blockID).size();
    }

    @Test
    public void firstRunWritesTheDefaultsAndAnEditedFileIsReadNextTime() throws IOException
    {
        // The config folder does not exist yet, so the file can only appear if Configuration.save
        // creates it.
        File config = new File(folder.getRoot(), "config/draravo_minis.cfg");
        mod_DraraVoMinis mod = HostExample.start(config);

        assertTrue(config.exists());
        assertTrue(mod.tallGrass_able && mod.melon_able && mod.stone_able);
        assertEquals(4, mod.tallGrass_rarity);
        assertEquals(32, mod.melon_rarity);
        assertEquals(5, mod.stone_rarity);

        // The replacements match the saved lines without their category prefix; if a saved key or
        // default changes, replace does nothing and the checks below fail.
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .replace("Allow Watermelon generation?=true", "Allow Watermelon generation?=false")
                .replace("Rarity of stone formations=5", "Rarity of stone formations=0")
                .replace("Rarity of potato/carrot drop=4", "Rarity of potato/carrot drop=9");
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
        mod = HostExample.start(config);

        assertFalse(mod.melon_able);
        assertEquals(1, mod.stone_rarity);
        assertEquals(9, mod.tallGrass_rarity);
    }

    @Test
    public void tallGrassDropsPotatoAndCarrotOnlyWhereAllowed() throws IOException
    {
        startWith("block:Rarity of potato/carrot drop=7");

        // Two seeds, potato and carrot, each weighted 7 by the block category's setting.
        assertEquals(2, MinecraftForge.grassSeeds.size());
        for (Map.Entry<ItemStack, Integer> seed : MinecraftForge.grassSeeds.entrySet())
        {
            assertTrue(seed.getKey().itemID == Item.potato.itemID || seed.getKey().itemID == Item.carrot.itemID);
            assertEquals(7, (int) seed.getValue());
        }

        // Needed again here: otherwise the first start's seeds stay in the static map.
        clearHost();
        startWith("general:Allow Tall Grass mod?=false");

        assertTrue(MinecraftForge.grassSeeds.isEmpty());
    }

    @Test
    public void loadRegistersTheWoolRecipeAndBothGenerators() throws IOException
    {
        startWith();

        // Expects four string from one wool: a one-row pattern "#", with '#' keyed to Block.cloth.
        assertEquals(1, GameRegistry.recipes.size());
        ItemStack output = GameRegistry.recipes.keySet().iterator().next();
        assertEquals(Item.silk.itemID, output.itemID);
        assertEquals(4, output.stackSize);
        assertArrayEquals(new Object[]{"#", '#', Block.cloth}, GameRegistry.recipes.get(output));

        // Order matters: the melon generator is registered before the stone one.
        assertEquals(2, GameRegistry.worldGenerators.size());
        assertTrue(GameRegistry.worldGenerators.get(0) instanceof WorldGenMelon);
        assertTrue(GameRegistry.worldGenerators.get(1) instanceof WorldGenStone);
    }

    @Test
    public void melonsGrowOnGrassInTheOverworldAndNothingInTheNether() throws IOException
    {
        // Rarity 1 for both settings; the nether checks then show that neither generator places
        // anything in dimension -1.
        startWith("general:Rarity of watermelons=1", "general:Rarity of stone formations=1");
        World overworld = HostExample.flatWorld(0, Block.grass);
        World nether = HostExample.flatWorld(-1, Block.grass);

        HostExample.populate(overworld, new Random(1));
        HostExample.populate(nether, new Random(1));

        assertTrue(placed(overworld, Block.melonBlock) > 0);
        for (int[] melon : overworld.find(Block.melonBlock.blockID))
        {
            // Grass lies only at height 64, so each melon must stand at 65, directly on it.
            assertEquals(Block.grass.blockID, overworld.getBlockId(melon[0], melon[1] - 1, melon[2]));
        }
        assertEquals(0, placed(nether, Block.melonBlock));
        assertEquals(0, placed(nether, Block.stone));
    }

    @Test
    public void stoneFormsOnGrassOrSandOnlyAndNotOnARemoteWorld() throws IOException
    {
        startWith("general:Allow Watermelon generation?=false", "general:Rarity of stone formations=1");
        // All four worlds share dimension 0 and seed 1; only the surface block or isRemote
        // differs.
        World grass = HostExample.flatWorld(0, Block.grass);
        World sand = HostExample.flatWorld(0, Block.sand);
        World water = HostExample.flatWorld(0, Block.waterStill);
        World remote = HostExample.flatWorld(0, Block.grass);
        remote.isRemote = true;

        for (World world : Arrays.asList(grass, sand, water, remote))
        {
            HostExample.populate(world, new Random(1));
        }

        assertTrue(placed(grass, Block.stone) > 0);
        assertTrue(placed(sand, Block.stone) > 0);
        assertEquals(0, placed(water, Block.stone));
        assertEquals(0, placed(remote, Block.stone));
    }
}
