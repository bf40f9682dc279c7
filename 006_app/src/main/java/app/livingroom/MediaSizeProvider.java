package app.livingroom;

/** The height a card's preview media gets at a width: the 4:5 portrait of the composer's cards. */
public class MediaSizeProvider {
    public int getPreviewHeight(int width) {
        return width * 5 / 4;
    }
}
