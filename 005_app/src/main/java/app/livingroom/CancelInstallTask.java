/*
 * Holds the arguments for one cancel-install request; ServiceTask.execute reads client and
 * sessionId, and reports remote failures on callback6 rather than the base callback.
 */
package app.livingroom;

public final class CancelInstallTask extends ServiceTask {
    public final SplitInstallClient client;
    public final int sessionId;
    public final TaskCompleter callback6;

    public CancelInstallTask(SplitInstallClient client, TaskCompleter callback, int sessionId, TaskCompleter callback6) {
        super(callback);
        this.client = client;
        this.sessionId = sessionId;
        this.callback6 = callback6;
    }
}
