package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import java.util.List;

/** Picks a native template video's plugins: those its template's plugin props ask for, among the set allowed. */
public final class RuntimePluginSelector extends RichVideoPlayerPluginSelector {
    public final List pluginProps;
    public ImmutableSet pluginSet = ImmutableSet.of();

    public RuntimePluginSelector(Context context, List pluginProps) {
        super(context);
        this.pluginProps = pluginProps;
    }

    public final void setPluginSet(ImmutableSet pluginSet) {
        this.pluginSet = pluginSet;
    }
}
