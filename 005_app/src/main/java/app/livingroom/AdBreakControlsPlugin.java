package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The ad break's header over the player: who the ad is from (picture, name and a line of detail),
 * with a label counting down to the break and a loading footer while the break's ads are fetched.
 * AdBreakStateSubscriber lays it out for each state of the break.
 */
public final class AdBreakControlsPlugin extends RichVideoPlayerPlugin {
    public final CallerContext callerContext;
    public final ScopeSnapshot injectionProvider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final ImageView imageView;
    /** Holds the header's views; forced square while the player is only partly on screen. */
    public final ForceSquareLinearLayout forceSquareView;
    public final LoadingIndicatorView loadingFooter;
    /** Holds the header's views over the whole player. */
    public final FrameLayout containerView;
    public AdBreakType adBreakType = AdBreakType.VOD;
    /** The break of the video shown, null while the video has none. */
    public AdBreakStateMachine adBreak;
    /** How much of the player is on screen, from 0 to 1. */
    public double visibleRatio = 1.0;
    public NavBarLabelSize labelSize = NavBarLabelSize.DEFAULT;
    public LabelCountdown labelCountdown;
    public FadeCountdown fadeCountdown;

    public AdBreakControlsPlugin(Context context, CallerContext callerContext) {
        super(context);
        this.callerContext = callerContext;
        this.injectionProvider = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.titleView = new TextView(context);
        this.subtitleView = new TextView(context);
        this.labelView = new TextView(context);
        this.labelView.setVisibility(View.GONE);
        this.imageView = new ImageView(context);
        this.loadingFooter = new LoadingIndicatorView(context);
        this.forceSquareView = new ForceSquareLinearLayout(context);
        this.forceSquareView.setOrientation(LinearLayout.VERTICAL);
        this.forceSquareView.setGravity(Gravity.CENTER);
        this.forceSquareView.addView(this.imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.forceSquareView.addView(this.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.forceSquareView.addView(this.subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.forceSquareView.addView(this.labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.forceSquareView.addView(this.loadingFooter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.containerView = new FrameLayout(context);
        this.containerView.addView(this.forceSquareView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(this.containerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        subscribeEvents(new AdBreakStateSubscriber(this), new AdBreakViewResetHandler(this));
    }

    /** Whether the header's views are built and the plugin is on a player. */
    public final boolean isViewReady() {
        return this.richVideoPlayer != null && this.containerView.getParent() != null;
    }

    /** Stops every running animation of the header's views. */
    public static void cancelAnimations(AdBreakControlsPlugin plugin) {
        plugin.imageView.animate().cancel();
        plugin.titleView.animate().cancel();
        plugin.subtitleView.animate().cancel();
        plugin.labelView.animate().cancel();
    }

    /** Puts the header back as it was before any break: hidden and fully opaque. */
    public static void resetLayout(AdBreakControlsPlugin plugin) {
        plugin.containerView.setVisibility(View.GONE);
        plugin.imageView.setAlpha(1f);
        plugin.titleView.setAlpha(1f);
        plugin.subtitleView.setAlpha(1f);
    }

    public static void resetTranslation(View view) {
        if (view != null) {
            view.animate().cancel();
            view.setTranslationY(0f);
        }
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        GraphQLActor actor = story == null || story.getActors().isEmpty() ? null : story.getActors().get(0);
        this.titleView.setText(actor == null || actor.getName() == null ? "" : actor.getName());
        this.labelSize = richVideoPlayerParams.getNavBarLabelSize();
        this.adBreak = ((AdRegistry) ServiceLocator.getService(0, 32841, this.injectionProvider)).getStateMachine(richVideoPlayerParams.getVideoId());
    }

    @Override
    public void onReset() {
        super.onReset();
        if (this.labelCountdown != null) {
            this.labelCountdown.cancel();
        }
        if (this.fadeCountdown != null) {
            this.fadeCountdown.cancel();
        }
        cancelAnimations(this);
        resetLayout(this);
        this.adBreak = null;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakControlsPlugin";
    }
}
