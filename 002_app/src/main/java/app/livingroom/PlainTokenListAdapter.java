/*
 * Token list adapter that starts with a suggestion filter from the loader provider; a later setup
 * call replaces it.
 */
package app.livingroom;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;

public final class PlainTokenListAdapter extends TokenListAdapter {
    public PlainTokenListAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider, AssistedProvider loaderProvider) {
        super(inputMethodManager, filterProvider);
        this.suggestionFilter = loaderProvider.createLoader(new AdapterRef(this));
    }
}
