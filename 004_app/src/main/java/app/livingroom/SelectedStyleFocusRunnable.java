package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/** After the picker scrolled to the selected style, gives the composer's text back its focus when it had it. */
public final class SelectedStyleFocusRunnable implements Runnable {
    public final ComposerModelHolder composerModelHolder;

    public SelectedStyleFocusRunnable(ComposerModelHolder composerModelHolder) {
        this.composerModelHolder = composerModelHolder;
    }

    @Override
    public final void run() {
        ComposerModelImpl model = (ComposerModelImpl) this.composerModelHolder.getComposerModel();
        if (model.accessibilityEnabled) {
            model.hasTextFocus = true;
        }
    }
}
