package app.livingroom;

/**
 * A model that knows its GraphQL type: it reports its type tag and the type's name.
 */
public interface TypedModel {
    String getTypeName();
}
