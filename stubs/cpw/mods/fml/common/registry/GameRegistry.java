// Stand-in for FML's GameRegistry (the host program, not rebuilt): keeps the world generators and recipes
// that mods register, and runs the generators for one chunk as the host does when it populates it.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.ItemStack;
import unnamed.World;

public class GameRegistry
{
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    /** Each recipe's output, with its pattern and keys. */
    public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();

    public static void registerWorldGenerator(IWorldGenerator generator)
    {
        worldGenerators.add(generator);
    }

    public static void addRecipe(ItemStack output, Object... pattern)
    {
        recipes.put(output, pattern);
    }

    /** The host's side: runs every registered generator for one chunk of the world. */
    public static void generateWorld(int chunkX, int chunkZ, World world, Random random)
    {
        for (IWorldGenerator generator : worldGenerators)
        {
            // Passes null chunk providers here, unlike FML, which passes the real ones.
            generator.generate(random, chunkX, chunkZ, world, null, null);
        }
    }
}
