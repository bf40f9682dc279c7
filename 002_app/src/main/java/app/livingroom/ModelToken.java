package app.livingroom;

/**
 * A token backed by a graph model, whose display text is a string field of that model.
 */
public class ModelToken extends BaseToken {
    public final GraphQLModel model;

    public ModelToken(GraphQLModel model) {
        this.model = model;
    }
}
