// Stand-in for Minecraft's World (the host program, not rebuilt): blocks really stored by position;
// whatever was never set is air (id 0).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World
{
    public static class Provider
    {
        public int dimensionId;
    }

    public final Provider provider = new Provider();
    public boolean isRemote;

    private final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();

    public World(int dimensionId)
    {
        provider.dimensionId = dimensionId;
    }

    public int getBlockId(int x, int y, int z)
    {
        Integer id = blocks.get(Arrays.asList(x, y, z));
        return id == null ? 0 : id;
    }

    public boolean isAirBlock(int x, int y, int z)
    {
        return getBlockId(x, y, z) == 0;
    }

    /**
     * Ignores meta and flags, which Minecraft's uses.
     */
    public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
    {
        return setBlockId(x, y, z, id);
    }

    /**
     * Any height, always true; Minecraft's refuses heights outside 0 to 255.
     */
    public boolean setBlockId(int x, int y, int z, int id)
    {
        if (id == 0)
        {
            blocks.remove(Arrays.asList(x, y, z));
        }
        else
        {
            blocks.put(Arrays.asList(x, y, z), id);
        }

        return true;
    }

    /** One above the highest block that is not air in the column at x, z; 0 where the column is all air. */
    public int getHeightValue(int x, int z)
    {
        int height = 0;

        for (List<Integer> position : blocks.keySet())
        {
            if (position.get(0) == x && position.get(2) == z)
            {
                height = Math.max(height, position.get(1) + 1);
            }
        }

        return height;
    }

    /** The positions {x, y, z} of every block of this id, as the host's example counts them. */
    public List<int[]> find(int id)
    {
        List<int[]> found = new ArrayList<int[]>();

        for (Map.Entry<List<Integer>, Integer> block : blocks.entrySet())
        {
            if (block.getValue() == id)
            {
                found.add(new int[]{block.getKey().get(0), block.getKey().get(1), block.getKey().get(2)});
            }
        }

        return found;
    }
}
