package app.livingroom;

/**
 * Runs JavaScript on the JSC library loaded by ReactInstanceHolder, for the app and device it
 * names.
 */
public final class JscExecutorFactory implements JsExecutorFactory {
    public final String appName;
    public final String deviceName;

    public JscExecutorFactory(String appName, String deviceName) {
        this.appName = appName;
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        return "JSCExecutor";
    }
}
