package app.livingroom;

/**
 * Event subscriber that forwards the model of a {@link ShapeModelHolderE}
 * event to a {@link RowState} view.
 */
public final class ViewUpdateSubscriber extends ShapeModelSubscriber {

    // View that receives model updates
    public final RowState view;

    /**
     * The target view is fixed for the life of this subscriber.
     */
    public ViewUpdateSubscriber(RowState view) {
        this.view = view;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast holds because the base class subscribes only to ShapeModelHolderE.
        ShapeModelHolderE shapeEvent = (ShapeModelHolderE) event;
        view.setValue(shapeEvent.model);
    }
}
