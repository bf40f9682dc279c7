package app.livingroom;

/** Whether a page composer's share sheet follows the page's destinations as the model changes. */
public final class ShareSheetGate {
    private ShareSheetGate() {
    }

    /** When a page composer's post goes to a story. */
    public static boolean shouldShow(PrivacyDataSupplier model, ComposerContextState state, ComposerModelHolder modelHolder) {
        return state.isPageComposer() && model.getPrivacyData() != null && model.getPrivacyData().shareToStory;
    }
}
