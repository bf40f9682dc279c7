/*
 * Shows a countdown overlay on the player after an ad is hidden in an ad break.
 * PostHideAdEventSubscriber passes each PostHideAdEvent to updateFromEvent, which loads the
 * story's thumbnail, restarts a PostHideCountDownTimer and sets the title, close button and
 * description from the event's reason. The timer shares this plugin's fields: it redraws
 * countdownView on each tick and, when it finishes, hides backgroundView and ends the break for
 * mediaId, which onParamsUpdated sets.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

public final class AdBreakPostHideAdCountDownPlugin extends RichVideoPlayerPlugin implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.AdBreakPostHideAdCountDownPlugin";
    private static final CallerContext callerContext = CallerContext.A05(AdBreakPostHideAdCountDownPlugin.class);
    public View backgroundView;
    public AdBreakThumbnailView countdownView;
    /**
     * Replaced on every update after the old one is cancelled, so only one countdown drives the
     * views at a time.
     */
    public PostHideCountDownTimer countDownTimer;
    public View closeButton;
    public CountdownTextView descriptionView;
    /**
     * Lookup scope for ServiceLocator.lookup, used here and by the timer; slot 0 yields
     * AdBreakUiConfig and slot 2 CommercialBreakInfoTracker.
     */
    public ScopeSnapshot injector2;
    /**
     * Null when the params carry no media, in which case the timer ends no break.
     */
    public String mediaId;
    public DraweeImageView thumbnailView;
    public CountdownTextView titleView;

    public AdBreakPostHideAdCountDownPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.injector2 = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        subscribeEvents(new PostHideAdEventSubscriber(this));
        setContentView(2132279310);
        this.backgroundView = findPluginView(2131302479);
        this.thumbnailView = (DraweeImageView) findPluginView(2131302478);
        this.titleView = (CountdownTextView) findPluginView(2131302482);
        this.descriptionView = (CountdownTextView) findPluginView(2131302480);
        this.countdownView = (AdBreakThumbnailView) (Object) findPluginView(2131302483);
        this.closeButton = findPluginView(2131302481);
    }

    /**
     * A null story, or a story with no media, returns before any view or timer changes.
     */
    public static void updateFromEvent(AdBreakPostHideAdCountDownPlugin adBreakPostHideAdCountDownPlugin, FeedProps feedProps, Integer num, long j) {
        if (feedProps != null) {
            GraphQLMedia mediaFromStory = FeedUnitExtractor.getMedia((GraphQLStory) feedProps.value);
            if (mediaFromStory != null) {
                adBreakPostHideAdCountDownPlugin.setupBackgroundView(mediaFromStory);
                // Cancelling first keeps two timers from ticking the same view and both ending the
                // break.
                PostHideCountDownTimer countDownTimer = adBreakPostHideAdCountDownPlugin.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A non-positive duration falls back to cooldownMs from the UI config; j = 0 uses
                // that value, while j = 5000 counts down five seconds.
                if (j <= 0) {
                    j = ((AdBreakUiConfig) ServiceLocator.lookup(0, 33042, adBreakPostHideAdCountDownPlugin.injector2)).cooldownMs;
                }
                adBreakPostHideAdCountDownPlugin.countDownTimer = new PostHideCountDownTimer(adBreakPostHideAdCountDownPlugin, j);
                adBreakPostHideAdCountDownPlugin.countDownTimer.start();
                adBreakPostHideAdCountDownPlugin.backgroundView.setVisibility(View.VISIBLE);
                adBreakPostHideAdCountDownPlugin.countdownView.reset();
                // The reason is matched against three VisibilityState2 constants; any other value
                // returns with the timer running and the title, button and description unchanged.
                if (num == VisibilityState2.WITH_CLOSE_BUTTON) {
                    adBreakPostHideAdCountDownPlugin.titleView.setText(adBreakPostHideAdCountDownPlugin.getContext().getString(2131820838));
                    adBreakPostHideAdCountDownPlugin.closeButton.setVisibility(View.VISIBLE);
                    adBreakPostHideAdCountDownPlugin.closeButton.setOnClickListener(new CountdownCloseClickListener(adBreakPostHideAdCountDownPlugin));
                    adBreakPostHideAdCountDownPlugin.descriptionView.setVisibility(View.GONE);
                    return;
                } else if (num == VisibilityState2.WITHOUT_CLOSE_BUTTON) {
                    adBreakPostHideAdCountDownPlugin.titleView.setText(adBreakPostHideAdCountDownPlugin.getContext().getString(2131820840));
                    adBreakPostHideAdCountDownPlugin.closeButton.setVisibility(View.GONE);
                    adBreakPostHideAdCountDownPlugin.descriptionView.setVisibility(View.VISIBLE);
                    return;
                } else if (num == VisibilityState2.INVISIBLE) {
                    adBreakPostHideAdCountDownPlugin.titleView.setText(adBreakPostHideAdCountDownPlugin.getContext().getString(2131820840));
                    adBreakPostHideAdCountDownPlugin.closeButton.setVisibility(View.GONE);
                    adBreakPostHideAdCountDownPlugin.descriptionView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }

    /**
     * Chooses by enum ordinal: 2 gives fullscreen, 3 inline, 5 channel and any other ordinal null,
     * so reordering that enum's constants changes the result.
     */
    public static String getNegativeFeedbackExperienceLocationForAdBreak(AdBreakPostHideAdCountDownPlugin adBreakPostHideAdCountDownPlugin) {
        String str;
        switch (((CommercialBreakInfoTracker) ServiceLocator.lookup(2, 33050, adBreakPostHideAdCountDownPlugin.injector2)).getTopPlayerSurfaceType().ordinal()) {
            case 2:
                str = VideoPlayerType.FULLSCREEN.location;
                return str;
            case 3:
                str = VideoPlayerType.INLINE.location;
                return str;
            case 5:
                str = VideoPlayerType.CHANNEL.location;
                return str;
            default:
                return null;
        }
    }

    private void setupBackgroundView(GraphQLMedia graphQLMedia) {
        // Missing media, AHh() or AHS() URL gives a plain color at half opacity instead of an
        // image; the view's visibility is left unchanged on this path.
        if (graphQLMedia == null || graphQLMedia.AHh() == null || graphQLMedia.AHh().AHS() == null) {
            this.thumbnailView.setBackgroundColor(-16777216);
            this.thumbnailView.setAlpha(0.5f);
            return;
        }
        this.thumbnailView.setImageURI(Uri.parse(graphQLMedia.AHh().AHS()), callerContext);
        this.thumbnailView.setVisibility(View.VISIBLE);
    }

    private void setupPostHideAdScreenDescription(GraphQLMedia graphQLMedia) {
        // Missing media or AHc() leaves the previous description in place; otherwise the title is
        // inserted into a string resource under a StyleSpan.
        if (!(graphQLMedia == null || graphQLMedia.AHc() == null)) {
            String mediaTitle = graphQLMedia.AHc().AHo();
            SpannableString description = SpanFormatter.format(getResources(), 2131820839, new SpanArg[]{new SpanArg(mediaTitle, 0, new StyleSpan(1), 33)});
            this.descriptionView.setText(description);
        }
    }

    /**
     * Does nothing: the countdown timer and the overlay are not touched on reset.
     */
    @Override
    public final void onReset() {
    }

    /**
     * Caches the media id for the timer, hides any overlay left from a prior video and refreshes
     * the description and the countdown view's host thumbnail.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        GraphQLMedia mediaFromParams = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        this.mediaId = mediaFromParams == null ? null : mediaFromParams.AId();
        this.backgroundView.setVisibility(View.GONE);
        setupPostHideAdScreenDescription(mediaFromParams);
        this.countdownView.setHostVideoThumbnail(mediaFromParams, callerContext);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakPostHideAdCountDownPlugin";
    }
}
