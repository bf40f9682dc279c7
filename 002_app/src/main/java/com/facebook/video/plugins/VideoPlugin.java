package com.facebook.video.plugins;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.livingroom.PlayerState2;
import app.livingroom.KeepScreenOnSubscriber;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.VideoPluginRefreshTask;
import app.livingroom.VideoPluginVisibilityTask;

import javax.annotation.Nullable;

/**
 * The plugin that holds the video itself: the player's video surface sits in its video container,
 * placed by the plugin's alignment, with a cover image in its place while no video is loaded. Its
 * views go behind every other plugin's.
 */
public class VideoPlugin extends RichVideoPlayerPlugin {
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_START = 1;
    public static final int ALIGN_END = 2;

    public final FrameLayout contentView;
    public final FrameLayout videoContainer;
    public final ImageView videoCoverImageView;

    /** The player whose surface the container holds; onReset hands the surface back to it. */
    @Nullable
    private RichVideoPlayer surfaceOwner;
    private Integer[] alignments = {ALIGN_CENTER};
    private int videoWidth;
    private int videoHeight;

    public VideoPlugin(Context context) {
        this(context, null, 0);
    }

    public VideoPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.contentView = new FrameLayout(context);
        this.videoContainer = new FrameLayout(context);
        this.videoCoverImageView = new ImageView(context);
        this.videoCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.contentView.addView(this.videoContainer,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.contentView.addView(this.videoCoverImageView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.contentView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                view.post(new VideoPluginRefreshTask(this));
            }
        });
        subscribeEvents(new KeepScreenOnSubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "VideoPlugin";
    }

    /** A new video moves the player's surface into the container while the player has not started it. */
    @Override
    public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean isNew) {
        RichVideoPlayer player = this.richVideoPlayer;
        if (isNew && player != null) {
            View surface = player.getVideoView();
            PlayerState2 state = player.getPlayerState();
            boolean started = state != null && (state.isPlaying() || state == PlayerState2.PAUSED);
            if (surface != null && surface.getParent() != this.videoContainer && !started) {
                ViewParent parent = surface.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(surface);
                }
                this.videoContainer.addView(surface, 0,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                this.surfaceOwner = player;
            }
        }
        onVideoStateChanged();
    }

    /** Lets the screen turn off again and shows the cover until the next video loads. */
    @Override
    public void onReset() {
        this.videoContainer.setKeepScreenOn(false);
        new VideoPluginVisibilityTask(this, false).run();
    }

    /** Leaving the player hands its surface back to it. */
    @Override
    public void detach() {
        super.detach();
        RichVideoPlayer owner = this.surfaceOwner;
        View surface = getVideoSurface();
        if (owner != null && surface != null) {
            this.videoContainer.removeView(surface);
            owner.addView(surface, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        this.surfaceOwner = null;
    }

    /** The view the video is drawn in, or null while the container holds none. */
    @Nullable
    public View getVideoSurface() {
        return this.videoContainer.getChildCount() > 0 ? this.videoContainer.getChildAt(0) : null;
    }

    /**
     * Reads the player's state again: the cover shows only while no video is loaded, so the
     * container and its surface are visible while the player prepares and plays; the container
     * takes the video's shape.
     */
    public void onVideoStateChanged() {
        PlayerState2 state = null;
        RichVideoPlayer player = this.richVideoPlayer;
        if (player != null) {
            state = player.getPlayerState();
            RectF videoRect = player.getAdjustedVideoSize();
            if (videoRect.width() >= 1 && videoRect.height() >= 1) {
                onVideoSizeChanged(Math.round(videoRect.width()), Math.round(videoRect.height()));
            }
        } else if (this.playbackController != null) {
            state = this.playbackController.getPlayerState();
        }
        boolean loaded = state != null && state != PlayerState2.IDLE && state != PlayerState2.ERROR
                && state != PlayerState2.UNPREPARED && state != PlayerState2.STOPPED;
        post(new VideoPluginVisibilityTask(this, loaded));
    }

    /** Sizes of zero or less are ignored. */
    public void onVideoSizeChanged(int width, int height) {
        if (width > 0 && height > 0 && (width != this.videoWidth || height != this.videoHeight)) {
            this.videoWidth = width;
            this.videoHeight = height;
            post(new VideoPluginRefreshTask(this));
        }
    }

    public void setVideoPluginAlignment(int alignment) {
        setVideoPluginAlignments(new Integer[]{alignment});
    }

    /** The first value places the video vertically, the second horizontally; a missing one centers. */
    public void setVideoPluginAlignments(Integer[] alignments) {
        this.alignments = alignments.length == 0 ? new Integer[]{ALIGN_CENTER} : alignments;
        refresh(this);
    }

    private static int gravityOf(@Nullable Integer alignment, int start, int center, int end) {
        if (alignment == null || alignment == ALIGN_CENTER) {
            return center;
        }
        return alignment == ALIGN_START ? start : end;
    }

    /**
     * Fits the container to the video's shape inside the content view and places it by the
     * alignment. Until both sizes are known the container fills the content view.
     */
    public static void refresh(VideoPlugin plugin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) plugin.videoContainer.getLayoutParams();
        int width = plugin.contentView.getWidth();
        int height = plugin.contentView.getHeight();
        if (width > 0 && height > 0 && plugin.videoWidth > 0 && plugin.videoHeight > 0) {
            float scale = Math.min((float) width / plugin.videoWidth, (float) height / plugin.videoHeight);
            params.width = Math.round(plugin.videoWidth * scale);
            params.height = Math.round(plugin.videoHeight * scale);
        } else {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        Integer[] alignments = plugin.alignments;
        params.gravity = gravityOf(alignments[0], Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)
                | gravityOf(alignments.length > 1 ? alignments[1] : null, Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END);
        plugin.videoContainer.setLayoutParams(params);
    }
}
