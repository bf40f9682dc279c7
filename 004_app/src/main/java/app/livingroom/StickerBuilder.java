package app.livingroom;

import com.facebook.graphql.enums.GraphQLStickerType;

/** The values a CommentSticker is drawn with. */
public final class StickerBuilder {
    public String stickerId;
    public GraphQLStickerType stickerType;
    public int color;
    public Integer style;
    /** The side of the square the sticker is drawn in, in pixels. */
    public int size;
    public boolean showBorder;
    public boolean animated;
    public CharSequence textModel;

    public final StickerBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }
}
