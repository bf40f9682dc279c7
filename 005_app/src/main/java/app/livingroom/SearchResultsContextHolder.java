package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;

/** Holds the context of the search whose results it shows. */
public interface SearchResultsContextHolder {
    SearchResultsMutableContext getSearchResultsContext();
}
