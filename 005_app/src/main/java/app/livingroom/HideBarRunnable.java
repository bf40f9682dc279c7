/*
 * Hides an autofill bar's view when run. AutofillIntentHandler posts it to the bar's main-thread
 * handler, and a bar whose view was never inflated is left untouched.
 */
package app.livingroom;

import android.view.View;

public final class HideBarRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.browser.lite.extensions.businessextension.autofill.BusinessExtensionAutofillController$2";
    public final AutofillSuggestionBar bar;

    public HideBarRunnable(AutofillSuggestionBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        AutofillSuggestionBar bar = this.bar;
        View barView = bar.barView;
        // Skipping null or already-GONE views makes repeated hides harmless.
        if (barView != null && barView.getVisibility() != View.GONE) {
            bar.barView.setVisibility(View.GONE);
        }
    }
}
