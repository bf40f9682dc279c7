package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class TvContentPlugin extends BasePlugin {
    /**
     * Starts at View.VISIBLE. Content views are only pushed a value that differs from the last
     * one, so an initial VISIBLE is not forwarded to them.
     */
    private int lastVisibility;

    @Override
    public abstract String getLogContextTag();

    public TvContentPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastVisibility = 0;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (this.lastVisibility != visibility) {
            this.lastVisibility = visibility;
            Iterator iterator = getContentViews().iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setVisibility(visibility);
            }
        }
    }

    /**
     * The TV plugins' view of the player's life: the player reset, its video loaded, prepared and
     * started, the player attached, the session ended, and the video let go. Each comes from the
     * plugin callback it names.
     */
    public void onPlayerReset() {
    }

    public void onVideoLoaded(RichVideoPlayerParams params) {
    }

    public void onVideoPrepared(RichVideoPlayerParams params) {
    }

    public void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
    }

    public void onPlayerAttached(VideoPlayer2 player, RichVideoPlayerParams params, VideoPlayerEventBus eventBus) {
    }

    public void onSessionEnd() {
    }

    public void clearVideo() {
    }

    @Override
    public void onReset() {
        super.onReset();
        onPlayerReset();
    }

    @Override
    public void onPrepare(RichVideoPlayerParams params) {
        super.onPrepare(params);
        onVideoPrepared(params);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean isNewPlayer) {
        super.onParamsUpdated(params, isNewPlayer);
        onVideoLoaded(params);
        onVideoStarted(params, isNewPlayer);
    }

    @Override
    public void updateParams(VideoPlayer2 playbackController, RichVideoPlayerParams params, VideoPlayerEventBus eventBus) {
        super.updateParams(playbackController, params, eventBus);
        onPlayerAttached(playbackController, params, eventBus);
    }

    @Override
    public void onPluginUnload() {
        super.onPluginUnload();
        onSessionEnd();
    }

    @Override
    public void releasePlugin() {
        clearVideo();
        super.releasePlugin();
    }

    public ImmutableList getContentViews() {
        return ImmutableList.of();
    }

    /**
     * true maps to VISIBLE and false to GONE, never INVISIBLE.
     */
    public void setVisible(boolean isVisible) {
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
