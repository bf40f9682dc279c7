package app.livingroom;

/**
 * A story model read from its GraphQL tree; the type and field ids go to GraphQLModel.
 */
public abstract class TreeBackedModel2 extends GraphQLModel {
    public TreeBackedModel2(int type, int[] fields) {
        super(type, fields);
    }
}
