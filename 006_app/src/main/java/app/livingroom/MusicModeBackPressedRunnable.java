package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

// clean up after back pressed has been called for music picker
public final class MusicModeBackPressedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.InspirationMusicModeController$1";
    public final InspirationMusicModeController mController;

    public MusicModeBackPressedRunnable(final InspirationMusicModeController mController) {
        this.mController = mController;
    }

    /**
     * Reapplies the model's current editing mode with the "back_pressed" tag, then drops
     * MUSIC_PICKER_EDITING from the screens. Both edits use one editor and are committed by the
     * single notifyDataChanged.
     */
    @Override
    public final void run() {
        // The host is read when this runs, not when it was posted, and goes through
        // Checks.checkNotNull before use.
        final Object host = this.mController.mComposerHostRef.get();
        Checks.checkNotNull(host);
        final ComposerHost composerHost = (ComposerHost)host;
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)(ComposerModel)((ComposerHost2)composerHost).getComposerModel();
        final ComposerMode currentEditingMode = InspirationModelUtil.getCurrentEditingMode(composerModelImpl);
        final StateCommitter composerModelEditor = ((ControllerSupplier) composerHost).getController().getEditor(InspirationMusicModeController.mFbLogger);
        InspirationModelUtil.applyEditingMode(composerModelEditor, composerModelImpl, currentEditingMode, "back_pressed");

        // remove screen from nav state and commit change
        InspirationModelUtil.removeScreen(composerModelEditor, composerModelImpl, ComposerScreen.MUSIC_PICKER_EDITING);
        composerModelEditor.notifyDataChanged();
    }
}
