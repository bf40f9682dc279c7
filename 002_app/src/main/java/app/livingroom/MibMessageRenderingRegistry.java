package app.livingroom;

import android.content.Context;

/** The plugin registry of the message rendering interface spec (SpecRegistry name "MibMessageRendering"). */
public final class MibMessageRenderingRegistry {
    public final PluginImplementation implementation;

    public MibMessageRenderingRegistry(String name, Context context) {
        if (!"MibMessageRendering".equals(name)) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.implementation = new PluginImplementation(context);
    }
}
