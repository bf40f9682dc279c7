package app.livingroom;

/** An environment that says whether a rebuilt part keeps the tree, and so the state, it had. */
public interface StateTransferEnvironment {
    boolean shouldTransferState();
}
