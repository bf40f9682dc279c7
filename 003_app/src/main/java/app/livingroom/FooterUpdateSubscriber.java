package app.livingroom;

/**
 * Event subscriber that forwards the model of a {@link ShapeModelHolderE}
 * event to the row view of a {@link BoostDurationPlugin}.
 *
 * @see BoostDurationPlugin#bind
 */
public final class FooterUpdateSubscriber extends ShapeModelSubscriber {

    public final BoostDurationPlugin plugin;

    public FooterUpdateSubscriber(BoostDurationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast holds because the base class subscribes only to ShapeModelHolderE.
        ShapeModelHolderE shapeEvent = (ShapeModelHolderE) event;
        // Requires a bound plugin, since clearViews() sets view to null.
        plugin.view.setValue(shapeEvent.model);
    }
}
