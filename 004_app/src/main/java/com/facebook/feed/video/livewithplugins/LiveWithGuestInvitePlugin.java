package com.facebook.feed.video.livewithplugins;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.livingroom.BasePlugin;
import app.livingroom.InviteFunnelLogger;
import app.livingroom.LiveWithGuestInviteClickListener;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * The invite button over a live video that a guest can join: a tap opens the share composer for
 * the video's story as a live-video share, and the invite is logged in the live-with funnel.
 */
public final class LiveWithGuestInvitePlugin extends BasePlugin {
    public final ScopeSnapshot injectionScope;
    public final InviteFunnelLogger liveWithAnalytics;
    /** The story of the video the player shows; null until the player is given its params. */
    public Object feedProps;

    public LiveWithGuestInvitePlugin(Context context) {
        super(context);
        ServiceLocator locator = ServiceLocator.get(context);
        this.injectionScope = new ScopeSnapshot(3, locator);
        this.liveWithAnalytics = InviteFunnelLogger.getInstance(locator);
        ImageButton inviteButton = new ImageButton(context);
        inviteButton.setImageResource(android.R.drawable.ic_menu_share);
        inviteButton.setOnClickListener(new LiveWithGuestInviteClickListener(this));
        addView(inviteButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewVideo) {
        this.feedProps = richVideoPlayerParams == null || richVideoPlayerParams.storyProps == null ? null : richVideoPlayerParams.storyProps.value;
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestInvitePlugin";
    }

    /** Logs the invite the share sent, in the live-with funnel. */
    public static void onShareClicked(LiveWithGuestInvitePlugin plugin) {
        if (plugin.liveWithAnalytics != null) {
            plugin.liveWithAnalytics.logEvent(InviteFunnelLogger.INVITED);
        }
    }
}
