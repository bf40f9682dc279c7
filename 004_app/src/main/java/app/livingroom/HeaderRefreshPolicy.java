package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Objects;

/**
 * When the composer's destination header is built again: after a change of what it shows, the
 * post's privacy, its target, its target album or whether anyone is tagged.
 */
public final class HeaderRefreshPolicy {
    private HeaderRefreshPolicy() {
    }

    /** Compares the model and state before the change with the composer's current ones. */
    public static boolean shouldRebind(ComposerModelImpl previousModel, ComposerContextState previousState, ComposerModelHolder holder) {
        ComposerModelImpl currentModel = (ComposerModelImpl) holder.getComposerModel();
        if (previousModel == null || currentModel == null) {
            return previousModel != currentModel;
        }
        if (!Objects.equal(previousModel.BDE(), currentModel.BDE())
                || !Objects.equal(previousModel.BJi(), currentModel.BJi())
                || previousModel.targetAlbum != currentModel.targetAlbum) {
            return true;
        }
        if (previousState != null && holder instanceof ComposerStateHolder) {
            ComposerContextState currentState = (ComposerContextState) ((ComposerStateHolder) holder).getComposerState();
            return currentState != null && previousState.getTaggedUsers().isEmpty() != currentState.getTaggedUsers().isEmpty();
        }
        return false;
    }
}
