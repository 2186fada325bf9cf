// Stand-in for FML's FMLInitializationEvent (the host program, not rebuilt).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
