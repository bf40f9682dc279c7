package app.livingroom;

/** The tree model of one aggregated range in a text with entities, read by field key. */
public class AggregatedRangeModel extends GraphQLModel {
    public AggregatedRangeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
