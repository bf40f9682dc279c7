/*
 * Holds a start-install request. ServiceTask.execute sends moduleNames followed by one Bundle for
 * each entry in languages, so an empty languages collection sends modules only. Remote failures go
 * to callback2.
 */
package app.livingroom;

import java.util.Collection;

public final class StartInstallTask extends ServiceTask {
    public final SplitInstallClient client;
    public final Collection<String> moduleNames;
    public final Collection<String> languages;
    public final TaskCompleter callback2;

    public StartInstallTask(SplitInstallClient client, TaskCompleter callback, Collection<String> moduleNames, Collection<String> languages, TaskCompleter callback2) {
        super(callback);
        this.client = client;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.callback2 = callback2;
    }
}
