/*
 * Defers building a GraphQL query for a request spec. buildQuery calls the stored
 * LocationQueryBuilder with that spec and null for both the location and the query string.
 */
package app.livingroom;

public final class RequestFetchSupplier implements GraphQlQueryProvider {

	public final LocationQueryBuilder fetcher;
	public final LocationSpec request;

	@Override
	public final GraphQLQuery2 buildQuery() {
		return this.fetcher.buildQuery(null, this.request, null);
	}

	public RequestFetchSupplier(final LocationQueryBuilder fetcher,
			final LocationSpec request) {
		this.fetcher = fetcher;
		this.request = request;
	}
}
