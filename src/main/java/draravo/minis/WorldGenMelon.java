/*
 * Scatters melon blocks over grass in the surface world during chunk generation. The registry
 * calls the dimension dispatcher, and the surface path rolls against the configured rarity before
 * passing one random site to the five-argument generate.
 */
package draravo.minis;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import unnamed.Block;
import unnamed.ChunkProvider;
import unnamed.World;

public class WorldGenMelon implements IWorldGenerator
{
    public void generate(Random random, int chunkX, int chunkZ, World world, ChunkProvider chunkGenerator, ChunkProvider chunkProvider)
    {
        switch (world.provider.dimensionId)
        {
            case -1:
                // Chunk coordinates times 16 give the chunk's corner block.
                generateNether(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 0:
                generateSurface(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 1:
                generateEnd(world, random, chunkX * 16, chunkZ * 16);
        }
    }

    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // Each of 64 tries offsets by nextInt(8) - nextInt(8), giving -7..7 horizontally and -3..3
        // vertically. A melon lands only on air over grass.
        for  (int loop = 0; loop < 64; ++loop)
        {
            int melonX = x + random.nextInt(8) - random.nextInt(8);
            int melonY = y + random.nextInt(4) - random.nextInt(4);
            int melonZ = z + random.nextInt(8) - random.nextInt(8);

            if (world.isAirBlock(melonX, melonY, melonZ) && world.getBlockId(melonX, melonY - 1, melonZ) == Block.grass.blockID && Block.melonBlock.canPlaceBlockAt(world, melonX, melonY, melonZ))
            {
                world.setBlock(melonX, melonY, melonZ, Block.melonBlock.blockID, 0, 2);
            }
        }

        return true;
    }

    private void generateSurface(World world, Random random, int chunkStartX, int chunkStartZ)
    {
        // Odds are one chunk in melon_rarity, e.g. 1 in 32 by default.
        if (mod_DraraVoMinis.GrC_Minis_instance.melon_able && random.nextInt(mod_DraraVoMinis.GrC_Minis_instance.melon_rarity) == 0)
        {
            // The +8 puts the site 8..23 blocks past the chunk corner, e.g. chunkX 2 gives x
            // 40..55.
            int Xcoord = (chunkStartX + random.nextInt(16)) + 8;
            int Ycoord = random.nextInt(128);
            int Zcoord = (chunkStartZ + random.nextInt(16)) + 8;

            (new WorldGenMelon()).generate(world, random, Xcoord, Ycoord, Zcoord);
        }
    }

    private void generateNether(World world, Random random, int chunkStartX, int chunkStartZ)
    {

    }

    private void generateEnd(World world, Random random, int chunkStartX, int chunkStartZ)
    {

    }
}
