package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad's call-to-action button over the ad break; a tap opens the ad's link. As a break comes,
 * AdStateEventSubscriber plays the call to action over the player: a tinted background and the
 * call's text fade in while the ad's animation zooms, then the overlay with the button fades in.
 */
public final class AdCtaPlugin extends RichVideoPlayerPlugin {
    public final TextView ctaButton;
    /** The fetched images of the call to action, by name ("circle.png" is the round icon). */
    public final Map images = Collections.synchronizedMap(new HashMap());
    public final ScopeSnapshot injectorContext;
    /** Holds the call to action's views over the whole player. */
    public final FrameLayout container;
    public final View background;
    /** Zooms the ad's animation in imageView. */
    public final FrameLayout scaleView;
    public final View imageView;
    public final TextView ctaText;
    /** Shown last, over the rest: the button that opens the ad's link. */
    public final FrameLayout overlay;
    public AdBreakType adBreakType = AdBreakType.VOD;
    /** The break of the video shown, null while the video has none. */
    public AdBreakStateMachine stateMachine;
    public FeedProps feedProps;
    /** The ad's animation shown behind the call's text; null leaves the overlay unbuilt. */
    public KeyframesSession keyframes;
    /** How much of the player is on screen, from 0 to 1. */
    public double visibilityRatio = 1.0;
    /** When the call to action last started to show, by the clock's now. */
    public long startTimeMs;
    /** One of VisibilityState2's IDLE, FETCHING, PLAYING, PAUSED, NONE_MID or HIDDEN. */
    public Integer state = VisibilityState2.IDLE;
    public boolean isShowing;
    public ObjectAnimator backgroundFadeIn;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator textAnimator;
    public AnimatorSet fadeSet;
    public AnimatorSet animatorSet;

    public AdCtaPlugin(Context context) {
        super(context);
        this.injectorContext = new ScopeSnapshot(8, ServiceLocator.get(context));
        this.ctaButton = new TextView(context);
        this.ctaButton.setVisibility(GONE);
        this.container = new FrameLayout(context);
        this.container.setVisibility(GONE);
        this.background = new View(context);
        this.scaleView = new FrameLayout(context);
        this.imageView = new ControllerImageView(context);
        this.scaleView.addView(this.imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.ctaText = new TextView(context);
        this.overlay = new FrameLayout(context);
        this.overlay.setVisibility(GONE);
        this.container.addView(this.background, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container.addView(this.scaleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container.addView(this.ctaText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.container.addView(this.overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.ctaButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        subscribeEvents(new AdStateEventSubscriber(this));
    }

    public static void setState(AdCtaPlugin plugin, Integer state) {
        plugin.state = state;
    }

    /** Moves to state; leaving a state stops the call to action's running animation. */
    public static void transitionTo(AdCtaPlugin plugin, Integer state) {
        if (!state.equals(plugin.state) && plugin.animatorSet != null && plugin.animatorSet.isRunning()) {
            plugin.animatorSet.cancel();
        }
        setState(plugin, state);
    }

    /** Holds the call to action where it is while the ad plays. */
    public static void pause(AdCtaPlugin plugin) {
        if (plugin.animatorSet != null && plugin.animatorSet.isRunning()) {
            plugin.animatorSet.pause();
        }
        setState(plugin, VisibilityState2.PAUSED);
    }

    /** Takes the call to action off the player. */
    public static void hide(AdCtaPlugin plugin) {
        if (plugin.animatorSet != null) {
            plugin.animatorSet.cancel();
        }
        plugin.isShowing = false;
        plugin.container.setKeepScreenOn(false);
        plugin.container.setVisibility(GONE);
        toggleOverlay(plugin, false);
        setState(plugin, VisibilityState2.HIDDEN);
    }

    public static void toggleOverlay(AdCtaPlugin plugin, boolean visible) {
        plugin.overlay.setAlpha(1.0f);
        plugin.overlay.setVisibility(visible ? VISIBLE : GONE);
        plugin.ctaButton.setVisibility(visible && plugin.ctaButton.getText().length() > 0 ? VISIBLE : GONE);
    }

    /** Puts every view of the call to action back to its start: unscaled, in place and opaque. */
    public static void resetViews(AdCtaPlugin plugin) {
        plugin.scaleView.setScaleX(1.0f);
        plugin.scaleView.setScaleY(1.0f);
        plugin.ctaText.setTranslationY(0.0f);
        plugin.ctaText.setAlpha(1.0f);
        plugin.background.setAlpha(1.0f);
        plugin.overlay.setAlpha(1.0f);
    }

    /** Whether the plugin is on a player and the break it follows is known. */
    public static boolean isReady(AdCtaPlugin plugin) {
        return plugin.richVideoPlayer != null && plugin.stateMachine != null;
    }

    /** Brings the call to action over the player's other plugins once its views are set. */
    public final void onViewsReady() {
        this.container.bringToFront();
        requestLayout();
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        this.feedProps = FeedUnitExtractor.getFeedProps(richVideoPlayerParams);
        this.stateMachine = ((AdRegistry) ServiceLocator.getService(0, 32841, this.injectorContext)).getStateMachine(richVideoPlayerParams.getVideoId());
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.findLink(attachment);
        // No action link, no button.
        if (link == null || link.getTitle() == null) {
            this.ctaButton.setVisibility(GONE);
            return;
        }
        this.ctaButton.setText(link.getTitle());
        String url = link.getUrl();
        this.ctaButton.setOnClickListener(url == null ? null : v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        this.ctaButton.setVisibility(VISIBLE);
    }

    /** Puts the fetched round icon, if there is one, at the start of the button. */
    public static void notifyLoaded(AdCtaPlugin plugin) {
        CloseableReference icon = (CloseableReference) plugin.images.get("circle.png");
        if (icon == null || !icon.isValid()) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(plugin.getResources(), (Bitmap) icon.get());
        plugin.ctaButton.post(() -> plugin.ctaButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null));
    }

    @Override
    public String getLogContextTag() {
        return "AdCtaPlugin";
    }
}
