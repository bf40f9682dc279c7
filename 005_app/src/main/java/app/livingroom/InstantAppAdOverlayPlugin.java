/*
 * Shows an animated overlay on videos whose attachment passes CommentEligibility: an icon wobbles,
 * then swaps places with a title, in a repeating cycle. startOverlayAnimation builds the looping
 * AnimatorSet once, on the first start with a just-attached player, and starts it again on later
 * calls if it is not running. InstantAppLoopListener restarts the set each time it ends while
 * looping is true. stopOverlay hides the container and clears looping, so the current cycle
 * finishes and is not restarted. When the interstitial controller returns a nux, a fade view is
 * also shown for about eleven seconds, and InstantAppHideListener hides it afterwards.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InstantAppAdOverlayPlugin extends VideoPlugin2 {
    /**
     * Root of the overlay; it is made visible on each accepted start and set GONE on stop while
     * attached.
     */
    private AnimatedOverlayView containerView;
    /**
     * Used only for the nux fade; InstantAppHideListener sets it GONE when the fade set ends.
     */
    public AnimatedOverlayView fadeView;
    /**
     * Subscribed to the event bus on each accepted start and unsubscribed in stopOverlay while
     * attached.
     */
    private OverlayStateListener stateListener;
    public GlyphButton rotatingIcon;
    public TitleTextView titleView;
    /**
     * Scope passed when resolving the ActionRunner that checks the interstitial and logs.
     */
    public ScopeSnapshot componentProvider;
    /**
     * Null until the first start with a just-attached player; after that it is reused and never
     * rebuilt.
     */
    public AnimatorSet animatorSet;
    /**
     * Read by InstantAppLoopListener at each end of animatorSet; it starts true and is reset to
     * true on every accepted start.
     */
    public final AtomicBoolean looping = new AtomicBoolean(true);

    public InstantAppAdOverlayPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.componentProvider = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        this.stateListener = new OverlayStateListener(this);
    }

    @Override
    public final boolean canShowOverlay(RichVideoPlayerParams params) {
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(params);
        // With no attachment the overlay is refused; otherwise CommentEligibility alone decides.
        if (attachment == null) {
            return false;
        }
        return CommentEligibility.isEligible(attachment);
    }

    @Override
    public String getLogContextTag() {
        return "InstantAppAdOverlayPlugin";
    }

    public int getLayoutToInflate() {
        return 2132279754;
    }

    public int getStubLayout() {
        return 2132214939;
    }

    public void setupPlugin(RichVideoPlayerParams params) {
    }

    public void setupViews(View view) {
        this.containerView = (AnimatedOverlayView) view.findViewById(2131300212);
        this.rotatingIcon = (GlyphButton) view.findViewById(2131300210);
        this.titleView = (TitleTextView) view.findViewById(2131300220);
        this.fadeView = (AnimatedOverlayView) view.findViewById(2131300214);
    }

    @Override
    public final void startOverlayAnimation(RichVideoPlayerParams params, boolean wasPlayerJustAttached) {
        // The base call runs first, even when this overlay then declines to show.
        super.startOverlayAnimation(params, wasPlayerJustAttached);
        // If the attachment is not eligible or the plugin is not ready, nothing is subscribed,
        // dispatched, animated or made visible.
        if (!canShowOverlay(params) || !isReady()) {
            return;
        }
        subscribeEvents(this.stateListener);
        VideoPlayerEventBus videoPlayerEventBus = this.eventBus;
        // Controls are announced VISIBLE before the animation starts; this is skipped when no
        // event bus is set.
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.VISIBLE));
        }
        // Re-arms looping after an earlier stopOverlay; without this, a restarted set would run
        // one cycle and stop.
        this.looping.set(true);
        // Only a start with wasPlayerJustAttached builds the set; a first start without it leaves
        // animatorSet null, so the container shows with nothing animating.
        if (wasPlayerJustAttached && this.animatorSet == null) {
            // The title starts fully transparent and is faded in by the swap step below.
            this.titleView.setAlpha(0.0f);
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setY(100.0f);
            // Four 700 ms rotation steps go from 0 to 30 degrees and back, twice; the last three
            // each wait 400 ms, so the wobble takes 700 + 3 × 1100 = 4000 ms.
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.rotatingIcon, View.ROTATION, 0.0f, 30.0f).setDuration(700L);
            duration.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator duration2 = ObjectAnimator.ofFloat(this.rotatingIcon, View.ROTATION, 30.0f, 0.0f).setDuration(700L);
            duration2.setInterpolator(new AccelerateDecelerateInterpolator());
            duration2.setStartDelay(400L);
            ObjectAnimator duration3 = ObjectAnimator.ofFloat(this.rotatingIcon, View.ROTATION, 0.0f, 30.0f).setDuration(700L);
            duration3.setInterpolator(new AccelerateDecelerateInterpolator());
            duration3.setStartDelay(400L);
            ObjectAnimator duration4 = ObjectAnimator.ofFloat(this.rotatingIcon, View.ROTATION, 30.0f, 0.0f).setDuration(700L);
            duration4.setInterpolator(new AccelerateDecelerateInterpolator());
            duration4.setStartDelay(400L);
            // Swap step: the icon rises 100 px and fades out while the title rises and fades in.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.rotatingIcon, View.TRANSLATION_Y, -100.0f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.rotatingIcon, View.ALPHA, 1.0f, 0.0f);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, -24.0f);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.titleView, View.ALPHA, 0.0f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
            // setDuration on the set makes each of its four animators 200 ms long.
            animatorSet.setDuration(200L);
            ObjectAnimator duration5 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, 0.0f).setDuration(150L);
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.rotatingIcon, View.TRANSLATION_Y, 24.0f);
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this.rotatingIcon, View.ALPHA, 0.0f, 1.0f);
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, 100.0f);
            ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(this.titleView, View.ALPHA, 1.0f, 0.0f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(ofFloat5, ofFloat6, ofFloat7, ofFloat8);
            animatorSet2.setDuration(200L);
            // The title stays up for 3500 ms, then icon and title swap back over 200 ms.
            animatorSet2.setStartDelay(3500L);
            ObjectAnimator duration6 = ObjectAnimator.ofFloat(this.rotatingIcon, View.TRANSLATION_Y, 0.0f).setDuration(150L);
            this.animatorSet = new AnimatorSet();
            // Played in order, one cycle lasts 4000 + 200 + 150 + 3700 + 150 = 8200 ms.
            this.animatorSet.playSequentially(duration, duration2, duration3, duration4, animatorSet, duration5, animatorSet2, duration6);
            this.animatorSet.addListener(new InstantAppLoopListener(this));
            this.animatorSet.start();
            // The controller for trigger A3K is looked up; only when one is returned is the event
            // logged and the fade view shown.
            InstantAppAdNux findInterstitial = (InstantAppAdNux) ((ActionRunner) ServiceLocator.getScopedInstance(0, 27380, this.componentProvider)).getController(new InterstitialTrigger(InterstitialTrigger.Action.A3K), InstantAppAdNux.class);
            if (findInterstitial != null) {
                ((ActionRunner) ServiceLocator.getScopedInstance(0, 27380, this.componentProvider)).getLogger().logEvent("6263");
                // The fade runs 500 ms in, holds 10000 ms, then runs 500 ms out, so the view is up
                // for 11000 ms.
                ObjectAnimator duration7 = ObjectAnimator.ofFloat(this.fadeView, View.ALPHA, 0.0f, 1.0f).setDuration(500L);
                ObjectAnimator startDelay = ObjectAnimator.ofFloat(this.fadeView, View.ALPHA, 1.0f, 0.0f).setDuration(500L);
                startDelay.setStartDelay(10000L);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playSequentially(duration7, startDelay);
                animatorSet3.addListener(new InstantAppHideListener(this));
                // Alpha is zeroed before the view is made VISIBLE, so it does not appear at full
                // opacity before the fade-in.
                this.fadeView.setAlpha(0.0f);
                this.fadeView.setVisibility(View.VISIBLE);
                animatorSet3.start();
            }
        }
        AnimatorSet animatorSet4 = this.animatorSet;
        // On later starts, a set that has ended after looping was cleared, or has not yet run, is
        // started again; a running set is left alone.
        if (animatorSet4 != null && !animatorSet4.isStarted()) {
            this.animatorSet.start();
        }
        this.containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void stopOverlay() {
        // The listener and views are only touched while the plugin is attached.
        if (this.attached) {
            unsubscribeEvents(this.stateListener);
            this.containerView.setVisibility(View.GONE);
        }
        // Clearing looping does not cancel the set: the current cycle plays out, and the loop
        // listener then does not restart it.
        if (this.animatorSet != null) {
            this.looping.set(false);
        }
    }
}
