package X;

import com.facebook.search.api.GraphSearchQuery;

/** A screen whose search bar searches within what it shows. */
public interface SearchQueryProvider {
    GraphSearchQuery getSearchQuery();
}
