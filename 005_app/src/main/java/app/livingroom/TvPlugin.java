/*
 * Base for TV plugins. It keeps one video, currentVideo, taken from the first lifecycle params
 * that carry a video id. The video is dropped on release and, for non-persistent plugins, on
 * reset. Subclasses reach the cast manager through getVideoTVManagerLazyLoader.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Strings;

public abstract class TvPlugin extends TvContentPlugin {
    public RichVideoPlayerParams currentVideo;
    /**
     * Scope for the cast manager lookup.
     */
    public ScopeSnapshot loaderHolder;

    @Override
    public abstract String getLogContextTag();

    public TvPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loaderHolder = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    // Remembers the first params that carry a video id.
    private void setVideoIfPlayable(RichVideoPlayerParams params) {
        // Later params are ignored until currentVideo is cleared; params whose video id is null or
        // empty are skipped.
        if (this.currentVideo == null && params != null) {
            VideoPlayerParams vpp = params.videoPlayerParams;
            if (vpp != null && !Strings.isNullOrEmpty(vpp.videoId)) {
                this.currentVideo = params;
            }
        }
    }

    // Persistent plugins keep their video across a reset.
    @Override
    public final void onPlayerReset() {
        // Dropping the video lets the next loaded video be picked up.
        if (!(this instanceof PersistentTvPlugin)) {
            this.currentVideo = null;
        }
    }

    @Override
    public void clearVideo() {
        // Runs from releasePlugin before the parent releases.
        this.currentVideo = null;
    }

    @Override
    public void onSessionEnd() {
    }

    @Override
    public final void onVideoLoaded(RichVideoPlayerParams params) {
        setVideoIfPlayable(params);
    }

    @Override
    public void onVideoPrepared(RichVideoPlayerParams params) {
        setVideoIfPlayable(params);
    }

    @Override
    public void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
        setVideoIfPlayable(params);
    }

    @Override
    public void onPlayerAttached(VideoPlayer2 player, RichVideoPlayerParams params, VideoPlayerEventBus eventBus) {
        setVideoIfPlayable(params);
    }

    /**
     * The manager is looked up again on each call.
     */
    public CastSessionManager getVideoTVManagerLazyLoader() {
        return (CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder);
    }

    @Override
    public final String toString() {
        // Simple class name with the hash code in parentheses, such as TvMonitorPlugin(12345).
        return StringUtil2.concat(getClass().getSimpleName(), "(", hashCode(), ")");
    }
}
