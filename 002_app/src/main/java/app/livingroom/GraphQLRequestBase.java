package app.livingroom;

/**
 * A generated GraphQL request, query or mutation, before it is sent: its parameters, set by name
 * or by position.
 */
public class GraphQLRequestBase extends GraphQLQuery2 {
    public GraphQLRequestBase(Object queryClass, Object queryId, Object queryName) {
        super(queryClass, queryId, queryName);
    }
}
