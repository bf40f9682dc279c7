/*
 * Video player plugin that holds the view and state for squeezeback ad breaks.
 * SqueezebackStateSubscriber reacts to ad break state changes by animating squeezebackView in or
 * out, and the show and hide animation listeners write squeezeRect and squeezebackHelper back onto
 * this plugin. onParamsUpdated must run before any animation can happen, because it is the only
 * place squeezebackView is found.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class LivingRoomSqueezebackPlugin extends RichVideoPlayerPlugin {
    public AdBreakViewAnimator animationHelper;
    public AdGatekeeper layoutProvider;
    public Rect squeezeRect;
    public SqueezebackTooltipView squeezebackHelper;
    public View squeezebackView;
    public SpringSystem stateProvider;
    public String titleText;

    @Override
    public final void onReset() {
        // Clears the player's squeezeback flag before the base reset, so a reset during a break
        // does not leave the player marked as in one.
        RichVideoPlayer richVideoPlayer = super.richVideoPlayer;
        if (richVideoPlayer != null) {
            richVideoPlayer.setIsInSqueezebackAdBreak(false);
        }
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // Both the player and the mid-roll check are needed; otherwise squeezebackView keeps its
        // previous value, null at first, and the subscriber ignores break changes while it is
        // null.
        if (super.richVideoPlayer != null && this.animationHelper.isMidRollEnabled()) {
            ViewGroup viewGroup = super.pluginContainer;
            if (viewGroup != null) {
                this.squeezebackView = viewGroup.findViewById(2131304957);
            }
            BaseModelWithTree modelFromParams = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
            if (modelFromParams != null) {
                this.titleText = modelFromParams.AHL(3373707, 155);
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "LivingRoomAdBreakSqueezebackPlugin";
    }

    public LivingRoomSqueezebackPlugin(Context context) {
        this(context, null, 0);
    }

    private LivingRoomSqueezebackPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.layoutProvider = AdGatekeeper.getInstance(locator);
        this.stateProvider = SpringSystem.get(locator);
        this.animationHelper = new AdBreakViewAnimator(locator);
        setContentView(2132280112);
        subscribeEvents(new VideoPlayerEventSubscriber[]{new SqueezebackStateSubscriber(this)});
    }
}
