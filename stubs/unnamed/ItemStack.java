// Stand-in for Minecraft's ItemStack (the host program, not rebuilt): an item and how many of it.
package unnamed;

public class ItemStack
{
    public final int itemID;
    public final int stackSize;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int stackSize)
    {
        this.itemID = item.itemID;
        this.stackSize = stackSize;
    }
}
