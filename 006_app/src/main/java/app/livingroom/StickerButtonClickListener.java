/*
 * Turns a tap on the camera's sticker button into a sticker editing request, dispatched to the
 * composer host read from the controller's host reference and logged through the controller's
 * shared logger.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

/** The camera's sticker button: asks the composer to open sticker editing. */
public final class StickerButtonClickListener implements View.OnClickListener {
    public final InspirationButtonVisibilityController controller;

    public StickerButtonClickListener(InspirationButtonVisibilityController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        Object host = this.controller.hostRef.get();
        // Fails fast with a NullPointerException when the host is gone; the next line also needs
        // it to be a ComposerModelHolder.
        Preconditions.checkNotNull(host);
        ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) host, ComposerMode.STICKER_EDITING_REQUESTED, InspirationButtonVisibilityController.LOG);
    }
}
