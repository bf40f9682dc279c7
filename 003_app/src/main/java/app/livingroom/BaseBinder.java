package app.livingroom;

/**
 * A handler that binds the data each event carries into its views.
 */
public abstract class BaseBinder extends EventSubscriber {
    @Override
    public void handleEvent(Event event) {
        bindData(event);
    }

    public void bindData(Event data) {
    }
}
