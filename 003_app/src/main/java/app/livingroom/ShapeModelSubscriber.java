package app.livingroom;

/**
 * Event subscriber base for the {@link ShapeModelHolderE} event.
 * Subclasses only need to override {@code onEvent(Event)}.
 *
 * @see EventSubscriber
 */
public abstract class ShapeModelSubscriber extends EventSubscriber {

    @Override
    public final Class getEventClass() {
        // Limits delivery to ShapeModelHolderE, which is what makes the casts in subclasses'
        // onEvent safe.
        return ShapeModelHolderE.class;
    }
}
