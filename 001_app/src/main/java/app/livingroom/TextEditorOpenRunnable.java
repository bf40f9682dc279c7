/*
 * Marks the text mode controller as editing. When the keyboard is not already open and the
 * composer model has an inspiration background, it also opens the text editor and removes a stored
 * preference entry.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

public final class TextEditorOpenRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.texteditor.MultimediaTextEditorController$1";
    public final TextModeController controller;

    public TextEditorOpenRunnable(TextModeController textModeController) {
        this.controller = textModeController;
    }

    @Override
    public final void run() {
        this.controller.editing = true;
        // With the keyboard already open, only the editing flag changes.
        if (!this.controller.isKeyboardOpen) {
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.controller.composerRef.get();
            Preconditions.checkNotNull(composerStateHolder);
            if (ComposerEventDispatcher.hasInspirationBackground((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel())) {
                TextModeController.showTextEditor(this.controller, 0);
                InspirationPrefsHelper inspirationPrefsHelper = (InspirationPrefsHelper) ServiceLocator.getInstance(14, 49198, this.controller.injector);
                // Thanks to the contains check, the preferences are edited only when the entry
                // exists.
                if (((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, inspirationPrefsHelper.prefsProvider)).contains(InspirationPrefsHelper.prefKey)) {
                    PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, inspirationPrefsHelper.prefsProvider)).edit();
                    edit.remove(InspirationPrefsHelper.prefKey);
                    edit.apply();
                }
            }
        }
    }
}
