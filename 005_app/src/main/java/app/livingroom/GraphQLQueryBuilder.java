package app.livingroom;

/** A GraphQL mutation whose inputs its caller sets by name, with no stored query behind it. */
public final class GraphQLQueryBuilder extends GraphQLQuery2 {
}
