package app.livingroom;

/**
 * Asks the app-update service to install the update it has downloaded for packageName.
 */
public final class CompleteUpdateTask extends ServiceTask {
    public final UpdateServiceHolder updateServiceHolder;
    public final String packageName;

    public CompleteUpdateTask(UpdateServiceHolder updateServiceHolder, TaskCompleter callback, String packageName) {
        super(callback);
        this.updateServiceHolder = updateServiceHolder;
        this.packageName = packageName;
    }
}
