package app.livingroom;

/**
 * The texts and image of the sticker card on the avatar editor's finish screen.
 */
public final class StickerNuxText {
    public final String imageSubtitle;
    public final String imageTitle;
    public final String buttonTitle;
    public final String imageUrl;

    public StickerNuxText(String imageSubtitle, String imageTitle, String buttonTitle, String imageUrl) {
        this.imageSubtitle = imageSubtitle;
        this.imageTitle = imageTitle;
        this.buttonTitle = buttonTitle;
        this.imageUrl = imageUrl;
    }
}
