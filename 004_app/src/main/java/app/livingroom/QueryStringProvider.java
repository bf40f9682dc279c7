/*
 * Supplies a new query object on each buildQuery call, with the string given to the constructor
 * bound to the query_string argument.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/**
 * Provides a query for the given query string.
 */
public final class QueryStringProvider implements GraphQlQueryProvider {
  public final String queryString;

  public QueryStringProvider(String queryString) {
    this.queryString = queryString;
  }

  @Override
  public final GraphQLQuery2 buildQuery() {
    String localQueryString = queryString;
    GraphQLQuery2 query = new GQSQStringShape0S0000000_0(119);
    query.putStringArgument("query_string", localQueryString);

    return query;
  }
}
