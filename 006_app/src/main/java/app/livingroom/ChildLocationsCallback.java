package app.livingroom;

import android.location.Location;

import java.util.concurrent.Callable;

/**
 * Fetches the child locations of the fragment's page, nearest to the viewer's location first when
 * one was passed in. The result is the GraphQL result that PageLocationsCallback reads.
 */
public final class ChildLocationsCallback implements Callable {
    public final PageChildLocationsListFragment fragment;

    public ChildLocationsCallback(PageChildLocationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() throws Exception {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "PageChildLocationsQuery");
        query.putStringArgument("page_id", this.fragment.profileId);
        Location location = this.fragment.userLocation;
        if (location != null) {
            query.putParam("user_latitude", Double.valueOf(location.getLatitude()));
            query.putParam("user_longitude", Double.valueOf(location.getLongitude()));
        }
        return this.fragment.cacheLoader.fetch(GraphQLRequest.build(query)).get();
    }
}
