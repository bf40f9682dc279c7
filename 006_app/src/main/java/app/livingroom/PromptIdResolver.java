package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationEditingData;

/** The prompt (effect) id the selected attachment was made with. */
public final class PromptIdResolver {
    private PromptIdResolver() {
    }

    /** Null when no attachment is selected or it carries no applied effect. */
    public static String getPromptId(AttachmentListSupplier supplier) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(supplier);
        if (media == null) {
            return null;
        }
        InspirationEditingData editingData = media.mInspirationEditingData;
        if (editingData == null || editingData.modelWithSource == null) {
            return null;
        }
        return editingData.modelWithSource.getModelId();
    }
}
