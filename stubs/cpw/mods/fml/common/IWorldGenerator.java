// Stand-in for FML's IWorldGenerator (the host program, not rebuilt): what the host runs when it populates a chunk.
package cpw.mods.fml.common;

import java.util.Random;

import unnamed.ChunkProvider;
import unnamed.World;

public interface IWorldGenerator
{
    void generate(Random random, int chunkX, int chunkZ, World world, ChunkProvider chunkGenerator, ChunkProvider chunkProvider);
}
