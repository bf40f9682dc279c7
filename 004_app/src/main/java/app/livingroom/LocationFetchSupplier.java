/*
 * Captures a location, a request spec and a query string so that a GraphQL query can be built
 * later on demand. Each call to buildQuery hands all three, unchanged, to the stored
 * LocationQueryBuilder.
 */
package app.livingroom;

import android.location.Location;

public final class LocationFetchSupplier implements GraphQlQueryProvider {
	public final LocationQueryBuilder fetcher;
	public final Location location;
	public final LocationSpec request;
	public final String query;

	@Override
	public final GraphQLQuery2 buildQuery() {
		return this.fetcher.buildQuery(this.location, this.request, this.query);
	}

	public LocationFetchSupplier(final LocationQueryBuilder fetcher,
			final Location location, final LocationSpec request,
			final String query) {
		this.fetcher = fetcher;
		this.location = location;
		this.request = request;
		this.query = query;
	}
}
