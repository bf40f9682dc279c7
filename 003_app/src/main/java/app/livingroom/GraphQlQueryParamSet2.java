package app.livingroom;

/**
 * A GraphQL query whose named inputs can be set.
 */
public interface GraphQlQueryParamSet2 {
    void putInput(String name, Object value);
}
