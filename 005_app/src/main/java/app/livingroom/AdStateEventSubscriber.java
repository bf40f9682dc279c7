/*
 * Drives the ad call-to-action overlay of AdCtaPlugin from ad-break state snapshots: the current,
 * next and sometimes previous AdBreakState of each AdFetchSnapshot pick a visibility change on the
 * plugin. Snapshots are handled only for non-live breaks or live pre-roll breaks, and two gates
 * can drop a snapshot before anything changes. Entering a transition from no break loads the
 * keyframes image and, when all overlay views exist, builds a staged fade, scale and slide
 * animation, stores its animators in the plugin's fields and starts it. Later state pairs pause,
 * hide or reset the plugin through its static helpers.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Holds no state of its own. All reads and writes go to the shared AdCtaPlugin.
 */
public final class AdStateEventSubscriber extends BaseEventSubscriber3 {
    public final AdCtaPlugin ctaPlugin;

    public AdStateEventSubscriber(AdCtaPlugin adCtaPlugin) {
        super();
        this.ctaPlugin = adCtaPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot snapshot = (AdFetchSnapshot) event;
        // Any other break type, or a live break whose state machine is missing or not at pre-roll,
        // leaves the plugin untouched.
        if (this.ctaPlugin.adBreakType == AdBreakType.NONLIVE || (this.ctaPlugin.stateMachine != null && this.ctaPlugin.stateMachine.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL && this.ctaPlugin.adBreakType == AdBreakType.LIVE)) {
            boolean disableInlineOnly = ((AdGatekeeper) ServiceLocator.getService(4, 49426, this.ctaPlugin.injectorContext)).isEnabled();
            // When the gate is on, pre-roll snapshots on an inline player are dropped entirely,
            // including the hide and pause branches below.
            if (disableInlineOnly && snapshot.placementInfo != null && snapshot.placementInfo.placement == GraphQLInstreamPlacement.PRE_ROLL && this.ctaPlugin.richVideoPlayer != null && this.ctaPlugin.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
                return;
            }
            RichVideoPlayer richVideoPlayer = this.ctaPlugin.richVideoPlayer;
            // A post-roll snapshot on a player where ads are enabled goes on only if no overlay
            // style is set or the style matches IDLE.
            if (richVideoPlayer != null && ((VideoAdPolicy) ServiceLocator.getService(6, 33034, this.ctaPlugin.injectorContext)).isPlayerAdEnabled(richVideoPlayer.getPlayerOrigin(), richVideoPlayer.getPlayerType()) && snapshot.placementInfo != null && snapshot.placementInfo.placement == GraphQLInstreamPlacement.POST_ROLL) {
                String overlayStyle = ((AdGatekeeper) ServiceLocator.getService(4, 49426, this.ctaPlugin.injectorContext)).getOverlayStyle();
                if (overlayStyle != null && !AdOverlayStyles.isStyleMatch(VisibilityState2.IDLE, overlayStyle)) {
                    return;
                }
            }
            // Start of a break: current state is none or a non-interruptive ad, and next is
            // TRANSITION.
            if ((AdBreakState.isAdBreakNone(snapshot.currentState) || snapshot.currentState == AdBreakState.NON_INTERRUPTIVE_AD) && snapshot.nextState == AdBreakState.TRANSITION) {
                // A null placementInfo counts as not post-roll, so it gives IDLE. Only a post-roll
                // placement gives PLAYING.
                AdCtaPlugin.transitionTo(this.ctaPlugin, (snapshot.placementInfo == null || snapshot.placementInfo.placement != GraphQLInstreamPlacement.POST_ROLL) ? VisibilityState2.IDLE : VisibilityState2.PLAYING);
                // If the visibility ratio is under the threshold or there are no keyframes, the
                // animation is skipped and control falls through to the final
                // toggleOverlay(false).
                if (((VideoAdPolicy) ServiceLocator.getService(6, 33034, this.ctaPlugin.injectorContext)).isAboveVisibilityThreshold(this.ctaPlugin.visibilityRatio) && this.ctaPlugin.keyframes != null) {
                    // The start time is stamped before the image request, so the listener built
                    // next sees this call's time.
                    this.ctaPlugin.startTimeMs = ((Clock4) ServiceLocator.getService(7, 10, this.ctaPlugin.injectorContext)).now();
                    AdCtaImageListener imageListener = new AdCtaImageListener(this.ctaPlugin);
                    ImageRequestBuilder2 requestBuilder = (ImageRequestBuilder2) ServiceLocator.getService(3, 41633, this.ctaPlugin.injectorContext);
                    requestBuilder.setCallerContext(CallerContext.A05(AdCtaImageCaller.class));
                    requestBuilder.setDrawableHolder(new SparkleDrawableHolder(this.ctaPlugin.keyframes, true));
                    requestBuilder.setImageRequest(this.ctaPlugin.keyframes.createImageRequest());
                    requestBuilder.setControllerListener(imageListener);
                    ImageController controller = requestBuilder.build();
                    this.ctaPlugin.imageView.setVisibility(View.VISIBLE);
                    ((ControllerImageView) this.ctaPlugin.imageView).setController(controller);
                    // Views are reset before onViewsReady and before the null checks, so a
                    // previous run's state is cleared even when the animation is not built.
                    AdCtaPlugin.resetViews(this.ctaPlugin);
                    this.ctaPlugin.onViewsReady();
                    // If any of the five views is missing, the image has still been set and made
                    // visible, but no animation runs and isShowing stays unchanged.
                    if (this.ctaPlugin.container != null && this.ctaPlugin.background != null && this.ctaPlugin.ctaText != null && this.ctaPlugin.overlay != null && this.ctaPlugin.imageView != null) {
                        this.ctaPlugin.isShowing = true;
                        // Default background and text color strings. Each gets a "#" prefix before
                        // Color.parseColor, so it must be 6 or 8 hex digits.
                        String str = "FFFFFFFF";
                        String str2 = "FF000000";
                        if (this.ctaPlugin.stateMachine != null && this.ctaPlugin.feedProps != null) {
                            GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) this.ctaPlugin.feedProps.story);
                            if (media != null) {
                                GQLTypeModelWTreeShape1S0000000 media2 = media.getColorModel();
                                if (media2 != null) {
                                    // The media's own colors are used only when both are present
                                    String textColor = media2.getStringField(288);
                                    if (textColor != null) {
                                        String backgroundColor = media2.getStringField(287);
                                        if (backgroundColor != null) {
                                            str = backgroundColor;
                                            str2 = textColor;
                                        }
                                    }
                                }
                            }
                        }
                        this.ctaPlugin.container.setVisibility(View.VISIBLE);
                        this.ctaPlugin.container.setAlpha(1.0f);
                        // The screen is kept on while the overlay container is visible.
                        this.ctaPlugin.container.setKeepScreenOn(true);
                        this.ctaPlugin.background.setVisibility(View.VISIBLE);
                        if (str != null) {
                            ViewTintHelper.setTint(this.ctaPlugin.background, Color.parseColor(StringUtil2.prefixed("#", str)));
                        }
                        // Background and text start fully transparent; the animators below fade
                        // them in.
                        this.ctaPlugin.background.setAlpha(0.0f);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.ctaPlugin.ctaText.getLayoutParams();
                        // 17 is Gravity.CENTER; the text box is centered with a fixed width of 600
                        // pixels.
                        layoutParams.gravity = 17;
                        layoutParams.width = 600;
                        this.ctaPlugin.ctaText.setVisibility(View.VISIBLE);
                        if (str2 != null) {
                            this.ctaPlugin.ctaText.setTextColor(Color.parseColor(StringUtil2.prefixed("#", str2)));
                        }
                        this.ctaPlugin.ctaText.setAlpha(0.0f);
                        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(4, 49426, this.ctaPlugin.injectorContext);
                        String defaultCtaText = this.ctaPlugin.getContext().getResources().getString(2131820850);
                        // The configured text falls back to the resource string. The resource id
                        // is used directly only when the store returns null.
                        String string = ((ConfigReader) adBreakConfig.gatekeeperStore).getString(844854439641143L, defaultCtaText);
                        if (string != null) {
                            this.ctaPlugin.ctaText.setText(string);
                        } else {
                            this.ctaPlugin.ctaText.setText(2131820850);
                        }
                        this.ctaPlugin.ctaText.setTextSize(20.0f);
                        this.ctaPlugin.ctaText.setGravity(17);
                        this.ctaPlugin.ctaText.setLayoutParams(layoutParams);
                        this.ctaPlugin.ctaText.setTypeface(Typeface.DEFAULT_BOLD);
                        // The background fades only to 0.9 alpha, so the video stays faintly
                        // visible behind it.
                        this.ctaPlugin.backgroundFadeIn = ObjectAnimator.ofFloat(this.ctaPlugin.background, View.ALPHA, new float[]{0.0f, 0.9f});
                        this.ctaPlugin.backgroundFadeIn.setDuration((long) 1000);
                        RichVideoPlayer player = this.ctaPlugin.richVideoPlayer;
                        // Scale target is 1.2 (grow by 20%) except on full-screen and social
                        // players, where 1.0 keeps the size unchanged.
                        float f = 1.2f;
                        if (player != null && (player.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER || player.getPlayerType() == PlayerType.SOCIAL_PLAYER)) {
                            f = 1.0f;
                        }
                        this.ctaPlugin.scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this.ctaPlugin.scaleView, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, f}));
                        // Scaling lasts 500 ms less than the configured overlay duration, leaving
                        // room for the 500 ms overlay fade that follows. With 3000 ms configured,
                        // scaling takes 2500 ms, fadeSet ends at 2500 ms and the whole sequence at
                        // 3000 ms. The configured value must be at least 500, since an animator
                        // rejects a negative duration.
                        this.ctaPlugin.scaleAnimator.setDuration(((AdGatekeeper) ServiceLocator.getService(4, 49426, this.ctaPlugin.injectorContext)).getOverlayDurationMs() - 500);
                        // The text fades in while rising 100 pixels to its resting place,
                        // accelerating over 1000 ms.
                        this.ctaPlugin.textAnimator = ObjectAnimator.ofPropertyValuesHolder(this.ctaPlugin.ctaText, PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{100.0f, 0.0f}));
                        this.ctaPlugin.textAnimator.setInterpolator(new AccelerateInterpolator());
                        this.ctaPlugin.textAnimator.setDuration((long) 1000);
                        this.ctaPlugin.fadeSet = new AnimatorSet();
                        // The three animators run in parallel, so fadeSet lasts as long as the
                        // longest of them.
                        this.ctaPlugin.fadeSet.playTogether(this.ctaPlugin.backgroundFadeIn, this.ctaPlugin.textAnimator, this.ctaPlugin.scaleAnimator);
                        this.ctaPlugin.overlay.setVisibility(View.VISIBLE);
                        this.ctaPlugin.overlay.setAlpha(0.0f);
                        ObjectAnimator overlayFadeIn = ObjectAnimator.ofFloat(this.ctaPlugin.overlay, AdCtaPlugin.ALPHA, new float[]{0.0f, 1.0f});
                        overlayFadeIn.setDuration(500);
                        this.ctaPlugin.animatorSet = new AnimatorSet();
                        // The overlay fades in only after fadeSet has finished. The listener gets
                        // the lifecycle callbacks of the whole sequence.
                        this.ctaPlugin.animatorSet.playSequentially(this.ctaPlugin.fadeSet, overlayFadeIn);
                        this.ctaPlugin.animatorSet.addListener(new AdCtaAnimatorListener(this.ctaPlugin));
                        this.ctaPlugin.animatorSet.start();
                        return;
                    }
                    return;
                }
            } else if (snapshot.currentState == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && snapshot.nextState == AdBreakState.TRANSITION) {
                AdCtaPlugin.transitionTo(this.ctaPlugin, VisibilityState2.FETCHING);
            } else {
                AdCtaPlugin adCtaPlugin;
                // Break begins: an overlay already showing is paused. Otherwise the plugin is set
                // straight to PLAYING.
                if (snapshot.currentState == AdBreakState.TRANSITION && snapshot.nextState == AdBreakState.AD_BREAK) {
                    adCtaPlugin = this.ctaPlugin;
                    if (adCtaPlugin.isShowing) {
                        AdCtaPlugin.pause(adCtaPlugin);
                    } else {
                        AdCtaPlugin.setState(adCtaPlugin, VisibilityState2.PLAYING);
                    }
                    return;
                }
                // Same handling for the first in-break update right after a transition, but only
                // when the plugin reports it is ready. If it is not ready, the checks below run.
                if (snapshot.previousState == AdBreakState.TRANSITION && snapshot.currentState == AdBreakState.AD_BREAK && snapshot.nextState == AdBreakState.AD_BREAK) {
                    adCtaPlugin = this.ctaPlugin;
                    if (AdCtaPlugin.isReady(adCtaPlugin)) {
                        if (adCtaPlugin.isShowing) {
                            AdCtaPlugin.pause(adCtaPlugin);
                        } else {
                            AdCtaPlugin.setState(adCtaPlugin, VisibilityState2.PLAYING);
                        }
                        return;
                    }
                }
                // Leaving a break: only a mid-roll that is still playing moves to NONE_MID and
                // shows the overlay. Every other placement returns with no change.
                if (snapshot.currentState == AdBreakState.AD_BREAK && snapshot.nextState == AdBreakState.TRANSITION) {
                    if (snapshot.placementInfo != null && snapshot.placementInfo.placement == GraphQLInstreamPlacement.MID_ROLL && snapshot.placementInfo.isPlaying) {
                        AdCtaPlugin.transitionTo(this.ctaPlugin, VisibilityState2.NONE_MID);
                        AdCtaPlugin.toggleOverlay(this.ctaPlugin, true);
                    }
                    return;
                }
                // Ending without another break: ending from TRANSITION gives NONE_MID, ending from
                // AD_BREAK gives IDLE.
                if ((snapshot.currentState == AdBreakState.AD_BREAK || snapshot.currentState == AdBreakState.TRANSITION) && snapshot.nextState == AdBreakState.AD_BREAK_NONE) {
                    AdCtaPlugin.setState(this.ctaPlugin, snapshot.currentState == AdBreakState.TRANSITION ? VisibilityState2.NONE_MID : VisibilityState2.IDLE);
                    return;
                }
                if (snapshot.currentState == AdBreakState.AD_BREAK && snapshot.nextState == AdBreakState.AD_BREAK) {
                    AdCtaPlugin.hide(this.ctaPlugin);
                } else if (snapshot.nextState == AdBreakState.AD_BREAK_NONE) {
                    AdCtaPlugin.hide(this.ctaPlugin);
                }
                return;
            }
            // Reached after the pre-roll fetching transition, or after a break start that skipped
            // the animation, and hides the overlay.
            AdCtaPlugin.toggleOverlay(this.ctaPlugin, false);
        }
    }
}
