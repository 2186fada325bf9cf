// Stand-in for Forge's MinecraftForge (the host program, not rebuilt): the list from which tall grass drops.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ItemStack;

public class MinecraftForge
{
    /** Each seed that tall grass may drop, with its weight. */
    public static final Map<ItemStack, Integer> grassSeeds = new LinkedHashMap<ItemStack, Integer>();

    public static void addGrassSeed(ItemStack seed, int weight)
    {
        grassSeeds.put(seed, weight);
    }
}
