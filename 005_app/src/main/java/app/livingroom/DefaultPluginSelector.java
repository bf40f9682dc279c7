/*
 * Plugin selector that returns the same one-element list, VideoPlugin alone, whatever player type
 * and player it is asked about. The constructor resolves a Context and a FeatureGate2 from the
 * injector.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public final class DefaultPluginSelector extends RichVideoPlayerPluginSelector {
    public static final CallerContext callerContext = CallerContext.A0A("DefaultPluginSelector");
    public final Context context;
    public final FeatureGate2 pluginRegistry;

    public DefaultPluginSelector(InjectorContext managerProvider, Context context2) {
        super(context2);
        this.context = ContextProvider.get(managerProvider);
        this.pluginRegistry = FeatureGate2.getInstance(managerProvider);
    }

    @Override
    public final ImmutableList getPluginsForState(PlayerType2 playerType2, RichVideoPlayer richVideoPlayer2) {
        // Both arguments are ignored, so every state yields the same list.
        return ImmutableList.of(VideoPlugin.class);
    }
}
