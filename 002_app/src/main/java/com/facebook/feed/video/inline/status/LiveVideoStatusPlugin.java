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
    public final ScopeSnapshot A04;
    /** The status view. */
    public final LiveVideoStatusView A0I;
    /** The viewer count, hidden during ad breaks. */
    public final View A0G;
    /** The live badge, hidden during ad breaks. */
    public final LiveStatusIndicatorView A0H;
    /** Shows the viewer count; posted when live playback starts. */
    public final Runnable A0K;
    /** Shows the live badge; posted when live playback starts. */
    public final Runnable A0L;
    /** The broadcast's status. */
    public GraphQLVideoBroadcastStatus A01 = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    /** The story of the video, kept in step with the broadcast's status. */
    public GraphQLStory A0F;
    /** An ad break is on. */
    public boolean A0A;
    /** The status follows the sound: A0C is switched by the sound setting only while this is set. */
    public boolean A0B;
    /** The status is shown as for a muted player. */
    public boolean A0C;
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
        this.A04 = new ScopeSnapshot(4, ServiceLocator.get(getContext()));
        this.A0I = new LiveVideoStatusView(context);
        this.A0G = this.A0I.viewerCountView;
        this.A0H = this.A0I.indicatorView;
        this.A0H.setVisibility(GONE);
        addView(this.A0I, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        this.A0K = new ViewerCountRunnable(this);
        this.A0L = new LiveBadgeRunnable(this);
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
        return (Handler) ServiceLocator.get(1, 33956, this.A04);
    }

    /** A status update other than VOD_READY: the badge shows only while the broadcast is live. */
    public final void A19(GraphQLVideoBroadcastStatus status) {
        this.A01 = status;
        boolean live = status == GraphQLVideoBroadcastStatus.LIVE;
        this.A0I.setVisibility(VISIBLE);
        this.A0H.setVisibility(live && !this.A0A ? VISIBLE : GONE);
        if (!live) {
            mainHandler().removeCallbacks(this.A0K);
            this.A0I.setShowViewerCount(false);
        }
    }

    /** The broadcast has ended and its recording is ready: the live status goes. */
    public final void A18(GraphQLVideoBroadcastStatus status) {
        this.A01 = status;
        mainHandler().removeCallbacks(this.A0K);
        this.A0I.setShowViewerCount(false);
        this.A0I.setVisibility(GONE);
    }

    public final void A17(int sequence) {
        this.statusSequence = Math.max(this.statusSequence, sequence);
    }

    /** When an ad break ends, the badge and the viewer count come back while the broadcast is live. */
    public final void A1A(AdBreakState state) {
        if (!AdBreakState.isAdBreakNone(state) || this.A01 != GraphQLVideoBroadcastStatus.LIVE) {
            return;
        }
        this.A0H.setIndicatorType(LiveIndicatorType.LIVE);
        this.A0H.setVisibility(VISIBLE);
        this.A0I.setShowViewerCount(true);
    }

    /** The viewer count shows while a live broadcast plays; any other player state takes it down. */
    public static void A04(LiveVideoStatusPlugin plugin, PlayerState2 state) {
        plugin.mainHandler().removeCallbacks(plugin.A0K);
        if (state == PlayerState2.PLAYING && plugin.A01 == GraphQLVideoBroadcastStatus.LIVE && !plugin.A0A) {
            plugin.mainHandler().post(plugin.A0K);
        } else {
            plugin.A0I.setShowViewerCount(false);
        }
    }

    /** Shows the status without live playback: the badge while the broadcast is live, no viewer count. */
    public static void A03(LiveVideoStatusPlugin plugin) {
        plugin.mainHandler().removeCallbacks(plugin.A0K);
        plugin.A0I.setShowViewerCount(false);
        plugin.A0H.setVisibility(plugin.A01 == GraphQLVideoBroadcastStatus.LIVE && !plugin.A0A ? VISIBLE : GONE);
    }

    /** Keeps the video's story in step with the broadcast status just fetched (value is the fetched model, or null). */
    public static void A05(LiveVideoStatusPlugin plugin, @Nullable Object value) {
        if (plugin.A0F != null) {
            plugin.A0F = StoryUpdater.update((StoryUpdater) ServiceLocator.get(2, 17301, plugin.A04), plugin.A0F, plugin.A01, value);
        }
    }
}
