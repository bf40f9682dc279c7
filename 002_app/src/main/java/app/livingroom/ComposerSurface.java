package app.livingroom;

/** A composer surface of the broadcast screen: its controllers are bound to the composer model and released with it. */
public interface ComposerSurface {
    /** Binds the composer's controllers to the model it shows. */
    void bindComponents();

    /** Unloads the controllers bound in bindComponents. */
    void releaseControllers();
}
