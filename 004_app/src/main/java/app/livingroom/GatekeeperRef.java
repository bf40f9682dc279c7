package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Finds people by name for a user selector on one surface, named by the gatekeeper that guards
 * it: the default people search, asked with that name as its surface.
 */
public final class GatekeeperRef implements ColorScheme {
  public final String name;
  private final DefaultColorScheme search = new DefaultColorScheme();

  public GatekeeperRef(String name) {
    this.name = name;
  }

  @Override
  public final GraphQLQuery2 buildQuery(FetchParams3 params, Object cursor) {
    GraphQLQuery2 query = this.search.buildQuery(params, cursor);
    query.putString("surface", this.name);
    return query;
  }

  @Override
  public final PageResult parseResult(GraphQLResult result, Object cursor) {
    return this.search.parseResult(result, cursor);
  }
}
