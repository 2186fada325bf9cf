// Example that plays the host's part (Minecraft Forge, not rebuilt): it loads the mod as FML does,
// populates a flat overworld through GameRegistry and prints what the mod did.
// Arguments: the config file (config/draravo_minis.cfg where none is given), then the world's seed.
package example;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import draravo.minis.mod_DraraVoMinis;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import net.minecraftforge.common.MinecraftForge;

import unnamed.Block;
import unnamed.ItemStack;
import unnamed.World;

public class HostExample
{
    /** The flat world is a square of CHUNKS by CHUNKS chunks. */
    public static final int CHUNKS = 16;

    public static mod_DraraVoMinis start(File configFile)
    {
        // Sets the instance and calls both methods directly and in order; FML finds them by their
        // annotations.
        mod_DraraVoMinis.GrC_Minis_instance = new mod_DraraVoMinis();
        mod_DraraVoMinis.GrC_Minis_instance.PreLoad(new FMLPreInitializationEvent(configFile));
        mod_DraraVoMinis.GrC_Minis_instance.load(new FMLInitializationEvent());
        return mod_DraraVoMinis.GrC_Minis_instance;
    }

    /** A world of one layer of the surface block at height 64. */
    public static World flatWorld(int dimensionId, Block surface)
    {
        World world = new World(dimensionId);

        for (int x = 0; x < CHUNKS * 16; ++x)
        {
            for (int z = 0; z < CHUNKS * 16; ++z)
            {
                world.setBlockId(x, 64, z, surface.blockID);
            }
        }

        return world;
    }

    public static void populate(World world, Random random)
    {
        for (int chunkX = 0; chunkX < CHUNKS; ++chunkX)
        {
            for (int chunkZ = 0; chunkZ < CHUNKS; ++chunkZ)
            {
                GameRegistry.generateWorld(chunkX, chunkZ, world, random);
            }
        }
    }

    public static void main(String[] args)
    {
        mod_DraraVoMinis mod = start(new File(args.length > 0 ? args[0] : "config/draravo_minis.cfg"));
        World world = flatWorld(0, Block.grass);

        populate(world, args.length > 1 ? new Random(Long.parseLong(args[1])) : new Random());

        System.out.println("tall grass drops: " + mod.tallGrass_able + ", rarity " + mod.tallGrass_rarity);
        System.out.println("melons: " + mod.melon_able + ", rarity " + mod.melon_rarity);
        System.out.println("stone formations: " + mod.stone_able + ", rarity " + mod.stone_rarity);

        for (Map.Entry<ItemStack, Integer> seed : MinecraftForge.grassSeeds.entrySet())
        {
            System.out.println("grass seed: item " + seed.getKey().itemID + ", weight " + seed.getValue());
        }

        for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet())
        {
            System.out.println("recipe: " + recipe.getKey().stackSize + " of item " + recipe.getKey().itemID + " from " + Arrays.toString(recipe.getValue()));
        }

        System.out.println("melon blocks placed: " + world.find(Block.melonBlock.blockID).size());
        System.out.println("stone blocks placed: " + world.find(Block.stone.blockID).size());
    }
}
