package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

/**
 * Selector factory that sets up no plugins: its selectors get no plugin config.
 */
public final class EmptyListener implements PluginSelectorFactory {
    private final Context context;

    public EmptyListener(Context context) {
        this.context = context;
    }

    /** A plain selector, with none of the plugin sets that the other factories configure. */
    @Override
    public final RichVideoPlayerPluginSelector create() {
        return new RichVideoPlayerPluginSelector(this.context);
    }

    /** There is no plugin set to hand the config to. */
    @Override
    public final void setPluginConfig(ImmutableSet pluginConfig) {
    }

    @Override
    public final String getName() {
        return "EmptyListener";
    }

    @Override
    public final Class getPluginClass() {
        return RichVideoPlayerPluginSelector.class;
    }
}
