/*
 * Copies the rich text style from a captured InspirationState's multimedia editing data into the
 * composer model, then notifies listeners. The write goes through the editor that the host's
 * controller map returns for MediaPreviewController2.LOG.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Preconditions;

public final class ApplyRichTextStyleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$4";
    public final InspirationState inspirationState;
    public final MediaPreviewController2 controller;

    public ApplyRichTextStyleRunnable(MediaPreviewController2 MediaPreviewController2, InspirationState inspirationState) {
        this.controller = MediaPreviewController2;
        this.inspirationState = inspirationState;
    }

    @Override
    public void run() {
        // Preconditions.checkNotNull throws NullPointerException if composerModelRef.get() returns
        // null, so the run fails at once instead of doing nothing.
        ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) this.controller.composerModelRef.get());
        ComposerRichTextStyle composerRichTextStyle = this.inspirationState.getMultimediaEditingData().richTextStyle;
        ComposerModelEditor converter = (ComposerModelEditor) ((ControllerSupplier) composerHost).getControllers().get(MediaPreviewController2.LOG);
        converter.setRichTextStyle(composerRichTextStyle);
        // notifyDataChanged comes after the setter so observers see the new style.
        converter.notifyDataChanged();
    }
}
