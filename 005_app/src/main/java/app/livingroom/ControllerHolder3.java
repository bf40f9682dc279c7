package app.livingroom;

/** Holds a reference to the EndscreenChainingController */
public final class ControllerHolder3 {

    /**
     * ChainingState drops the controller by nulling this holder, and ChainFetchHandler checks the
     * holder before using it.
     */
    public final EndscreenChainingController controller;

    public ControllerHolder3(EndscreenChainingController syntheticField) {
        controller = syntheticField;
    }
}
