/*
 * Base for TV overlays that hold a TvConnectionView from their layout. Each new video binds it
 * with a TvPlaybackInfoProvider over this plugin, and it is listed as the only content view so
 * visibility changes reach it.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;

public abstract class TvOverlayPlugin extends TvPlugin {
    public final TvConnectionView connectionView;

    @Override
    public abstract String getLogContextTag();

    public TvOverlayPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132280164);
        this.connectionView = (TvConnectionView) getView(2131297389);
    }

    @Override
    public void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
        super.onVideoStarted(params, isNewVideo);
        // The parent call runs first, so currentVideo may already come from these params; binding
        // happens only for new videos when a player and a current video exist.
        if (isNewVideo) {
            if (((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
                if (super.currentVideo != null) {
                    this.connectionView.bind(super.currentVideo, new TvPlaybackInfoProvider(this));
                }
            }
        }
    }

    @Override
    public ImmutableList getContentViews() {
        return ImmutableList.of(this.connectionView);
    }
}
