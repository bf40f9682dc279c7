package X;

import android.view.View;

import app.livingroom.KeyboardHelper;

import com.facebook.leadgen.popover.MultiPagePopoverFragment;

/**
 * Hides the keyboard when the popover's content container itself takes the focus from a field.
 */
public final class ContentFocusListener implements View.OnFocusChangeListener {
    public final MultiPagePopoverFragment fragment;

    public ContentFocusListener(MultiPagePopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.fragment.isShowingDialog()) {
            KeyboardHelper.hideKeyboard(view);
        }
    }
}
