package app.livingroom;

/**
 * Builds the GraphQL query that a data-fetch section or component runs.
 */
public interface GraphQlQueryProvider {
    GraphQLQuery2 buildQuery();
}
