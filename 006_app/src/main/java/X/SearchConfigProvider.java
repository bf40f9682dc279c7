package X;

import com.facebook.search.api.SearchConfig;

/** A screen that gives the search bar the config its searches start from; null for none. */
public interface SearchConfigProvider {
    SearchConfig getSearchConfig();
}
