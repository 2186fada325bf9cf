// Stand-in for Forge's Property (the host program, not rebuilt): one value of a Configuration, with its comment.
package net.minecraftforge.common;

public class Property
{
    public String comment;

    final String value;

    Property(String value)
    {
        this.value = value;
    }

    public boolean getBoolean(boolean defaultValue)
    {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
        {
            return Boolean.parseBoolean(value);
        }

        return defaultValue;
    }

    /**
     * Forge's gives -1; this throws.
     */
    public int getInt()
    {
        return Integer.parseInt(value);
    }
}
