package app.livingroom;

/**
 * A list row's model with a decorator applied over it.
 */
public final class DecoratedModel implements ComponentModel2 {
    public final ComponentModel2 model;
    public final ModelDecorator decorator;

    public DecoratedModel(ComponentModel2 model, ModelDecorator decorator) {
        this.model = model;
        this.decorator = decorator;
    }
}
