package app.livingroom;

/**
 * An object of a GraphQL response: a node of the tree the model helpers read fields from.
 */
public interface GraphQLObjectType {
}
