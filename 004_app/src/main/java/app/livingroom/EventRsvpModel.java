/*
 * Wraps a GraphQL tree model and exposes its identifier, which is read from one string field of
 * the underlying tree.
 */
package app.livingroom;

public final class EventRsvpModel extends GraphQLModel implements Identifiable {

    private EventRsvpModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getId() {
        return ((GraphQLModel) this).getStringField(3355);
    }
}
