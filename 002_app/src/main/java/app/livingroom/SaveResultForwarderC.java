package app.livingroom;

/**
 * Completion listener that forwards success as true and failure as false to the coordinator's
 * notifyCallback.
 */
public final class SaveResultForwarderC implements CompletionListener {
    public final SaveActionCoordinator owner;

    public SaveResultForwarderC(SaveActionCoordinator coordinator) {
        owner = coordinator;
    }

    public final void onFailure() {
        SaveActionCoordinator.notifyCallback(owner, false);
    }

    public final void onSuccess() {
        SaveActionCoordinator.notifyCallback(owner, true);
    }
}
