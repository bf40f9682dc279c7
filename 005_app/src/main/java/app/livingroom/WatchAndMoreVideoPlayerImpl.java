/*
 * bind stores the params and sizes the Litho view. It then fetches a player for the video id and
 * origin from the playback cache service, starts it, and posts the layout callback. Position and
 * size reads use the stored params, the player or the view. Plugin lookups search the view tree.
 * Each of these returns 0 or null when bind has not supplied what it needs.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;

/**
 * The new watch-and-more player: a Litho view that holds the player, and the Groot player that
 * plays the bound video, taken from the playback cache for the video and origin.
 */
public final class WatchAndMoreVideoPlayerImpl implements WatchAndMoreVideoPlayer {
    public final APAProviderShape0S0000000 provider;
    public LithoView view;
    public GrootPlayer player;
    private RichVideoPlayerParams params;
    private View.OnClickListener fullscreenHandler;

    public WatchAndMoreVideoPlayerImpl(APAProviderShape0S0000000 provider, Context context) {
        this.provider = provider;
        this.view = new LithoView(context);
    }

    public final void bind(RichVideoPlayerParams params, PlayerOrigin origin, PlayReason playReason, GraphQLStoryAttachment attachment,
            ViewGroup.LayoutParams layoutParams, PlayerLayoutCallback layoutCallback) {
        this.params = params;
        this.view.setLayoutParams(layoutParams);
        String videoId = params == null ? null : params.getVideoId();
        // Without a video id the previous player is dropped rather than kept, so
        // getCurrentPositionMs then returns 0.
        if (videoId != null) {
            this.player = ((PlaybackCacheConfig) ServiceLocator.getService(0, 32989, new ScopeSnapshot(1, this.provider))).getPlayerForParams(videoId, origin);
        } else {
            this.player = null;
        }
        if (this.player != null) {
            this.player.play(playReason);
        }
        // The callback is posted rather than called, so it runs later from the view's message
        // queue. It runs even when no player was found.
        this.view.post(layoutCallback);
    }

    public static Object findPlugin(WatchAndMoreVideoPlayerImpl playerView, Class type) {
        // Returns null when there is no view or no RichVideoPlayer in its tree.
        RichVideoPlayer host = playerView.view == null ? null : findPlayer(playerView.view);
        return host == null ? null : host.getPlugin(type);
    }

    /**
     * Depth-first search of the view tree that returns the first RichVideoPlayer it reaches.
     */
    private static RichVideoPlayer findPlayer(View view) {
        if (view instanceof RichVideoPlayer) {
            return (RichVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RichVideoPlayer found = findPlayer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final int getCurrentPositionMs() {
        return this.player == null ? 0 : this.player.getCurrentPositionMs();
    }

    /** Where the bound video started playing, from its params; 0 without params. */
    public final int getLastStartPosition() {
        // Negative start positions are clamped to 0: -500 gives 0, while 3000 stays 3000.
        return this.params == null || this.params.videoPlayerParams == null ? 0 : Math.max(0, this.params.videoPlayerParams.startPositionMs);
    }

    public final boolean isAttached() {
        return this.view != null && this.view.getParent() != null;
    }

    @Override
    public final ImageDimensions getVideoSize() {
        if (this.params == null || this.view == null) {
            return null;
        }
        int width = this.view.getWidth() > 0 ? this.view.getWidth() : this.view.getResources().getDisplayMetrics().widthPixels;
        // Same sizing as the legacy player: width 720 with no aspect ratio gives 720 * 9 / 16 =
        // 405.
        int height = this.params.aspectRatio > 0 ? (int) (width / this.params.aspectRatio) : width * 9 / 16;
        return new ImageDimensions(width, height);
    }

    @Override
    public final void setupFullscreenButtonClickHandler(View.OnClickListener handler) {
        this.fullscreenHandler = handler;
        if (this.view != null) {
            // A click anywhere on the Litho view runs the handler, and passing null clears it.
            this.view.setOnClickListener(handler);
        }
    }
}
