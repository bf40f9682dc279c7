/*
 * Shows a Litho-rendered end screen over an inline video when the video is a broadcast that passes
 * the origin check. On each params update it hides the end screen and reads the media from the
 * story props in the extras. From that media and the playback controller it computes the live,
 * flagged, non-VOD and home-inline flags. When the broadcast matches and the player is not
 * playing, bindEndScreen copies these flags into a new component and renders it. Depending on the
 * broadcast-over and dismissed flags, bindEndScreen also asks the player to show its controls.
 */
package com.facebook.feed.video.inline.liveendscreen;

import android.view.View;
import app.livingroom.BroadcastEndScreenComponent;
import app.livingroom.ControlsVisibilityEvent;
import app.livingroom.InlineBroadcastStatusSubscriber;
import app.livingroom.InlineEndScreenStateSubscriber;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.NavBarLabelSize;
import app.livingroom.PlayerOriginResolver;
import app.livingroom.PlayerSurface;
import app.livingroom.PlayerType;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryAttachmentHolder;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class VideoInlineBroadcastEndScreenPlugin extends RichVideoPlayerPlugin implements CallerContextable {
    /**
     * Holds the end screen; it is hidden on reset and on every params update, and made visible
     * only by bindEndScreen.
     */
    public final LithoView mLithoView;

    /**
     * Set to true when the media fails the origin check, or when it passes and its status is not
     * LIVE.
     */
    public boolean isBroadcastOver;
    /**
     * Cleared by onParamsUpdated when its boolean argument is true.
     */
    public boolean isEndScreenDismissed;

    private boolean isLiveVideo;
    private boolean isMediaFlagged;
    private GraphQLMedia media;
    public ScopeSnapshot componentFactory;
    private boolean isNotVodPlayback;
    private boolean isHomeInlinePlayer;
    /**
     * Supplies the base context and the scope component whose global key becomes the new
     * component's owner key.
     */
    private final ComponentContext endScreenProps;

    /**
     * Builds the end screen component from the plugin's current state, shows it and,
     * when appropriate, asks the player to show its controls.
     */
    public static void bindEndScreen(VideoInlineBroadcastEndScreenPlugin plugin) {
        // A fresh component is built on each call, holding a snapshot of the flags, so later flag
        // changes appear only after another bind.
        LithoView liveEndscreenView = plugin.mLithoView;
        ComponentContext renderContext = plugin.endScreenProps;
        BroadcastEndScreenComponent component = new BroadcastEndScreenComponent(renderContext.baseContext);
        Component scopeComponent = renderContext.scopeComponent;
        if (scopeComponent != null) {
            ((Component) component).ownerGlobalKey = scopeComponent.globalKey;
        }
        component.isBroadcastOver = plugin.isBroadcastOver;
        component.isLiveVideo = plugin.isLiveVideo;
        component.isMediaFlagged = plugin.isMediaFlagged;
        component.isEndScreenDismissed = plugin.isEndScreenDismissed;
        component.media = plugin.media;
        component.isNotVodPlayback = plugin.isNotVodPlayback;
        component.isHomeInlinePlayer = plugin.isHomeInlinePlayer;
        liveEndscreenView.setComponentAsync(component);
        plugin.mLithoView.setVisibility(View.VISIBLE);
        // Controls are shown when the broadcast is still on, or when it is over but the end screen
        // was dismissed. If it is over and not dismissed, the end screen shows without a controls
        // event; a null eventBus also skips the event.
        if (plugin.eventBus != null && (!plugin.isBroadcastOver || plugin.isEndScreenDismissed)) {
            plugin.eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.VISIBLE));
        }
    }

    @Override
    public final void onReset() {
        // Hides the view and drops the media before the base reset.
        this.mLithoView.setVisibility(View.GONE);
        this.media = null;
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // Hiding first means the end screen reappears only if this update binds it again.
        this.mLithoView.setVisibility(View.GONE);
        // Without StoryAttachmentHolder story props, media and every flag keep their values from
        // earlier updates.
        if (richVideoPlayerParams.extras != null && richVideoPlayerParams.extras.containsKey("GraphQLStoryProps") && richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof StoryAttachmentHolder) {
            this.media = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
            boolean z2 = false;
            this.isLiveVideo = this.media != null && this.media.isLiveBroadcast();
            if (this.media != null && this.media.isFlagged()) {
                z2 = true;
            }
            this.isMediaFlagged = z2;
            // Any label size other than LARGE counts as not VOD playback.
            this.isNotVodPlayback = richVideoPlayerParams.getNavBarLabelSize() != NavBarLabelSize.LARGE;
            // True only with a controller whose origin is the VIDEO_HOME surface and whose player
            // type is INLINE_PLAYER; any missing piece gives false.
            this.isHomeInlinePlayer = (this.playbackController == null || this.playbackController.getPlayerOrigin() == null || !this.playbackController.getPlayerOrigin().isSurface(PlayerSurface.VIDEO_HOME) || this.playbackController.getPlayerType() != PlayerType.INLINE_PLAYER) ? false : true;
            if (z) {
                this.isEndScreenDismissed = false;
            }
            // Null media counts as a non-match and falls through to isBroadcastOver = true.
            if (this.media != null ? PlayerOriginResolver.matchesOrigin(this.media.getBroadcastType(), this.media.getBroadcastStatus()) : false) {
                // Binds only when a player exists and is paused or stopped; while it plays, the
                // method still returns and isBroadcastOver keeps its previous value.
                if (this.richVideoPlayer != null && !this.richVideoPlayer.isPlaying()) {
                    this.isBroadcastOver = this.media.getBroadcastStatus() != GraphQLVideoBroadcastStatus.LIVE;
                    bindEndScreen(this);
                }
                return;
            }
            // A non-matching broadcast is marked over, but no end screen is bound.
            this.isBroadcastOver = true;
        }
    }

    @Override
    public String getLogContextTag() {
        return "VideoInlineBroadcastEndScreenPlugin";
    }

    public VideoInlineBroadcastEndScreenPlugin(Context context) {
        this(context, null, 0);
    }

    private VideoInlineBroadcastEndScreenPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.componentFactory = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        // Both subscribers receive this plugin, so they can act on its public flags when their
        // events arrive.
        this.subscribeEvents(new InlineEndScreenStateSubscriber(this), new InlineBroadcastStatusSubscriber(this));
        this.endScreenProps = new ComponentContext(getContext());
        this.mLithoView = new LithoView(getContext());
        // The LithoView is created in code and added as this plugin's only child view here.
        addView(this.mLithoView);
    }
}
