/*
 * Keeps a popover's submit button enabled only while its message input holds non-blank text.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.messaging.onewaymessage.OneWayMessagePopoverFragment;

public final class OneWayPopoverTextWatcher implements TextWatcher {
    public final OneWayMessagePopoverFragment fragment;

    public OneWayPopoverTextWatcher(OneWayMessagePopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        OneWayMessagePopoverFragment fragment = this.fragment;
        // Reads the fragment's input field rather than the Editable passed in, and trims it: "   "
        // becomes empty and disables the button, while " hi " enables it.
        String messageText = fragment.messageInput.getText().toString().trim();
        boolean isNullOrEmpty = StringUtil.isNullOrEmpty(messageText);
        fragment.submitButton.setEnabled(!isNullOrEmpty);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
