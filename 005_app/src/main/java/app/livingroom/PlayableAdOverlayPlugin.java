/*
 * Shows an animated overlay on videos whose attachment has the A5P style, repeating an icon wobble
 * and an icon/title swap. The attachment is looked up first in the ad-break story prop, then on
 * the video's own story. Each start also reads the action link URL: a content_version of 2.0 swaps
 * the title text and shows the secondary button instead of the primary one. The looping
 * AnimatorSet is built once, restarted by PlayableAdLoopListener while looping is true, and
 * stopped by clearing looping in stopOverlay. When the interstitial controller returns a nux, a
 * fade view is shown for about eleven seconds and PlayableAdHideListener hides it afterwards.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayableAdOverlayPlugin extends VideoPlugin2 {
    /**
     * Wobbled and swapped out by the cycle, and swapped back when the title leaves.
     */
    public GlyphButton iconView;
    public TitleTextView titleView;
    private AnimatedOverlayView containerView;
    /**
     * Used only for the nux fade, and set GONE by PlayableAdHideListener when that fade ends.
     */
    public AnimatedOverlayView fadeView;
    public ScopeSnapshot componentProvider;
    /**
     * Null until the first start with a just-attached player; it is then reused and never rebuilt.
     */
    public AnimatorSet animatorSet;
    /**
     * After each accepted start exactly one of the two buttons is VISIBLE, chosen by the
     * content_version check.
     */
    private CustomFrameLayout primaryButton;
    private CustomFrameLayout secondaryButton;
    /**
     * Read by PlayableAdLoopListener at each end of animatorSet; it is reset to true on every
     * accepted start.
     */
    public final AtomicBoolean looping = new AtomicBoolean(true);

    public PlayableAdOverlayPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.componentProvider = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    @Override
    public final boolean isInlineAllowed() {
        return false;
    }

    @Override
    public String getLogContextTag() {
        return "PlayableAdOverlayPlugin";
    }

    public int getLayoutToInflate() {
        return 2132279957;
    }

    public int getStubLayout() {
        return 2132215532;
    }

    public void setupPlugin(RichVideoPlayerParams params) {
    }

    public void setupViews(View view) {
        this.containerView = (AnimatedOverlayView) view.findViewById(2131304723);
        this.iconView = (GlyphButton) view.findViewById(2131304721);
        this.titleView = (TitleTextView) view.findViewById(2131304448);
        this.fadeView = (AnimatedOverlayView) view.findViewById(2131302435);
        this.primaryButton = (CustomFrameLayout) view.findViewById(2131302436);
        this.secondaryButton = (CustomFrameLayout) view.findViewById(2131302437);
    }

    @Override
    public final boolean canShowOverlay(RichVideoPlayerParams params) {
        // Each step tolerates null: missing params, a missing ad-break prop or a missing story all
        // leave attachment null and lead to the lookup below.
        FeedProps feedProps = params == null ? null : (FeedProps) params.getProp("GraphQLStoryPropsAdBreak");
        GraphQLStory graphQLStory = feedProps == null ? null : (GraphQLStory) feedProps.story;
        GraphQLStoryAttachment attachment = graphQLStory == null ? null : StoryAttachmentFinder.findAttachment(graphQLStory);
        // Falls back to the attachment of the video's own story
        if (attachment == null) {
            attachment = FeedUnitExtractor.getAttachment(params);
            if (attachment == null) {
                return false;
            }
        }
        // Only the A5P style qualifies; an attachment found in the ad-break story is used even
        // when the video's own attachment would qualify, with no fallback.
        return attachment.getStyles().contains(GraphQLStoryAttachmentStyle.A5P);
    }

    @Override
    public final void startOverlayAnimation(RichVideoPlayerParams params, boolean wasPlayerJustAttached) {
        super.startOverlayAnimation(params, wasPlayerJustAttached);
        // Without an A5P attachment, or when the plugin is not available, no views change and
        // nothing is animated.
        if (!canShowOverlay(params) || !isAvailable()) {
            return;
        }
        // The action link always comes from the video's own attachment, even when canShowOverlay
        // matched the ad-break story's attachment.
        GraphQLStoryActionLink findActionLink = ActionLinkFinder.findActionLink(FeedUnitExtractor.getAttachment(params));
        // z stays false unless the URL parses, normalizes and has content_version exactly "2.0"; a
        // value of "2" or a missing parameter gives false.
        boolean z = false;
        if (findActionLink != null) {
            String url = findActionLink.getUrl();
            // A null or empty URL leaves z false.
            if (url != null && StringUtils.isNotEmpty(url)) {
                Uri normalizeUri = StringUtils.normalizeUri(Uri.parse(url));
                if (normalizeUri != null) {
                    z = "2.0".equals(normalizeUri.getQueryParameter("content_version"));
                }
            }
        }
        // This runs on every accepted start, so the button choice and title follow the current
        // video's link each time.
        if (z) {
            this.titleView.setText(2131829605);
            this.primaryButton.setVisibility(View.GONE);
            this.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            this.primaryButton.setVisibility(View.VISIBLE);
            this.secondaryButton.setVisibility(View.GONE);
        }
        // Re-armed so a restarted set loops again after an earlier stopOverlay.
        this.looping.set(true);
        // The set is built only on a start with a just-attached player; a first start without one
        // leaves animatorSet null.
        if (wasPlayerJustAttached && this.animatorSet == null) {
            this.titleView.setAlpha(0.0f);
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setY(100.0f);
            // Four 700 ms rotation steps, with 400 ms gaps before the last three, make the wobble
            // 4000 ms long.
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.iconView, View.ROTATION, 0.0f, 30.0f).setDuration(700L);
            duration.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator duration2 = ObjectAnimator.ofFloat(this.iconView, View.ROTATION, 30.0f, 0.0f).setDuration(700L);
            duration2.setInterpolator(new AccelerateDecelerateInterpolator());
            duration2.setStartDelay(400L);
            ObjectAnimator duration3 = ObjectAnimator.ofFloat(this.iconView, View.ROTATION, 0.0f, 30.0f).setDuration(700L);
            duration3.setInterpolator(new AccelerateDecelerateInterpolator());
            duration3.setStartDelay(400L);
            ObjectAnimator duration4 = ObjectAnimator.ofFloat(this.iconView, View.ROTATION, 30.0f, 0.0f).setDuration(700L);
            duration4.setInterpolator(new AccelerateDecelerateInterpolator());
            duration4.setStartDelay(400L);
            // The icon rises 100 px and fades out while the title rises and fades in; the set's
            // setDuration makes all four 200 ms.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.iconView, View.TRANSLATION_Y, -100.0f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.iconView, View.ALPHA, 1.0f, 0.0f);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, -24.0f);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.titleView, View.ALPHA, 0.0f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
            animatorSet.setDuration(200L);
            ObjectAnimator duration5 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, 0.0f).setDuration(150L);
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.iconView, View.TRANSLATION_Y, 24.0f);
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this.iconView, View.ALPHA, 0.0f, 1.0f);
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, 100.0f);
            ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(this.titleView, View.ALPHA, 1.0f, 0.0f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(ofFloat5, ofFloat6, ofFloat7, ofFloat8);
            animatorSet2.setDuration(200L);
            // The title stays 3500 ms before the 200 ms swap back.
            animatorSet2.setStartDelay(3500L);
            ObjectAnimator duration6 = ObjectAnimator.ofFloat(this.iconView, View.TRANSLATION_Y, 0.0f).setDuration(150L);
            this.animatorSet = new AnimatorSet();
            // One cycle takes 4000 + 200 + 150 + 3700 + 150 = 8200 ms.
            this.animatorSet.playSequentially(duration, duration2, duration3, duration4, animatorSet, duration5, animatorSet2, duration6);
            this.animatorSet.addListener(new PlayableAdLoopListener(this));
            this.animatorSet.start();
            // Trigger A66 picks the nux; only when a controller is returned is the event logged
            // and the fade shown.
            PlayableAdNux findInterstitial = (PlayableAdNux) ((ActionRunner) ServiceLocator.getScopedInstance(0, 27380, this.componentProvider)).getController(new InterstitialTrigger(InterstitialTrigger.Action.A66), PlayableAdNux.class);
            if (findInterstitial != null) {
                ((ActionRunner) ServiceLocator.getScopedInstance(0, 27380, this.componentProvider)).getLogger().logEvent("5598");
                ObjectAnimator duration7 = ObjectAnimator.ofFloat(this.fadeView, View.ALPHA, 0.0f, 1.0f).setDuration(500L);
                ObjectAnimator startDelay = ObjectAnimator.ofFloat(this.fadeView, View.ALPHA, 1.0f, 0.0f).setDuration(500L);
                // The fade view is up for 500 + 10000 + 500 = 11000 ms.
                startDelay.setStartDelay(10000L);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playSequentially(duration7, startDelay);
                animatorSet3.addListener(new PlayableAdHideListener(this));
                // Alpha is zeroed before the view becomes VISIBLE, so it does not show at full
                // opacity before fading in.
                this.fadeView.setAlpha(0.0f);
                this.fadeView.setVisibility(View.VISIBLE);
                animatorSet3.start();
            }
        }
        AnimatorSet animatorSet4 = this.animatorSet;
        // A set that has ended after looping was cleared, or has not yet run, is started again; a
        // running one is left alone.
        if (animatorSet4 != null && !animatorSet4.isStarted()) {
            this.animatorSet.start();
        }
        this.containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void stopOverlay() {
        if (this.attached) {
            // This plugin subscribes no listener, so stopping only hides the container, and only
            // while attached.
            this.containerView.setVisibility(View.GONE);
        }
        // The set is not cancelled; the current cycle finishes, then PlayableAdLoopListener does
        // not restart it.
        if (this.animatorSet != null) {
            this.looping.set(false);
        }
    }
}
