/*
 * Builds poll info from a text poll editor's question field and view at capture time. The view's
 * position and size are given as fractions of the sticker view's width and height. Unlike the
 * star-rating provider, it sets no poll style.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;

/**
 * Provides poll info from the text-based view.
 */
public final class TextPollInfoProvider implements PollInfoProvider {
    public final TextPollStickerEditor owner;

    public TextPollInfoProvider(TextPollStickerEditor owner) {
        this.owner = owner;
    }

    @Override
    public final InspirationPollInfo toPollInfo(float viewWidth, float viewHeight) {
        PollInfoBuilder pollInfo = new PollInfoBuilder();
        pollInfo.questionText = InspirationEditableStickerUtil.getText(this.owner.editText);
        Preconditions4.checkNotEmpty(pollInfo.questionText, "questionText");
        // getTop and getLeft are relative to the parent, e.g. top 60 in a sticker view 600 high
        // gives 0.1.
        pollInfo.left = (float) (this.owner.view.getLeft() / viewWidth);
        pollInfo.top = (float) (this.owner.view.getTop() / viewHeight);
        pollInfo.height = (float) (this.owner.view.getHeight() / viewHeight);
        pollInfo.width = (float) (this.owner.view.getWidth() / viewWidth);
        // hasText comes from the raw field text, while questionText comes from
        // InspirationEditableStickerUtil.getText.
        pollInfo.hasText = !StringUtil.isNullOrEmpty(this.owner.editText.getText().toString());
        pollInfo.stickerType = this.owner.getType().toString();
        return new InspirationPollInfo(pollInfo);
    }
}
