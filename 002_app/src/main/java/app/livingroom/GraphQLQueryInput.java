package app.livingroom;

/** A GraphQL query or mutation made up only of the inputs and arguments its caller puts on it. */
public class GraphQLQueryInput extends GraphQLQuery2 {
}
