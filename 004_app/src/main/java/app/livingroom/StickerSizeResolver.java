package app.livingroom;

import com.facebook.graphql.enums.GraphQLStickerType;

/** The size a comment sticker is drawn at (binding 25555), as a dimension resource. */
public final class StickerSizeResolver {
    public StickerSizeResolver(InjectorLike injector) {
    }

    /** Custom stickers carry text and are drawn larger than the others. */
    public final int resolveSize(String stickerId, GraphQLStickerType stickerType) {
        return stickerType == GraphQLStickerType.CUSTOM ? R.dimen.comment_custom_sticker_size : R.dimen.comment_sticker_size;
    }
}
