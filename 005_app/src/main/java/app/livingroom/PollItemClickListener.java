/*
 * Click handler for one poll option. Before the user has voted, a click logs a vote event, casts
 * the vote for this option's index and sends an analytics record. After voting, a click on a
 * standard player sends a PlaybackCompleteEvent through the event bus.
 */
package app.livingroom;

import android.view.View;

public final class PollItemClickListener implements View.OnClickListener {
    public final PollStickerView pollView;
    public final PollResults option;
    public final int index;

    public PollItemClickListener(PollStickerView view, PollResults option,
                                 int index) {
        this.pollView = view;
        this.option = option;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // hasVoted is read from the PollResults this listener was built with, not from the view's
        // current pollState.
        if (!option.hasVoted) {
            PollStickerView.logPollEvent(pollView, VisibilityState2.VOTED);
            PollStickerView.castVote(pollView, index);
            FeedProps feedProps =
                    FeedUnitExtractor.extractFeedProps(pollView.richVideoPlayerParams);
            AnalyticsEvent2 it = new AnalyticsEvent2("poll_item_clicked");
            it.put("tracking",
                    ArrayNodeFactory.create(feedProps));
            it.put("poll_item_index", index);
            it.put("poll_sticker_id",
                    PollStickerView.getPollStickerId(pollView));
            it.put("video_id", PollStickerView.getVideoId(pollView));
            String adId = PollStickerView.getAdId(pollView);
            it.put("ad_id", adId);
            it.put("pigeon_reserved_keyword_module", "video");
            pollView.analyticsLogger.log(it);
        } else if (((RichVideoPlayerPlugin) pollView).eventBus != null) {
            // The player type falls back to null when there is no playback controller or when
            // reading it throws a NullPointerException. isStandardPlayer then decides using that
            // value.
            PlayerType playerType;
            try {
                if (((RichVideoPlayerPlugin) pollView).playbackController != null) {
                    playerType =
                            ((RichVideoPlayerPlugin) pollView).playbackController.getPlayerType();
                } else {
                    playerType = null;
                }
            } catch (NullPointerException e) {
                playerType = null;
            }
            if (PollStickerConfig.isStandardPlayer(playerType)
                    && ((RichVideoPlayerPlugin) pollView).eventBus != null) {
                ((RichVideoPlayerPlugin) pollView).eventBus.dispatchEvent(
                        new PlaybackCompleteEvent());
            }
        }
    }
}
