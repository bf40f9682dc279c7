/*
 * Shows or hides the soft keyboard for a given view through the system input method service; each
 * call looks the service up again from the view's own context and does nothing when that service
 * is absent.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Shows and hides the soft keyboard for the composer's fields.
 */
public final class KbComponent {
    public final APAProviderShape0S0000000 providerShape;
    public final ComposerEnvironment environment;

    public KbComponent(APAProviderShape0S0000000 providerShape, ComposerEnvironment environment) {
        this.providerShape = providerShape;
        this.environment = environment;
    }

    public final void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The view takes focus first, since the input method opens its keyboard for the
            // focused view and would otherwise ignore the request.
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }

    public final void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
