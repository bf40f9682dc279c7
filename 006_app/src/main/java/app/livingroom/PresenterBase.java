package app.livingroom;

/**
 * A presenter that is registered on an event bus and binds each event of the model class it names
 * to its view.
 */
public abstract class PresenterBase extends EventSubscriber {
    @Override
    public abstract Class getModelClass();

    public abstract void bindModel(Event event);

    @Override
    public void onExecute(Event event) {
        bindModel(event);
    }
}
