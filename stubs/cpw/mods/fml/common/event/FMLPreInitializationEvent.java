// Stand-in for FML's FMLPreInitializationEvent (the host program, not rebuilt): made by the host with the mod's config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configurationFile;

    public FMLPreInitializationEvent(File configurationFile)
    {
        this.configurationFile = configurationFile;
    }

    /**
     * Returns the given file; FML's names one after the mod id.
     */
    public File getSuggestedConfigurationFile()
    {
        return configurationFile;
    }
}
