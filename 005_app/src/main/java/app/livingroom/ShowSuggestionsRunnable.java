/*
 * Renders autofill suggestions into a bar on the UI thread. On the first run the bar's view is
 * inflated from a ViewStub under the anchor; after that it is reused, scrolled back to the start
 * and made visible. The suggestion layout is emptied, and one row is inflated for each suggestion
 * showing its display value. Each row gets a click listener carrying the bar, host, item and
 * callback id.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.android.instantexperiences.autofill.model.BrowserExtensionsAutofillData;

import java.util.ArrayList;

public final class ShowSuggestionsRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.browser.lite.extensions.businessextension.autofill.BusinessExtensionAutofillController$1";
    public final String callbackId;
    public final ArrayList suggestions;
    public final AutofillSuggestionBar bar;

    public ShowSuggestionsRunnable(AutofillSuggestionBar bar, ArrayList suggestions, String callbackId) {
        this.bar = bar;
        this.suggestions = suggestions;
        this.callbackId = callbackId;
    }

    @Override
    public final void run() {
        AutofillSuggestionBar bar = this.bar;
        ArrayList<BrowserExtensionsAutofillData> data = this.suggestions;
        String callbackId = this.callbackId;
        View anchor = bar.anchorView;
        // inflate replaces the stub in the hierarchy and works only once, so barView is the only
        // handle kept for later runs.
        if (bar.barView == null) {
            final ViewStub viewStub = (ViewStub) anchor.findViewById(R.id.autofill_bar_stub);
            viewStub.setLayoutResource(R.layout.autofill_suggestion_bar);
            bar.barView = viewStub.inflate();
        }
        bar.barView.scrollTo(0, 0);
        bar.barView.setVisibility(View.VISIBLE);
        final LinearLayout linearLayout = (LinearLayout) bar.barView.findViewById(R.id.autofill_suggestion_layout);
        // Clearing first stops rows from an earlier show from piling up. An empty list leaves the
        // bar visible with no rows.
        linearLayout.removeAllViews();
        for (final BrowserExtensionsAutofillData item : data) {
            // Each row is inflated with a null parent and attachToRoot false, then added to the
            // layout explicitly.
            final LiveIndicatorView liveIndicatorView = (LiveIndicatorView) LayoutInflater.from(bar.context)
                    .inflate(R.layout.autofill_suggestion, null, false);
            final FbTextView fbTextView = (FbTextView) liveIndicatorView.findViewById(R.id.autofill_suggestion_content);
            fbTextView.setText(item.getDisplayValue());
            fbTextView.setOnClickListener(new SuggestionClickListener(bar, bar.host, item, callbackId));
            linearLayout.addView(liveIndicatorView);
        }
    }
}
