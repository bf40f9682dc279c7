/*
 * Moves the tagging views out of the keyboard's way. translateForKeyboard computes a vertical
 * offset that lifts the tag anchor's bottom to the top of the keyboard, but never moves the anchor
 * above the screen top. It animates the bottom and overlay views to baseTranslation plus that
 * offset, and the tag bar to the offset alone. Dismissing the sheet ends tagging on the
 * controller.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class KeyboardOffsetListener implements KeyboardEventSource {
    public final TaggingController helper;

    public KeyboardOffsetListener(TaggingController taggingController) {
        this.helper = taggingController;
    }

    @Override
    public final void translateForKeyboard(int keyboardHeight) {
        ImageTaggingHelper taggingHelper = this.helper.imageTaggingHelper;
        // Throws IllegalStateException if the tagging helper has not been bound yet.
        Preconditions.checkState(taggingHelper != null, "Bind singleImageTaggingHelper before calling this method");
        if (taggingHelper.isEnabled() && this.helper.overlayView != null) {
            // i is the offset in pixels; it is zero when the keyboard is hidden or the anchor
            // already clears it.
            int i;
            if (keyboardHeight > 0) {
                int dimensionPixelSize = this.helper.hostView.getResources().getDimensionPixelSize(2132082768);
                int heightPixels = ((Config2) ServiceLocator.get(4, 18066, this.helper.injector)).getHeightPixels();
                float anchorY = this.helper.imageTaggingHelper.anchorPoint.y;
                int anchorBottom = (int) (dimensionPixelSize + anchorY);
                int i2 = heightPixels - keyboardHeight;
                // Shift the views up when the anchor would be covered by the keyboard
                if (anchorBottom > i2) {
                    // Example: screen 2000, keyboard 800 gives a visible bottom of 1200; anchor y
                    // 1100 plus a 200 dimension gives 1300, so i is -100. With keyboard 1900 and
                    // anchor y 50, i would be -150, so the clamp sets it to -50 and the anchor
                    // stops at 0.
                    i = i2 - anchorBottom;
                    if (anchorY + i < 0.0f) {
                        i = -(int) anchorY;
                    }
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            this.helper.bottomView.animate().translationY((float) (this.helper.baseTranslation + i)).start();
            this.helper.overlayView.animate().translationY((float) (this.helper.baseTranslation + i)).start();
            // The tag bar moves by the offset alone, without baseTranslation.
            this.helper.tagBar.animate().translationY((float) i).start();
        }
    }

    @Override
    public final void onSheetSlide(int i) {
    }

    @Override
    public final void onSheetDismissed() {
        this.helper.dismissTagging();
    }
}
