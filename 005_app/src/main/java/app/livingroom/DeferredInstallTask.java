/*
 * Holds a deferred-install request; ServiceTask.execute converts moduleNames with
 * SplitInstallClient.modulesToList, calls Adi on the service and reports remote failures on
 * callback4.
 */
package app.livingroom;

import java.util.List;

public final class DeferredInstallTask extends ServiceTask {
    public final SplitInstallClient client;
    public final List<String> moduleNames;
    public final TaskCompleter callback4;

    public DeferredInstallTask(SplitInstallClient client, TaskCompleter callback, List<String> moduleNames, TaskCompleter callback4) {
        super(callback);
        this.client = client;
        this.moduleNames = moduleNames;
        this.callback4 = callback4;
    }
}
