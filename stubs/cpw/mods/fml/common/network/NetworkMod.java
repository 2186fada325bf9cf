// Stand-in for FML's @NetworkMod (the host program, not rebuilt): which sides need the mod.
package cpw.mods.fml.common.network;

public @interface NetworkMod
{
    boolean clientSideRequired();

    boolean serverSideRequired();
}
