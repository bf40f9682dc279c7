/*
 * Handles a chosen reaction in the story flow. It marks the preview tool as having a pending
 * REACTION sticker and logs the event with the reaction id. It then asks the sticker controller to
 * add the sticker to the current composer host at the given position.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.google.common.base.Preconditions;

public final class StoryReactionStickerListener implements ReactionStickerCallback {

    public final PreviewToolFallback target;

    public StoryReactionStickerListener(PreviewToolFallback previewTool) {
        target = previewTool;
    }

    @Override
    public final void onReactionSelected(int position, ReactionStickerModel reactionStickerModel) {
        target.reactionPending = true;

        PreviewToolFallback.setStickerType(
                target,
                target.stickerType = InspirationStickerType.REACTION
        );

        // Logging comes before the host lookup, so the event is recorded even when the host is
        // gone and checkNotNull throws below.
        PreviewToolFallback.logStickerEvent(target, "REACTION", reactionStickerModel.reactionId);

        PollRatingStickerController stickerController = (PollRatingStickerController)
                ServiceLocator.get(2, 18173, target.injector);

        Object host = target.composerHost.get();

        Preconditions.checkNotNull(host);

        stickerController.addReactionSticker(
                (ComposerHost2) host,
                reactionStickerModel.stickerParams,
                position,
                reactionStickerModel
        );
    }
}
