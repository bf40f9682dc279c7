package app.livingroom;

/**
 * A GraphQL query or mutation as the code that sets its variables sees it.
 */
public interface GraphQlQuery {
    GraphQLQuery2 setVariable(String name, Object value);

    GraphQLQuery2 setInput(String name, Object value);
}
