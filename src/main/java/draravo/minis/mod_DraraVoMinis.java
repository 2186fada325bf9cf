/*
 * Reads feature switches and rarities from the mod's config file during pre-initialization. At
 * initialization it then adds potato and carrot as grass seed drops, registers the melon and stone
 * world generators, and adds one recipe. The generators read the settings later through the static
 * instance, so pre-initialization must finish before any chunk is generated.
 */
package draravo.minis;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Property;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;

@Mod(modid = "draravo_minis", name = "DraraVo Minis", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class mod_DraraVoMinis
{
    /**
     * Filled by PreLoad. All three rarities are clamped to at least 1, and the melon and stone
     * values go to Random.nextInt, which throws on bounds below 1.
     */
    public boolean tallGrass_able;
    public int tallGrass_rarity;
    public boolean melon_able;
    public int melon_rarity;
    public boolean stone_able;
    public int stone_rarity;

    /**
     * Set by FML to the loaded mod object; the world generators reach the settings through it.
     */
    @Mod.Instance("draravo_minis")
    public static mod_DraraVoMinis GrC_Minis_instance;

    @Mod.PreInit
    public void PreLoad(FMLPreInitializationEvent event)
    {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());

        config.load();

        tallGrass_able = config.get("general", "Allow Tall Grass mod?", true).getBoolean(true);
        melon_able = config.get("general", "Allow Watermelon generation?", true).getBoolean(true);
        stone_able = config.get("general", "Allow Stone generation?", true).getBoolean(true);

        // Stored under the block category while the others use general. The value is a seed
        // weight, so a higher number makes drops more common, unlike the other two rarities.
        Property potatoCarrotProperty = config.get("block", "Rarity of potato/carrot drop", 4);

        potatoCarrotProperty.comment = "Higher = More Common";
        tallGrass_rarity = potatoCarrotProperty.getInt();

        if (tallGrass_rarity < 1)
        {
            tallGrass_rarity = 1;
        }

        Property melonProperty = config.get("general", "Rarity of watermelons", 32);

        melonProperty.comment = "Higher = Rarer";
        melon_rarity = melonProperty.getInt();

        if (melon_rarity < 1)
        {
            melon_rarity = 1;
        }

        Property stoneProperty = config.get("general", "Rarity of stone formations", 5);

        stoneProperty.comment = "Higher = Rarer";
        stone_rarity = stoneProperty.getInt();

        if (stone_rarity < 1)
        {
            stone_rarity = 1;
        }

        config.save();
    }

    @Mod.Init
    public void load(FMLInitializationEvent event)
    {
        if (tallGrass_able)
        {
            MinecraftForge.addGrassSeed(new ItemStack(Item.potato), tallGrass_rarity);
            MinecraftForge.addGrassSeed(new ItemStack(Item.carrot), tallGrass_rarity);
        }

        GameRegistry.registerWorldGenerator(new WorldGenMelon());
        GameRegistry.registerWorldGenerator(new WorldGenStone());

        // One cloth block in any single grid slot yields four silk items.
        GameRegistry.addRecipe(new ItemStack(Item.silk, 4), new Object[]{"#", '#', Block.cloth});
    }
}
