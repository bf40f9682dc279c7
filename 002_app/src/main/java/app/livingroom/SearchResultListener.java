package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Hears the member picker's sections: each update carries every non-empty section by key, then
 * onSectionComplete says whether more is still loading.
 */
public interface SearchResultListener {
    void onSectionsUpdated(ImmutableMap sections);

    void onSectionComplete(boolean loading);
}
