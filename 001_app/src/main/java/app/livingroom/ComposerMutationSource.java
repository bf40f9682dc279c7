package app.livingroom;

/**
 * A composer host whose model is changed through the transactions of its controller; getMutator is
 * the name the launchers read it under.
 */
public interface ComposerMutationSource extends ControllerSupplier {
    default TransitionFactory getMutator() {
        return getController();
    }
}
