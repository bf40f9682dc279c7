package app.livingroom;

/**
 * A handler of the objective screen that runs on the events of the one class it names.
 */
public abstract class ModelEventSubscriber extends EventSubscriber {
    @Override
    public abstract Class getModelClass();
}
