package app.livingroom;

/** Binds the buttons of a boost flow's cards, made by the factory. */
public final class BoostButtonBinder {
    public final BoostButtonFactory buttonFactory;

    public BoostButtonBinder(BoostButtonFactory buttonFactory) {
        this.buttonFactory = buttonFactory;
    }
}
