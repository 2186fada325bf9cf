// Stand-in for Minecraft's chunk provider (the host program, not rebuilt): the mod only hands it on.
package unnamed;

public interface ChunkProvider
{
}
