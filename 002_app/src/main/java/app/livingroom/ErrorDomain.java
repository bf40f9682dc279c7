package app.livingroom;

/**
 * The family a GraphQL error belongs to.
 */
public enum ErrorDomain {
    GRAPHQL_KERROR_DOMAIN
}
