/*
 * Builds the GraphQL request for theaters showing a movie, from the movie id, a showtimes session
 * id, an optional location and referral values. When a location is given, it is nested inside the
 * showtimes-context input together with a range value. The request also carries profile picture
 * sizing taken from a dimension resource.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.movies.location.LocationResult;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;

public final class TheaterShowtimesQuery implements GraphQlQueryProvider {
    public final String movieId;
    public final String sessionId;
    public final LocationResult location;
    public final MovieLoggingParams refParams;
    public final ComponentContext2 resourcesProvider;

    public TheaterShowtimesQuery(String str, String str2, LocationResult locationResult, MovieLoggingParams movieLoggingParams, ComponentContext2 componentContext2) {
        this.movieId = str;
        this.sessionId = str2;
        this.location = locationResult;
        this.refParams = movieLoggingParams;
        this.resourcesProvider = componentContext2;
    }

    @Override
    public final EventLogExtras buildQuery() {
        String str = this.movieId;
        String str2 = this.sessionId;
        LocationResult locationResult = this.location;
        MovieLoggingParams movieLoggingParams = this.refParams;
        // Read each time the query is built, as a pixel size for the current resources.
        int dimensionPixelSize = ((ComponentContext) this.resourcesProvider).getResources().getDimensionPixelSize(2132082962);
        GQLCallInputCInputShape0S0000000 showtimesContext = new GQLCallInputCInputShape0S0000000(201);
        // Both the sessionId passed in and the one from refParams are set, under different keys.
        showtimesContext.A0G(str2, 37);
        showtimesContext.A0G(movieLoggingParams.sessionId, 127);
        showtimesContext.A0G(movieLoggingParams.refSurface, 116);
        showtimesContext.A0G(movieLoggingParams.refMechanism, 114);
        // Without a location, the context carries neither coordinates nor a range.
        if (locationResult != null) {
            GQLCallInputCInputShape0S0000000 coordinates = new GQLCallInputCInputShape0S0000000(157);
            coordinates.A0E(locationResult.latitude, 4);
            coordinates.A0E(locationResult.longitude, 6);
            showtimesContext.A0C(coordinates, 22);
            ((GraphQlCallInput) showtimesContext).A09("range", 32186);
        }
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.A03("movieID", str);
        graphQlQueryParamSet.A00("movie_showtimes_context", showtimesContext);
        graphQlQueryParamSet.A02("profile_scale", 1.0d);
        graphQlQueryParamSet.A02("profile_width", dimensionPixelSize);
        // Checked only after the parameters are assembled. A null movieId throws
        // IllegalArgumentException here.
        Preconditions.checkArgument(str != null);
        EventLogExtras eventLogExtras = new EventLogExtras(GSTModelShape1S0000000.class, -2048974189, 3025948816L, false, true, 0, "TheaterShowtimesQuery", null, 3025948816L);
        eventLogExtras.setParams(graphQlQueryParamSet);
        return (EventLogExtras) GraphQLRequest.create(eventLogExtras).query;
    }
}
