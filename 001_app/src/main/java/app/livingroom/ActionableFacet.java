package app.livingroom;

/** A story's actionable facet, read from the GraphQL tree like the other story models. */
public final class ActionableFacet extends GraphQLModel {
    private ActionableFacet(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
