package app.livingroom;

/** Checks on composer models: what a model holds that leaving would lose. */
public final class ComposerDiffChecks {

    private ComposerDiffChecks() {
    }

    /** True when the model carries media or attachments that have not been posted yet. */
    public static boolean hasUnsavedChanges(Object model) {
        if (model instanceof MediaComposerModel && !((MediaComposerModel) model).getMedia().isEmpty()) {
            return true;
        }
        return model instanceof HasAttachments && !((HasAttachments) model).getAttachments().isEmpty();
    }
}
