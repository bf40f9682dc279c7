package app.livingroom;

/** A state update of the given type about one item of a list, such as the item the viewer removed. */
public class DeletedStateUpdate extends PendingStateUpdate {
    public DeletedStateUpdate(int type, Object item) {
        super(type, item);
    }
}
