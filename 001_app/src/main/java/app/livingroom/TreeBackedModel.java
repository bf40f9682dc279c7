package app.livingroom;

/** Marks a story model whose fields are read from its GraphQL tree. */
public interface TreeBackedModel {
}
