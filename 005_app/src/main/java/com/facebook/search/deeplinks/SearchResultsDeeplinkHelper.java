package com.facebook.search.deeplinks;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the search results screen from the intent its deep link started, once its module is in place.
 */
public final class SearchResultsDeeplinkHelper extends IntentMapper {
    public SearchResultsDeeplinkHelper(InjectorContext injector) {
    }
}
