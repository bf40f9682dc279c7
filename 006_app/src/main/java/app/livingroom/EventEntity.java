package app.livingroom;

/**
 * An event as the creation flow holds it: its id and the model of its owner.
 */
public class EventEntity extends GraphQLModel {
    public EventEntity(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getId() {
        return getString(3355);
    }

    /** The owner of the event; null while unset. */
    public final GraphQLModel getOwner() {
        return (GraphQLModel) getObjectValue("owner".hashCode());
    }
}
