/*
 * Handles the end of a poll-results animation on a PollStickerView. It clears the view's animator
 * reference, then does one of two things: for an expired or pending poll it schedules a delayed
 * handler message, and otherwise it reports whether every option view is mostly on screen. In both
 * cases it then logs a poll_result_rendered analytics event built from the view's params and poll
 * state. Only onAnimationEnd has behavior; the other three callbacks are empty.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;

import java.util.List;

public final class PollAnimatorListener implements Animator.AnimatorListener {
    public final PollStickerView owner;

    public PollAnimatorListener(PollStickerView pollStickerView) {
        this.owner = pollStickerView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PollStickerView pollStickerView = this.owner;
        // Clearing the reference lets PollStickerView.castVote find null and build a fresh
        // AnimatorSet on the next vote instead of reusing this one.
        pollStickerView.resultsAnimatorSet = null;

        // Expired or pending polls skip the visibility check and event tracking. They only queue
        // handler message 1, delayed by a config value truncated to int milliseconds.
        if (pollStickerView.videoAdsQuickExperimentHelper.isPollExpired(pollStickerView.pollStickerModel) || pollStickerView.videoAdsQuickExperimentHelper.isPollPending(pollStickerView.pollStickerModel)) {
            pollStickerView.hideHandler.sendEmptyMessageDelayed(1, (int) ((ExperimentConfig3) pollStickerView.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723119667541L));
        } else {
            PollStickerConfig experimentHelper = pollStickerView.videoAdsQuickExperimentHelper;
            List optionViews = pollStickerView.optionViewsGroup;

            // Every option view must show at least 80% of its height on screen
            boolean allOptionsVisible = false;
            // A null list leaves the flag false, while an empty list leaves it true because the
            // loop never runs.
            if (optionViews != null) {
                allOptionsVisible = true;
                for (Object item : optionViews) {
                    View view = (View) item;
                    boolean visible = false;
                    if (view != null) {
                        // The helper's shared tempRect is overwritten by getHitRect below, so the
                        // visible height must be read from it first.
                        view.getGlobalVisibleRect(experimentHelper.tempRect);
                        int visibleHeight = experimentHelper.tempRect.height();
                        view.getHitRect(experimentHelper.tempRect);
                        int fullHeight = experimentHelper.tempRect.height();
                        // A zero hit-rect height counts as not visible, which also avoids dividing
                        // by zero. For example, 40 visible of 50 pixels gives 0.8 and passes,
                        // while 39 of 50 fails.
                        if (fullHeight != 0 && (float) visibleHeight / fullHeight >= 0.8F) {
                            visible = true;
                        }
                    }
                    if (!visible) {
                        allOptionsVisible = false;
                        break;
                    }
                }
            }

            // A single option below the threshold makes the event HIDE_RESULTS; only a list where
            // every view passes reports SHOW_RESULTS.
            pollStickerView.pollResultsRenderer.trackEvent(
                    false,
                    allOptionsVisible ? MediaItemType.SHOW_RESULTS : MediaItemType.HIDE_RESULTS,
                    ((RichVideoPlayerPlugin) pollStickerView).playbackController,
                    FeedUnitExtractor.extract(pollStickerView.richVideoPlayerParams)
            );
        }

        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("poll_result_rendered");
        analyticsEvent2.putJson("tracking", ArrayNodeFactory.create(FeedUnitExtractor.extract(pollStickerView.richVideoPlayerParams)));
        // castVote stores the chosen option index in voteCount, so this logs that index, or -1
        // when no poll state exists.
        analyticsEvent2.putInt("poll_item_index", pollStickerView.pollState != null ? pollStickerView.pollState.voteCount : -1);
        analyticsEvent2.putString("poll_sticker_id", PollStickerView.getPollStickerId(pollStickerView));
        analyticsEvent2.putString("video_id", PollStickerView.getVideoId(pollStickerView));
        analyticsEvent2.putString("pigeon_reserved_keyword_module", "video");

        pollStickerView.analyticsLogger.log(analyticsEvent2);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}

}
