/*
 * Places small stone boulders and spires on the ground when chunks are generated in dimensions 0
 * and 1. The dispatcher hands both of those dimensions to generateSurface, which rolls against the
 * configured stone rarity, picks a site at the surface, and chooses a spire or a boulder. Both
 * shape builders first require isPossible at the base site. They then write stone block by block,
 * with each further block guarded by isReplaceable, so a shape bends around existing terrain and
 * partial shapes are normal. Both checks return false on a remote world, so nothing is written
 * there.
 */
package draravo.minis;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import unnamed.Block;
import unnamed.ChunkProvider;
import unnamed.World;

public class WorldGenStone implements IWorldGenerator
{
    public void generate(Random random, int chunkX, int chunkZ, World world, ChunkProvider chunkGenerator, ChunkProvider chunkProvider)
    {
        // Dimension 1 reuses the surface path, so the same shapes can appear there; -1 goes to an
        // empty handler.
        switch (world.provider.dimensionId)
        {
            case -1:
                generateNether(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 0:
                generateSurface(world, random, chunkX * 16, chunkZ * 16);
                break;
            case 1:
                generateSurface(world, random, chunkX * 16, chunkZ * 16);
        }
    }

    /**
     * True only when the block at the site is air, water (still or moving) or an opaque cube, and
     * the block below is grass or sand. && binds tighter than ||, so a wrong block underneath
     * rejects the site even when the site itself is air.
     */
    private boolean isPossible(World world, int x, int y, int z)
    {
        // Returning false on a client-side world stops every shape before any write.
        if (world.isRemote)
        {
            return false;
        }

        if (!world.isAirBlock(x, y, z) && (!Block.opaqueCubeLookup[world.getBlockId(x, y, z)] && world.getBlockId(x, y, z) != Block.waterStill.blockID && world.getBlockId(x, y, z) != Block.waterMoving.blockID) || (world.getBlockId(x, y - 1, z) != Block.grass.blockID && world.getBlockId(x, y - 1, z) != Block.sand.blockID))
        {
            return false;
        }

        return true;
    }

    /**
     * Same block test as isPossible without the ground check, so it accepts air, water and opaque
     * cubes anywhere. Stone can therefore overwrite existing solid cubes, but not non-opaque
     * blocks other than water.
     */
    private boolean isReplaceable(World world, int x, int y, int z)
    {
        if (world.isRemote)
        {
            return false;
        }

        if (!world.isAirBlock(x, y, z) && (!Block.opaqueCubeLookup[world.getBlockId(x, y, z)] && world.getBlockId(x, y, z) != Block.waterStill.blockID && world.getBlockId(x, y, z) != Block.waterMoving.blockID))
        {
            return false;
        }

        return true;
    }

    /**
     * Builds a six-high spire: a 3x3 core on layers 0..3, a plus-shaped cap on layers 4..5, and a
     * skirt two blocks out. It returns true whether or not anything was placed.
     */
    public boolean generateSpire(World world, Random random, int x, int y, int z)
    {
        int blockID = Block.stone.blockID;

        if (isPossible(world, x, y, z))
        {
            // In the core pass, the centre of the bottom layer is rechecked with isPossible. Every
            // other cell, including the centre on layers 1..3, is checked with isReplaceable.
            for (int loopy = 0; loopy < 4; ++loopy)
            {
                for (int loopx = -1; loopx < 2; ++loopx)
                {
                    for (int loopz = -1; loopz < 2; ++loopz)
                    {
                        if (loopx == 0 && loopy == 0 && loopz == 0)
                        {
                            if (isPossible(world, x, y, z))
                            {
                                world.setBlockId(x, y, z, blockID);

                                // Inside the centre branch loopy is always 0, so this always fills
                                // the block under the base as well.
                                if (loopy == 0)
                                {
                                    world.setBlockId(x, y - 1, z, blockID);
                                }
                            }
                        }
                        else if (isReplaceable(world, x + loopx, y + loopy, z + loopz))
                        {
                            world.setBlockId(x + loopx, y + loopy, z + loopz, blockID);

                            // Bottom-layer cells also overwrite the block beneath them without any
                            // check, sinking the foot one block into the ground; e.g. base y 64
                            // writes stone at y 63 under each accepted cell.
                            if (loopy == 0)
                            {
                                world.setBlockId(x + loopx, y + loopy - 1, z + loopz, blockID);
                            }
                        }
                    }
                }
            }

            // The cap on layers 4 and 5 gets the centre plus its four side neighbours, five blocks
            // per layer.
            for (int loopy = 4; loopy < 6; ++loopy)
            {
                if (isReplaceable(world, x, y + loopy, z))
                {
                    world.setBlockId(x, y + loopy, z, blockID);
                }

                if (isReplaceable(world, x + 1, y + loopy, z))
                {
                    world.setBlockId(x + 1, y + loopy, z, blockID);
                }

                if (isReplaceable(world, x - 1, y + loopy, z))
                {
                    world.setBlockId(x - 1, y + loopy, z, blockID);
                }

                if (isReplaceable(world, x, y + loopy, z + 1))
                {
                    world.setBlockId(x, y + loopy, z + 1, blockID);
                }

                if (isReplaceable(world, x, y + loopy, z - 1))
                {
                    world.setBlockId(x, y + loopy, z - 1, blockID);
                }
            }

            // The lower skirt on layers 0 and 1 is a three-wide row at distance 2 on each side,
            // e.g. x-1..x+1 at z-2, up to 12 blocks per layer. These cells get no fill below.
            for (int loopy = 0; loopy < 2; ++loopy)
            {
                for (int loop = -1; loop < 2; ++loop)
                {
                    if (isReplaceable(world, x + loop, y + loopy, z - 2))
                    {
                        world.setBlockId(x + loop, y + loopy, z - 2, blockID);
                    }

                    if (isReplaceable(world, x + loop, y + loopy, z + 2))
                    {
                        world.setBlockId(x + loop, y + loopy, z + 2, blockID);
                    }

                    if (isReplaceable(world, x - 2, y + loopy, z + loop))
                    {
                        world.setBlockId(x - 2, y + loopy, z + loop, blockID);
                    }

                    if (isReplaceable(world, x + 2, y + loopy, z + loop))
                    {
                        world.setBlockId(x + 2, y + loopy, z + loop, blockID);
                    }
                }
            }

            // Layers 2 and 3 keep only the middle block of each side row, so the skirt steps
            // inward as it rises.
            for (int loopy = 2; loopy < 4; ++loopy)
            {
                if (isReplaceable(world, x, y + loopy, z - 2))
                {
                    world.setBlockId(x, y + loopy, z - 2, blockID);
                }

                if (isReplaceable(world, x, y + loopy, z + 2))
                {
                    world.setBlockId(x, y + loopy, z + 2, blockID);
                }

                if (isReplaceable(world, x - 2, y + loopy, z))
                {
                    world.setBlockId(x - 2, y + loopy, z, blockID);
                }

                if (isReplaceable(world, x + 2, y + loopy, z))
                {
                    world.setBlockId(x + 2, y + loopy, z, blockID);
                }
            }
        }

        return true;
    }

    /**
     * Builds one of three boulder shapes around a base that passed isPossible. Like the spire, it
     * always returns true.
     */
    public boolean generateBoulder(World world, Random random, int x, int y, int z)
    {
        int blockID = Block.stone.blockID;

        if (isPossible(world, x, y, z))
        {
            // With one chance in three, it builds the widest boulder: a 3x3 core two layers high
            // with a plus-shaped top at y+2.
            if (random.nextInt(3) == 0)
            {
                for (int loopy = 0; loopy < 2; ++loopy)
                {
                    for (int loopx = -1; loopx < 2; ++loopx)
                    {
                        for (int loopz = -1; loopz < 2; ++loopz)
                        {
                            if (loopx == 0 && loopy == 0 && loopz == 0)
                            {
                                if (isPossible(world, x, y, z))
                                {
                                    world.setBlockId(x, y, z, blockID);

                                    if (loopy == 0)
                                    {
                                        world.setBlockId(x, y - 1, z, blockID);
                                    }
                                }
                            }
                            else if (isReplaceable(world, x + loopx, y + loopy, z + loopz))
                            {
                                world.setBlockId(x + loopx, y + loopy, z + loopz, blockID);

                                if (loopy == 0)
                                {
                                    world.setBlockId(x + loopx, y + loopy - 1, z + loopz, blockID);
                                }
                            }
                        }
                    }
                }

                if (isReplaceable(world, x, y + 2, z))
                {
                    world.setBlockId(x, y + 2, z, blockID);
                }

                if (isReplaceable(world, x + 1, y + 2, z))
                {
                    world.setBlockId(x + 1, y + 2, z, blockID);
                }

                if (isReplaceable(world, x - 1, y + 2, z))
                {
                    world.setBlockId(x - 1, y + 2, z, blockID);
                }

                if (isReplaceable(world, x, y + 2, z + 1))
                {
                    world.setBlockId(x, y + 2, z + 1, blockID);
                }

                if (isReplaceable(world, x, y + 2, z - 1))
                {
                    world.setBlockId(x, y + 2, z - 1, blockID);
                }

                // The skirt at distance 2 has full three-wide rows on the base layer only; on y+1
                // below, only the side midpoints are placed.
                for (int loop = -1; loop < 2; ++loop)
                {
                    if (isReplaceable(world, x + loop, y, z - 2))
                    {
                        world.setBlockId(x + loop, y, z - 2, blockID);
                    }

                    if (isReplaceable(world, x + loop, y, z + 2))
                    {
                        world.setBlockId(x + loop, y, z + 2, blockID);
                    }

                    if (isReplaceable(world, x - 2, y, z + loop))
                    {
                        world.setBlockId(x - 2, y, z + loop, blockID);
                    }

                    if (isReplaceable(world, x + 2, y, z + loop))
                    {
                        world.setBlockId(x + 2, y, z + loop, blockID);
                    }
                }

                if (isReplaceable(world, x, y + 1, z - 2))
                {
                    world.setBlockId(x, y + 1, z - 2, blockID);
                }

                if (isReplaceable(world, x, y + 1, z + 2))
                {
                    world.setBlockId(x, y + 1, z + 2, blockID);
                }

                if (isReplaceable(world, x - 2, y + 1, z))
                {
                    world.setBlockId(x - 2, y + 1, z, blockID);
                }

                if (isReplaceable(world, x + 2, y + 1, z))
                {
                    world.setBlockId(x + 2, y + 1, z, blockID);
                }
            }
            else if (random.nextInt(2) == 0)
            {
                // This branch is reached with probability 2/3 × 1/2 = 1/3. It builds a 2x2 column
                // three layers high over x..x+1 and z..z+1, so it grows only in the positive
                // directions from the base.
                for (int loopy = 0; loopy < 3; ++loopy)
                {
                    for (int loopx = 0; loopx < 2; ++loopx)
                    {
                        for (int loopz = 0; loopz < 2; ++loopz)
                        {
                            if (loopx == 0 && loopy == 0 && loopz == 0)
                            {
                                if (isPossible(world, x, y, z))
                                {
                                    world.setBlockId(x, y, z, blockID);

                                    if (loopy == 0)
                                    {
                                        world.setBlockId(x, y - 1, z, blockID);
                                    }
                                }
                            }
                            else if (isReplaceable(world, x + loopx, y + loopy, z + loopz))
                            {
                                world.setBlockId(x + loopx, y + loopy, z + loopz, blockID);

                                if (loopy == 0)
                                {
                                    world.setBlockId(x + loopx, y + loopy - 1, z + loopz, blockID);
                                }
                            }
                        }
                    }
                }

                // Adds a two-high skirt one block outside the 2x2 footprint, at z-1, z+2, x-1 and
                // x+2, with two cells per side per layer.
                for (int loopy = 0; loopy < 2; ++loopy)
                {
                    for (int loop = 0; loop < 2; ++loop)
                    {
                        if (isReplaceable(world, x + loop, y + loopy, z - 1))
                        {
                            world.setBlockId(x + loop, y + loopy, z - 1, blockID);
                        }

                        if (isReplaceable(world, x + loop, y + loopy, z + 2))
                        {
                            world.setBlockId(x + loop, y + loopy, z + 2, blockID);
                        }

                        if (isReplaceable(world, x - 1, y + loopy, z + loop))
                        {
                            world.setBlockId(x - 1, y + loopy, z + loop, blockID);
                        }

                        if (isReplaceable(world, x + 2, y + loopy, z + loop))
                        {
                            world.setBlockId(x + 2, y + loopy, z + loop, blockID);
                        }
                    }
                }
            }
            else if (random.nextInt(1) == 0)
            {
                // nextInt(1) always returns 0, so every base not taken above is built here, the
                // remaining third. It places a single stone with the block below filled, one block
                // on top, and its four side neighbours at base level.
                if (isPossible(world, x, y, z))
                {
                    world.setBlockId(x, y, z, blockID);
                    world.setBlockId(x, y - 1, z, blockID);
                }

                if (isReplaceable(world, x, y + 1, z))
                {
                    world.setBlockId(x, y + 1, z, blockID);
                }

                if (isReplaceable(world, x + 1, y, z))
                {
                    world.setBlockId(x + 1, y, z, blockID);
                }

                if (isReplaceable(world, x - 1, y, z))
                {
                    world.setBlockId(x - 1, y, z, blockID);
                }

                if (isReplaceable(world, x, y, z + 1))
                {
                    world.setBlockId(x, y, z + 1, blockID);
                }

                if (isReplaceable(world, x, y, z - 1))
                {
                    world.setBlockId(x, y, z - 1, blockID);
                }
            }
            else
            {
                for (int loopx = 0; loopx < 2; ++loopx)
                {
                    for (int loopz = 0; loopz < 2; ++loopz)
                    {
                        if (loopx == 0 && loopz == 0)
                        {
                            if (isPossible(world, x + loopx, y, z + loopz))
                            {
                                world.setBlockId(x + loopx, y, z + loopz, blockID);
                                world.setBlockId(x + loopx, y - 1, z + loopz, blockID);
                            }
                        }
                        else if (isReplaceable(world, x + loopx, y, z + loopz))
                        {
                            world.setBlockId(x + loopx, y, z + loopz, blockID);
                            world.setBlockId(x + loopx, y - 1, z + loopz, blockID);
                        }
                    }
                }
            }
        }

        return true;
    }

    private void generateSurface(World world, Random random, int chunkStartX, int chunkStartZ)
    {
        // Fires in one chunk in stone_rarity, e.g. 1 in 5 by default. stone_rarity is at least 1
        // after config load, so nextInt gets a positive bound.
        if (mod_DraraVoMinis.GrC_Minis_instance.stone_able && random.nextInt(mod_DraraVoMinis.GrC_Minis_instance.stone_rarity) == 0)
        {
            // The loop runs exactly once, so each chosen chunk gets one formation.
            for (int loop = 0; loop < 1; ++loop)
            {
                // The +8 shifts the site 8..23 blocks past the chunk corner, e.g. chunkX -1 gives
                // x -8..7.
                int Xcoord = (chunkStartX + random.nextInt(16)) + 8;
                int Zcoord = (chunkStartZ + random.nextInt(16)) + 8;
                // Y comes from the world's height map at that column, so the base follows the
                // surface instead of a random height.
                int Ycoord = world.getHeightValue(Xcoord, Zcoord);

                // Spire odds are 1 in stone_rarity + 1 of triggered chunks, e.g. 1 in 6 by
                // default, or roughly 1 in 30 chunks overall; the rest get a boulder. The class
                // has no fields, so a fresh instance behaves the same as this one.
                if (random.nextInt(mod_DraraVoMinis.GrC_Minis_instance.stone_rarity + 1) == 0)
                {
                    (new WorldGenStone()).generateSpire(world, random, Xcoord, Ycoord, Zcoord);
                }
                else
                {
                    (new WorldGenStone()).generateBoulder(world, random, Xcoord, Ycoord, Zcoord);
                }
            }
        }
    }

    private void generateNether(World world, Random random, int chunkStartX, int chunkStartZ)
    {

    }

    private void generateEnd(World world, Random random, int chunkStartX, int chunkStartZ)
    {

    }
}
