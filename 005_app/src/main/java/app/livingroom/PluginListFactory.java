package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.List;

/** The plugin set a selector factory is configured with, from a component's list of plugins. */
public final class PluginListFactory {
    private PluginListFactory() {
    }

    public static ImmutableSet create(List plugins) {
        if (plugins == null) {
            return DefaultActionParamsHelper.INSTANCE;
        }
        ImmutableSet.Builder builder = ImmutableSet.builder();
        for (Object plugin : plugins) {
            if (plugin != null) {
                builder.add(plugin);
            }
        }
        return builder.build();
    }
}
