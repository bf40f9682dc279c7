/*
 * Builds the GraphQL query for a movie's showtimes from the values given at construction.
 * buildQuery always puts the movie id and city id into a call input. It adds feed tracking, as
 * JSON text, and the client entrypoint only when each is non-null. It then places that input into
 * the query along with the parameter string from the provider.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class ShowtimesFeedQuery implements GraphQlQueryProvider {

	public final NtContextProvider paramsProvider;
	public final String movieId;
	public final ArrayNode feedTracking;
	public final String cityId;
	public final String clientEntrypoint;

	public ShowtimesFeedQuery(String movieId, String cityId, String clientEntrypoint, ArrayNode arrayNode,
			NtContextProvider paramsProvider) {
		this.movieId = movieId;
		this.cityId = cityId;
		this.clientEntrypoint = clientEntrypoint;
		this.feedTracking = arrayNode;
		this.paramsProvider = paramsProvider;
	}

	@Override
	public final GraphQLQuery2 buildQuery() {
		String str = this.movieId;
		String str2 = this.cityId;
		String str3 = this.clientEntrypoint;
		ArrayNode arrayNode = this.feedTracking;
		NtContextProvider ntContextProvider = this.paramsProvider;
		GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape0S0000000(154);
		gQLCallInputCInputShape0S0000000.setStringField(str, 81);
		gQLCallInputCInputShape0S0000000.setStringField(str2, 47);
		// Example: an array holding one object is sent as the text of that JSON array rather than
		// as a nested value.
		if (arrayNode != null) {
			((GraphQlCallInput) gQLCallInputCInputShape0S0000000).setValue("feed_tracking", arrayNode.toString());
		}
		if (str3 != null) {
			((GraphQlCallInput) gQLCallInputCInputShape0S0000000).setValue("client_entrypoint", str3);
		}
		GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(42);
		gQSQStringShape0S0000000_0.putInputArgument(gQLCallInputCInputShape0S0000000, 11);
		// The provider is read on each buildQuery call, so the query gets its current params
		// string; paramsProvider must be non-null.
		gQSQStringShape0S0000000_0.putParam(ntContextProvider.getParamsString(), 8);
		return gQSQStringShape0S0000000_0;
	}
}
