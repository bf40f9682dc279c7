package app.livingroom;

/**
 * Asks the split-install service for the states of the client's sessions; the answer and any
 * failure go to the inherited callback.
 */
public final class GetSessionStatesTask extends ServiceTask {
    public final SplitInstallClient client;

    public GetSessionStatesTask(SplitInstallClient client, TaskCompleter callback) {
        super(callback);
        this.client = client;
    }
}
