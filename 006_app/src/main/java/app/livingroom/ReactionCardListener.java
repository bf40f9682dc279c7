package app.livingroom;

/**
 * Listens to a reaction card; ReactionCardNode holds one. No file here calls a member of it.
 */
public interface ReactionCardListener {
}
