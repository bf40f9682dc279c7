package app.livingroom;

/** A list of GraphQL models, as a model's list field gives it. */
public interface ModelCollection extends Iterable {
    int size();
}
