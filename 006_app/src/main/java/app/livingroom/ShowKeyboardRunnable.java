/*
 * Raises the soft keyboard once CallToActionInputView has focused an empty field, posted after a
 * 250 ms delay. The flag value 2 passed to toggleSoftInput is InputMethodManager.SHOW_FORCED.
 */
package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.calltoaction.util.PageCallToActionUtil$1";
    public final CtaViewHelper helper;

    public ShowKeyboardRunnable(CtaViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        ((InputMethodManager) ((Context) ServiceLocator.getService(0, 41360, this.helper.injector)).getSystemService("input_method")).toggleSoftInput(2, 0);
    }
}
