package app.livingroom;

import com.facebook.ipc.stories.model.ReactionStickerModel;

/** Told which reaction a reaction sticker was set to. */
public interface ReactionStickerCallback {
    void onReactionSelected(int position, ReactionStickerModel reactionStickerModel);
}
