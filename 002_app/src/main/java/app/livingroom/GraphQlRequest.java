package app.livingroom;

/**
 * A GraphQL request kept in a store until it is done: the key it is stored under, the class of its
 * query and, once it has answered, its result.
 */
public class GraphQlRequest {
    public final Object key;
    public final Class queryClass;
    public Object result;

    public GraphQlRequest(Object key, Class queryClass) {
        this.key = key;
        this.queryClass = queryClass;
    }
}
