package app.livingroom;

/**
 * Asks the app-update service whether an update of packageName is available.
 */
public final class RequestUpdateInfoTask extends ServiceTask {
    public final UpdateServiceHolder updateServiceHolder;
    public final String packageName;

    public RequestUpdateInfoTask(UpdateServiceHolder updateServiceHolder, TaskCompleter callback, String packageName) {
        super(callback);
        this.updateServiceHolder = updateServiceHolder;
        this.packageName = packageName;
    }
}
