/*
 * Handles a chosen reaction sticker. It marks the preview tool as having a reaction pending and
 * records REACTION as its sticker type, then passes the sticker params, position and model to the
 * sticker controller for the current composer host. Unlike StoryReactionStickerListener, it logs
 * no sticker event.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.google.common.base.Preconditions;

public final class InspirationReactionStickerListener implements ReactionStickerCallback {

    public final PreviewToolFallback target;

    public InspirationReactionStickerListener(PreviewToolFallback previewTool) {
        target = previewTool;
    }

    @Override
    public final void onReactionSelected(int position, ReactionStickerModel reactionStickerModel) {
        target.reactionPending = true;

        // The assignment stores REACTION in target.stickerType and also passes that same value to
        // setStickerType.
        PreviewToolFallback.setStickerType(
                target,
                target.stickerType = InspirationStickerType.REACTION
        );

        PollRatingStickerController stickerController = (PollRatingStickerController)
                ServiceLocator.get(2, 18173, target.injector);

        Object host = target.composerHost.get();

        // If the host reference returns null, this throws and no sticker is added.
        Preconditions.checkNotNull(host);

        stickerController.addReactionSticker(
                (ComposerHost2) host,
                reactionStickerModel.stickerParams,
                position,
                reactionStickerModel
        );
    }
}
