package com.facebook.feed.video.inline.status;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.livingroom.AdBreakState;
import app.livingroom.LiveBroadcastStatusSubscriber;
import app.livingroom.LiveBadgeRunnable;
import app.livingroom.LiveIndicatorHandler;
import app.livingroom.LiveIndicatorType;
import app.livingroom.LiveStatusChangeSubscriber;
import app.livingroom.LiveStatusIndicatorView;
import app.livingroom.LiveVideoDelayEventSubscriber;
import app.livingroom.LiveVideoStatusView;
import app.livingroom.PlaybackStatus;
import app.livingroom.PlayerState2;
import app.livingroom.StoryUpdater;
import app.livingroom.PluginBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.VideoPlayerEventSubscriber;
import app.livingroom.ViewerCountRunnable;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The status of a live video over the inline player: the LIVE badge while the broadcast is on air
 * and, once playback has started, the viewer count. An ad break hides both; the end of the
 * broadcast, once its recording is ready, hides the status.
 */
public class LiveVideoStatusPlugin extends PluginBase {
    /** The injector. */
    public final ScopeSnapshot injector;
    /** The status view. */
    public final LiveVideoStatusView statusView;
    /** The viewer count, hidden during ad breaks. */
    public final View viewerCountView;
    /** The live badge, hidden during ad breaks. */
    public final LiveStatusIndicatorView liveBadge;
    /** Shows the viewer count; posted when live playback starts. */
    public final Runnable viewerCountRunnable;
    /** Shows the live badge; posted when live playback starts. */
    public final Runnable liveBadgeRunnable;
    /** The broadcast's status. */
    public GraphQLVideoBroadcastStatus broadcastStatus = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    /** The story of the video, kept in step with the broadcast's status. */
    public GraphQLStory story;
    /** An ad break is on. */
    public boolean inAdBreak;
    /** The status follows the sound: shownMuted is switched by the sound setting only while this is set. */
    public boolean followsSound;
    /** The status is shown as for a muted player. */
    public boolean shownMuted;
    /** The sequence number of the last status update. */
    public int statusSequence = -1;
    @Nullable
    public VideoPlayerEventBus eventBus;
    /** The playback of the player the plugin is bound to, or null while it is bound to none. */
    @Nullable
    public PlaybackStatus playbackController;
    private final List<VideoPlayerEventSubscriber> subscribers = new ArrayList<>();

    public LiveVideoStatusPlugin(Context context) {
        this(context, null, 0);
    }

    public LiveVideoStatusPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(getContext()));
        this.statusView = new LiveVideoStatusView(context);
        this.viewerCountView = this.statusView.viewerCountView;
        this.liveBadge = this.statusView.indicatorView;
        this.liveBadge.setVisibility(GONE);
        addView(this.statusView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        this.viewerCountRunnable = new ViewerCountRunnable(this);
        this.liveBadgeRunnable = new LiveBadgeRunnable(this);
        this.subscribers.add(new LiveBroadcastStatusSubscriber(this));
        this.subscribers.add(new LiveVideoDelayEventSubscriber(this));
        this.subscribers.add(new LiveIndicatorHandler(this));
        this.subscribers.add(new LiveStatusChangeSubscriber(this));
    }

    /** Moves the plugin's subscribers onto the player's bus. */
    public void setEventBus(@Nullable VideoPlayerEventBus eventBus) {
        if (eventBus == this.eventBus) {
            return;
        }
        for (VideoPlayerEventSubscriber subscriber : this.subscribers) {
            if (this.eventBus != null) {
                this.eventBus.unregister(subscriber);
            }
            if (eventBus != null) {
                eventBus.register(subscriber);
            }
        }
        this.eventBus = eventBus;
    }

    private Handler mainHandler() {
        return (Handler) ServiceLocator.get(1, 33956, this.injector);
    }

    /** A status update other than VOD_READY: the badge shows only while the broadcast is live. */
    public final void showBroadcastStatus(GraphQLVideoBroadcastStatus status) {
        this.broadcastStatus = status;
        boolean live = status == GraphQLVideoBroadcastStatus.LIVE;
        this.statusView.setVisibility(VISIBLE);
        this.liveBadge.setVisibility(live && !this.inAdBreak ? VISIBLE : GONE);
        if (!live) {
            mainHandler().removeCallbacks(this.viewerCountRunnable);
            this.statusView.setShowViewerCount(false);
        }
    }

    /** The broadcast has ended and its recording is ready: the live status goes. */
    public final void onRecordingReady(GraphQLVideoBroadcastStatus status) {
        this.broadcastStatus = status;
        mainHandler().removeCallbacks(this.viewerCountRunnable);
        this.statusView.setShowViewerCount(false);
        this.statusView.setVisibility(GONE);
    }

    public final void updateStatusSequence(int sequence) {
        this.statusSequence = Math.max(this.statusSequence, sequence);
    }

    /** When an ad break ends, the badge and the viewer count come back while the broadcast is live. */
    public final void onAdBreakStateChanged(AdBreakState state) {
        if (!AdBreakState.isAdBreakNone(state) || this.broadcastStatus != GraphQLVideoBroadcastStatus.LIVE) {
            return;
        }
        this.liveBadge.setIndicatorType(LiveIndicatorType.LIVE);
        this.liveBadge.setVisibility(VISIBLE);
        this.statusView.setShowViewerCount(true);
    }

    /** The viewer count shows while a live broadcast plays; any other player state takes it down. */
    public static void updateViewerCount(LiveVideoStatusPlugin plugin, PlayerState2 state) {
        plugin.mainHandler().removeCallbacks(plugin.viewerCountRunnable);
        if (state == PlayerState2.PLAYING && plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE && !plugin.inAdBreak) {
            plugin.mainHandler().post(plugin.viewerCountRunnable);
        } else {
            plugin.statusView.setShowViewerCount(false);
        }
    }

    /** Shows the status without live playback: the badge while the broadcast is live, no viewer count. */
    public static void showWithoutPlayback(LiveVideoStatusPlugin plugin) {
        plugin.mainHandler().removeCallbacks(plugin.viewerCountRunnable);
        plugin.statusView.setShowViewerCount(false);
        plugin.liveBadge.setVisibility(plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE && !plugin.inAdBreak ? VISIBLE : GONE);
    }

    /** Keeps the video's story in step with the broadcast status just fetched (value is the fetched model, or null). */
    public static void updateStory(LiveVideoStatusPlugin plugin, @Nullable Object value) {
        if (plugin.story != null) {
            plugin.story = StoryUpdater.update((StoryUpdater) ServiceLocator.get(2, 17301, plugin.injector), plugin.story, plugin.broadcastStatus, value);
        }
    }
}
