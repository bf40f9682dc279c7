package app.livingroom;

/** The host of a boosted post's preview: its buttons come from the factory, bound by the binder. */
public final class BoostedPostHost2 {
    public final BoostButtonFactory buttonFactory;
    public final BoostButtonBinder buttonBinder;

    public BoostedPostHost2(BoostButtonFactory buttonFactory, BoostButtonBinder buttonBinder) {
        this.buttonFactory = buttonFactory;
        this.buttonBinder = buttonBinder;
    }
}
