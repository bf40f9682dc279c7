package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What the sticker page shows: the page's layout model, the static, reaction and recently used
 * stickers, and whether comments are hidden on the story.
 */
public final class StickerPageData {
    public final GraphQLModel pageModel;
    public final ImmutableList inspirationStickers;
    public final ImmutableList reactionStickers;
    public final ImmutableList recentStickers;
    public final boolean commentsHidden;

    public StickerPageData(GraphQLModel pageModel, ImmutableList inspirationStickers, ImmutableList reactionStickers, ImmutableList recentStickers, boolean commentsHidden) {
        this.pageModel = pageModel;
        this.inspirationStickers = inspirationStickers == null ? ImmutableList.of() : inspirationStickers;
        this.reactionStickers = reactionStickers == null ? ImmutableList.of() : reactionStickers;
        this.recentStickers = recentStickers == null ? ImmutableList.of() : recentStickers;
        this.commentsHidden = commentsHidden;
    }
}
