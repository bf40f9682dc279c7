package app.livingroom;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/** Makes the text a custom sticker carries from the sticker's text tree. */
public final class StickerTextFactory {
    /** The text of the tree; null when the sticker has none. The style and the two extras are the caller's and change nothing here. */
    public final CharSequence create(Integer style, BaseModelWithTree textTree, Object extra, Object extra2) {
        return textTree == null ? null : textTree.getStringField("text".hashCode());
    }
}
