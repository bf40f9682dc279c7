/*
 * Turns soft keyboard height changes into dialog state updates. It stores the latest effective
 * height in the fragment's layoutWidth field and reacts according to whether the height shrank or
 * grew.
 */
package app.livingroom;

import android.view.View;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;

public final class KeyboardHeightListener2
implements SoftInputListener {
    public final LiveEventCommentDialogFragment fragment;

    public KeyboardHeightListener2(LiveEventCommentDialogFragment liveEventCommentDialogFragment) {
        this.fragment = liveEventCommentDialogFragment;
    }

    @Override
    public final void onKeyboardHeightChanged(int n) {
        int n2 = n;
        // With the keyboard hidden, a visible sticker picker counts as the input height.
        if (n <= 0) {
            n2 = n;
            if (this.fragment.stickerContainer != null) {
                SproutsComposerHost stickerPicker = this.fragment.stickerPicker;
                boolean bl = stickerPicker != null && stickerPicker.getVisibility() == View.VISIBLE;
                n2 = n;
                if (bl) {
                    n2 = this.fragment.stickerContainer.getHeight();
                }
            }
        }
        // Only an actual change acts; n is reused here to hold the previous height.
        if (this.fragment.layoutWidth != n2) {
            n = this.fragment.layoutWidth;
            this.fragment.layoutWidth = n2;
            // Shrinking, for example from 800 to 0, posts a pending keyboard request once and
            // clears the flag. Growing, for example from 0 to 800, resets the input state to 0 and
            // reports 800 to the listener if one is set.
            if (n2 < n) {
                if (this.fragment.keyboardPending) {
                    LiveEventCommentDialogFragment.postShowKeyboard(this.fragment);
                    this.fragment.keyboardPending = false;
                }
            } else {
                this.fragment.inputState = 0;
                if (n2 > 0 && this.fragment.listener != null) {
                    this.fragment.listener.onKeyboardHeight(n2);
                }
            }
        }
    }
}
