package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * Loads the bootstrap entities of a search, matched on the device before the server answers.
 */
public interface BootstrapLoader {
    boolean canLoadFor(SearchResultsMutableContext context, ImmutableList filters);
}
