package app.livingroom;

import android.view.View;

/**
 * A tap on the privacy of the destinations sheet's bar: the sheet closes, back to the composer,
 * whose audience selector changes who sees the post.
 */
public final class ComposerPrivacyClickListener implements View.OnClickListener {
    public final ComposerDestinationsBottomSheetController controller;

    public ComposerPrivacyClickListener(ComposerDestinationsBottomSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.isShown = false;
        ComposerDestinationsBottomSheetController.getBottomSheet(this.controller).dismiss();
    }
}
