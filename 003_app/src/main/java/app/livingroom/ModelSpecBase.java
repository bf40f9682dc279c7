package app.livingroom;

/**
 * A boost-state handler that runs on the events of the one class it names.
 */
public abstract class ModelSpecBase extends EventSubscriber {
    @Override
    public abstract Class getModelClass();
}
