/*
 * Wraps a mutable search context as a PrivacyOptionSource, so the static getters in SpellerInfo
 * can read its query and vertical.
 */
package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;

public final class ContextSpellerInfo implements PrivacyOptionSource {
    public final SearchResultsMutableContext context;

    public ContextSpellerInfo(SearchResultsMutableContext context) {
        this.context = context;
    }
}
