/*
 * Holds a deferred-uninstall request; ServiceTask.execute converts moduleNames with
 * SplitInstallClient.modulesToList, calls AcW on the service and reports remote failures on
 * callback5.
 */
package app.livingroom;

import java.util.List;

public final class DeferredUninstallTask extends ServiceTask {
    public final SplitInstallClient client;
    public final List<String> moduleNames;
    public final TaskCompleter callback5;

    public DeferredUninstallTask(SplitInstallClient client, TaskCompleter callback, List<String> moduleNames, TaskCompleter callback5) {
        super(callback);
        this.client = client;
        this.moduleNames = moduleNames;
        this.callback5 = callback5;
    }
}
