/*
 * Adds a GameshowVodPlugin to the list builder only when TriviaLightweightGate accepts the params.
 * Otherwise the builder is left untouched.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

// TriviaPluginFactory gates and constructs the trivia VOD plugin as needed.
public final class TriviaPluginFactory {
    private final TriviaLightweightGate gate;

    private RichVideoPlayerPlugin plugin;

    public TriviaPluginFactory(final InjectorContext injector) {
        this.gate = TriviaLightweightGate.getInstance(injector);
    }

    public final void addPlugin(final Context context, final ImmutableList.Builder b, final RichVideoPlayerParams params, final String playbackSurface) {
        if (!this.gate.isTriviaLightweight(params)) {
            return;
        }

        // The plugin is created once and the same instance is added on every later accepted call.
        // The playback surface from the first call therefore stays in effect.
        if (this.plugin == null) {
            final GameshowVodPlugin plugin = new GameshowVodPlugin(context, null, 0);
            plugin.setPlaybackSurface(playbackSurface);
            this.plugin = plugin;
        }

        b.add(this.plugin);
    }
}
