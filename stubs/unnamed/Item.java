// Stand-in for Minecraft's Item (the host program, not rebuilt): the items the mod uses, with Minecraft's ids.
package unnamed;

public class Item
{
    public static final Item potato = new Item(392);
    public static final Item carrot = new Item(391);
    public static final Item silk = new Item(287);

    public final int itemID;

    public Item(int itemID)
    {
        this.itemID = itemID;
    }
}
