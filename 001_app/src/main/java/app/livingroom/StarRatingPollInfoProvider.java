/*
 * Reads the star-rating editor's question field and rating bar at capture time and turns them into
 * poll info. The bar's position and size are given as fractions of the sticker view's width and
 * height.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;

/**
 * Provides poll info from the star rating view.
 */
public final class StarRatingPollInfoProvider implements PollInfoProvider {
    public final PollStickerEditor owner;

    public StarRatingPollInfoProvider(PollStickerEditor owner) {
        this.owner = owner;
    }

    @Override
    public final InspirationPollInfo toPollInfo(float viewWidth, float viewHeight) {
        PollInfoBuilder pollInfo = new PollInfoBuilder();
        pollInfo.pollStyle = "FIVE_OPTION_STAR_RATING";
        Preconditions4.checkNotEmpty("FIVE_OPTION_STAR_RATING", "pollStyle");
        pollInfo.questionText = InspirationEditableStickerUtil.getText(this.owner.questionEditText);
        Preconditions4.checkNotEmpty(pollInfo.questionText, "questionText");
        // getLeft is relative to the bar's parent, e.g. left 100 in a view 500 wide gives 0.2.
        pollInfo.left = (float) (this.owner.ratingBar.getLeft() / viewWidth);
        pollInfo.top = (float) (this.owner.ratingBar.getTop() / viewHeight);
        pollInfo.height = (float) (this.owner.ratingBar.getHeight() / viewHeight);
        pollInfo.width = (float) (this.owner.ratingBar.getWidth() / viewWidth);
        // hasText comes from the raw field text, while questionText comes from
        // InspirationEditableStickerUtil.getText.
        pollInfo.hasText = !StringUtil.isNullOrEmpty(this.owner.questionEditText.getText().toString());
        pollInfo.stickerType = this.owner.getType().toString();
        return new InspirationPollInfo(pollInfo);
    }
}
