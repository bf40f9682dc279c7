package app.livingroom;

/** The tree model of one entity range in a text with entities, read by field key. */
public class EntityRangeModel extends GraphQLModel {
    public EntityRangeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
