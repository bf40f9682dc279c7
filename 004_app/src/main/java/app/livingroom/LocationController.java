package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;

/** The screen behind a location typeahead: told of each query, of the place picked or dropped, and of a cancel. */
public interface LocationController {
    void onQueryChanged(String query);

    void onLocationSelected(GraphQLPage page, boolean selected);

    void onTypeaheadCancelled();
}
