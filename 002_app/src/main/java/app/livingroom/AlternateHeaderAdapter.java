/*
 * Section header adapter that builds one more suggestion filter from a reference to itself: from
 * the loader provider when the flag is true, from the fallback provider otherwise.
 */
package app.livingroom;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;

public final class AlternateHeaderAdapter extends SectionHeaderAdapter {
    public final SuggestionFilter suggestionsLoader3;

    public AlternateHeaderAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider, AssistedProvider loaderProvider, AssistedProvider fallbackProvider, Boolean bool) {
        super(inputMethodManager, filterProvider, loaderProvider);
        // Unboxing the flag throws NullPointerException when it is null.
        if (bool.booleanValue()) {
            this.suggestionsLoader3 = loaderProvider.createLoader(new AdapterRef(this));
        } else {
            this.suggestionsLoader3 = fallbackProvider.createFallbackLoader(new AdapterRef(this));
        }
    }
}
