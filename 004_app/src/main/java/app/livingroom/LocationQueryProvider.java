package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/**
 * Builds the query for the name of the place at one point, which stays fixed for the life of the
 * provider. The query has no index in the app's tables, so it takes one of its own.
 */
public final class LocationQueryProvider implements GraphQlQueryProvider {
    // The index of the location name query, past the generated ones.
    public static final int QUERY_INDEX = 1000;

    public final LatLng latLng;

    public LocationQueryProvider(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(QUERY_INDEX);
        query.A07("latitude", this.latLng.latitude);
        query.A07("longitude", this.latLng.longitude);
        return query;
    }
}
