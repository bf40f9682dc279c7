/*
 * Builds the GraphQL request for a movie's promo data from a movie id, a context input, referral
 * logging values and the current location. buildQuery assembles a logging-context input from
 * MovieLoggingParams, an optional location input from LocationSelector and the movie id into one
 * parameter set. It then wraps that set in the request.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.movies.location.LocationResult;

public final class MoviePromoQuery implements GraphQlQueryProvider {
    public final LocationSelector locationManager;
    public final String movieId;
    public final NtContextProvider ntContextProvider;
    public final MovieLoggingParams refParams;

    public MoviePromoQuery(String str, NtContextProvider ntContextProvider, MovieLoggingParams movieLoggingParams, LocationSelector locationSelector) {
        this.movieId = str;
        this.ntContextProvider = ntContextProvider;
        this.refParams = movieLoggingParams;
        this.locationManager = locationSelector;
    }

    @Override
    public final EventLogExtras buildQuery() {
        String str = this.movieId;
        GraphQlCallInput ntContext = this.ntContextProvider.getNtContext();
        MovieLoggingParams movieLoggingParams = this.refParams;
        LocationSelector locationSelector = this.locationManager;
        // Only refSurface, refMechanism, sessionId and type go into the logging context. The
        // referrer and tracking fields are left out.
        GQLCallInputCInputShape0S0000000 loggingContext = new GQLCallInputCInputShape0S0000000(199);
        loggingContext.A0G(movieLoggingParams.refSurface, 116);
        loggingContext.A0G(movieLoggingParams.refMechanism, 114);
        loggingContext.A0G(movieLoggingParams.sessionId, 127);
        loggingContext.A0G(movieLoggingParams.type, 141);
        GQLCallInputCInputShape0S0000000 locationInput = null;
        // Loading first lets a device fix fill lastLocation if nothing has been set yet, so the
        // query can carry coordinates even on a first visit.
        LocationSelector.loadLastKnownLocation(locationSelector);
        LocationResult locationResult = locationSelector.lastLocation;
        if (locationResult != null) {
            locationInput = new GQLCallInputCInputShape0S0000000(121);
            locationInput.A0E(locationResult.latitude, 4);
            locationInput.A0E(locationSelector.lastLocation.longitude, 6);
        }
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.A00("nt_context", ntContext);
        graphQlQueryParamSet.A00("movie_logging_context", loggingContext);
        graphQlQueryParamSet.A03("movie_id", str);
        // When no location is known, the location parameter is left out entirely rather than sent
        // empty.
        if (locationInput != null) {
            graphQlQueryParamSet.A00("location", locationInput);
        }
        EventLogExtras eventLogExtras = new EventLogExtras(GSTModelShape1S0000000.class, 2024248819, 1596509136L, false, true, 0, "MoviePromoNTQuery", null, 1596509136L);
        eventLogExtras.setParams(graphQlQueryParamSet);
        // Returns the query object of the created request, cast back to EventLogExtras.
        return (EventLogExtras) GraphQLRequest.create(eventLogExtras).query;
    }
}
