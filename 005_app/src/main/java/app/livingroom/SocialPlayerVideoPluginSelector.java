/*
 * Supplies plugins for a social player selector. Its context and config objects are fetched lazily
 * through a service locator over a scope snapshot instead of being passed in. createPlugins
 * returns cover image, loading spinner and forwarding video plugins, plus picture-in-picture and
 * audio-only plugins when their checks pass. getOptionalPluginsAfterInitPlayer extends the base
 * class's optional list with whatever the trivia factory appends for the given params.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.google.common.collect.ImmutableList;

public final class SocialPlayerVideoPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.SocialPlayerVideoPluginSelector";
    private static final CallerContext callerContext = CallerContext.A05(SocialPlayerVideoPluginSelector.class);
    /**
     * Every ServiceLocator lookup in this class reads through this snapshot, so it must exist
     * before either plugin method runs.
     */
    public ScopeSnapshot injector;

    public SocialPlayerVideoPluginSelector(final InjectorContext injectorContext, final Context context, final Boolean hasLiveCommentsPlugin) {
        super(context);
        // Built in the constructor, before any plugin method can be called.
        injector = new ScopeSnapshot(13, injectorContext);
        super.hasLiveCommentsPlugin = hasLiveCommentsPlugin;
    }

    @Override
    public final ImmutableList createPlugins() {
        final ImmutableList.Builder builder = ImmutableList.builder();
        // Each plugin looks the context up again rather than keeping it in a local.
        builder.add(new CoverImagePlugin((Context)ServiceLocator.get(0, 41360, injector), callerContext));
        builder.add(new LoadingSpinnerPlugin((Context)ServiceLocator.get(0, 41360, injector)));
        builder.add(new ForwardingVideoPlugin((Context)ServiceLocator.get(0, 41360, injector), null, 0));
        // Picture-in-picture needs both the autoplay config flag and API level 21 or higher. The
        // config is fetched first, so it is resolved even on older devices, where the plugin is
        // then skipped.
        if (((AutoplayConfig)ServiceLocator.get(3, 25700, injector)).isPipEnabled() && Build.VERSION.SDK_INT >= 21) {
            builder.add(new PipPlugin((Context)ServiceLocator.get(0, 41360, injector), null, 0));
        }
        if (((SocialPluginGate)ServiceLocator.get(12, 32913, injector)).isEnabled()) {
            builder.add(new AudioOnlyPlugin((Context)ServiceLocator.get(0, 41360, injector)));
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(final RichVideoPlayer richVideoPlayer, final RichVideoPlayerParams richVideoPlayerParams, final PlayerType2 playerType, final boolean b) {
        final ImmutableList createPluginsForSession = super.getOptionalPluginsAfterInitPlayer(richVideoPlayer, richVideoPlayerParams, playerType, b);
        final ImmutableList.Builder builder = ImmutableList.builder();
        // A null base list is tolerated; the result then holds only what the trivia factory adds.
        if (createPluginsForSession != null) {
            builder.addAll(createPluginsForSession);
        }
        ((TriviaPluginFactory)ServiceLocator.get(11, 33068, injector)).addPlugin((Context)ServiceLocator.get(0, 41360, injector), builder, richVideoPlayerParams, "social");
        // Built after the factory has been handed the builder, so any trivia plugins come after
        // the base class's plugins.
        return builder.build();
    }
}
