package app.livingroom;

/**
 * A GraphQL node model that the shape accessors read by field.
 */
public interface GraphQLNode3 extends PrivacyOptionSource {
}
