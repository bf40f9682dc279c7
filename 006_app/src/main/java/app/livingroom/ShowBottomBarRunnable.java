/*
 * Posted by BottomBarOnLayoutChangeListener once the bottom bar view grows past the preview
 * padding. It refreshes the controller's Litho component only when the composer model says the
 * bottom bar should show.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class ShowBottomBarRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$BottomBarOnLayoutChangeListener$1";
    public final BottomBarOnLayoutChangeListener listener;

    public ShowBottomBarRunnable(BottomBarOnLayoutChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) this.listener.controller.composerModelRef.get());
        // If shouldShowBottomBar is false, the run does nothing. The listener has already removed
        // itself, so it posts no further run.
        if (ComposerEventDispatcher.shouldShowBottomBar((ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel())) {
            MediaPreviewController2.updateLithoComponent(this.listener.controller, true);
        }
    }
}
