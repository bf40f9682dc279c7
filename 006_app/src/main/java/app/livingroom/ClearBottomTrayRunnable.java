/*
 * Resets the index on the composer editor for MediaPreviewController2.LOG and notifies listeners.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class ClearBottomTrayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$1";
    public final MediaPreviewController2 controller;

    public ClearBottomTrayRunnable(MediaPreviewController2 MediaPreviewController2) {
        this.controller = MediaPreviewController2;
    }

    @Override
    public void run() {
        ComposerModelEditor tray = (ComposerModelEditor) ((ControllerSupplier) ((ComposerHost) Preconditions.checkNotNull((ComposerHost) this.controller.composerModelRef.get()))).getControllers().get(MediaPreviewController2.LOG);
        // -0x80000000 is Integer.MIN_VALUE written as a hex literal.
        tray.setIndex(-0x80000000);
        tray.notifyDataChanged();
    }
}
