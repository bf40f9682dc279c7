package app.livingroom;

/** A request that the GraphQL service is made to run, such as a mutation. */
public interface GraphQLServiceRequest {
}
