// Stand-in for Forge's Configuration (the host program, not rebuilt): a plain text file, one
// "category:key=value" line a property, its comment above it as a "# " line.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!file.exists())
        {
            return;
        }

        try
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                int equals = line.indexOf('=');

                if (!line.startsWith("#") && equals > 0)
                {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return get(category, key, String.valueOf(defaultValue));
    }

    /**
     * Keeps a stored value that is not a whole number as it stands, so Property.getInt then
     * throws; Forge's Configuration instead resets such a value to the default.
     */
    public Property get(String category, String key, int defaultValue)
    {
        return get(category, key, String.valueOf(defaultValue));
    }

    private Property get(String category, String key, String defaultValue)
    {
        String name = category + ":" + key;
        Property property = new Property(values.containsKey(name) ? values.get(name) : defaultValue);

        properties.put(name, property);
        return property;
    }

    public void save()
    {
        StringBuilder text = new StringBuilder();

        for (Map.Entry<String, Property> property : properties.entrySet())
        {
            if (property.getValue().comment != null)
            {
                text.append("# ").append(property.getValue().comment).append('\n');
            }

            text.append(property.getKey()).append('=').append(property.getValue().value).append('\n');
        }

        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
