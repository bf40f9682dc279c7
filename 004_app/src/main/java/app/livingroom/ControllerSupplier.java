package app.livingroom;

public interface ControllerSupplier {
    /**
     * Implemented by ComposerControllerAdapter, which reads from the composer store.
     */
    TransitionFactory getController();
}
