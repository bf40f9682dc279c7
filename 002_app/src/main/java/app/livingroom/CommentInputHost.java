package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

/** What the comment input tells the screen that holds it: what the viewer sends and how the input changes. */
public interface CommentInputHost {
    void onStickerListChanged(ImmutableList stickerOptions);

    void onStickerSelected(Sticker sticker, StickerSelectionListener callback);

    void onMediaSelected(MediaResource mediaItem);

    void onStickerPickerShown();

    void onStickerPickerHidden();

    void onStickerSearch(String query, StickerSelectionListener callback);

    void onCommentBarShown();

    void onCommentSubmitted(GraphQLTextWithEntities comment, CommentRenderLogger logger);

    void onCloseStickers();

    void onModeChanged(int mode);
}
