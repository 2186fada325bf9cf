// Stand-in for Minecraft's Block (the host program, not rebuilt): the blocks the mod uses, with Minecraft's ids.
package unnamed;

public class Block
{
    public static final boolean[] opaqueCubeLookup = new boolean[4096];

    public static final Block stone = new Block(1, true);
    public static final Block grass = new Block(2, true);
    public static final Block waterMoving = new Block(8, false);
    public static final Block waterStill = new Block(9, false);
    public static final Block sand = new Block(12, true);
    public static final Block cloth = new Block(35, true);
    public static final Block melonBlock = new Block(103, true);

    public final int blockID;

    public Block(int blockID, boolean opaque)
    {
        this.blockID = blockID;
        opaqueCubeLookup[blockID] = opaque;
    }

    /**
     * Only air counts here; Minecraft also accepts blocks of replaceable material, such as water.
     */
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        return world.isAirBlock(x, y, z);
    }

    public String toString()
    {
        return "block " + blockID;
    }
}
