/*
 * Aggregate plugin that switches between two child setups on each params update: the GIF play
 * button alone, or the normal controls plus a loading spinner. The constructor creates and adds
 * all three children, and they stay in the view tree. onParamsUpdated loads one side and unloads
 * the other, using this plugin's playback controller and player.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.google.common.collect.ImmutableMap;

public final class GifVideoSelectorPlugin extends AggregateVideoPlugin {
    public ControlsPlugin videoPlugin;
    public LoadingSpinnerPlugin loadingSpinnerPlugin;
    public AnimatedGifPlayButtonPlugin playButtonPlugin;

    @Override
    public String getLogContextTag() {
        return "GifVideoSelectorPlugin";
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        ImmutableMap map = richVideoPlayerParams.additionalData;
        // Takes the GIF branch only when the additional data holds the key with the value true. A
        // missing map, a missing key or false falls through to the controls branch, and a null
        // value fails on unboxing.
        if (map != null && map.containsKey("ShowGifPlayIconKey") && ((Boolean) richVideoPlayerParams.additionalData.get("ShowGifPlayIconKey")).booleanValue()) {
            this.playButtonPlugin.loadPlugin(((RichVideoPlayerPlugin) this).playbackController, ((RichVideoPlayerPlugin) this).richVideoPlayer, richVideoPlayerParams);
            // The controls are hidden as well as unloaded, and the spinner is unloaded too, so
            // only the play button remains loaded.
            this.videoPlugin.hideControls();
            ((RichVideoPlayerPlugin) this.videoPlugin).unload();
            ((RichVideoPlayerPlugin) this.loadingSpinnerPlugin).unload();
            return;
        }
        ((RichVideoPlayerPlugin) this.videoPlugin).loadPlugin(((RichVideoPlayerPlugin) this).playbackController, ((RichVideoPlayerPlugin) this).richVideoPlayer, richVideoPlayerParams);
        ((RichVideoPlayerPlugin) this.loadingSpinnerPlugin).loadPlugin(((RichVideoPlayerPlugin) this).playbackController, ((RichVideoPlayerPlugin) this).richVideoPlayer, richVideoPlayerParams);
        AnimatedGifPlayButtonPlugin aGifPlayButtonPlugin = this.playButtonPlugin;
        // The button is set to HIDDEN before it is unloaded, so it does not keep its last state
        // while the controls are shown.
        aGifPlayButtonPlugin.playButton.setState(PlayButtonState.HIDDEN);
        ((RichVideoPlayerPlugin) this.playButtonPlugin).unload();
    }

    public GifVideoSelectorPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.videoPlugin = new ControlsPlugin(getContext());
        addView(this.videoPlugin);
        this.loadingSpinnerPlugin = new LoadingSpinnerPlugin(getContext());
        addView(this.loadingSpinnerPlugin);
        this.playButtonPlugin = new AnimatedGifPlayButtonPlugin(getContext());
        addView(this.playButtonPlugin);
    }
}
