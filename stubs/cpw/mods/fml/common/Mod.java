// Stand-in for FML's @Mod (the host program, not rebuilt): marks the class the host loads, and its members.
package cpw.mods.fml.common;

/**
 * No runtime retention, unlike FML's.
 */
public @interface Mod
{
    String modid();

    String name();

    String version();

    /** The static field where the host puts the mod's instance. */
    @interface Instance
    {
        String value();
    }

    /** The method the host calls first, with an FMLPreInitializationEvent. */
    @interface PreInit
    {
    }

    /** The method the host calls next, with an FMLInitializationEvent. */
    @interface Init
    {
    }
}
