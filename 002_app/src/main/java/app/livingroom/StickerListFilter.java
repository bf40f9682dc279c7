package app.livingroom;

import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

/** Keeps the stickers a surface can send: every sticker the viewer may use, locked ones left out. */
public final class StickerListFilter {
    private StickerListFilter() {
    }

    public static ImmutableList filter(ImmutableList stickers, StickerInterface surface) {
        ImmutableList.Builder usable = ImmutableList.builder();
        for (Object item : stickers) {
            Sticker sticker = (Sticker) item;
            if (sticker.state != GraphQLStickerState.LOCKED) {
                usable.add(sticker);
            }
        }
        return usable.build();
    }
}
