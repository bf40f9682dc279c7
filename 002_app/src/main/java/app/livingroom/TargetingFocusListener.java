/*
 * A focus listener that calls the fragment's static hideKeyboard each time the view it is set on
 * loses focus; gaining focus is ignored.
 */
package app.livingroom;

import android.view.View;

/** Hides the keyboard when the token field loses focus. */
public final class TargetingFocusListener implements View.OnFocusChangeListener {
    public final BaseTargetingSelectorFragment fragment;

    public TargetingFocusListener(BaseTargetingSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            BaseTargetingSelectorFragment.hideKeyboard(this.fragment);
        }
    }
}
