package app.livingroom;

/** The id node of a tagged feed item; getString(23) reads its id. */
public final class TaggedItemId extends GraphQLModel {
    private TaggedItemId(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
