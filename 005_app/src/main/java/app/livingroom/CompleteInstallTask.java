/*
 * Holds a complete-install request; ServiceTask.execute puts every session id into a bundle and
 * also passes the first id on its own, so sessionIds must not be empty. Extras are attached only
 * when non-null, and remote failures go to callback3.
 */
package app.livingroom;

import android.os.Bundle;

import java.util.List;

public final class CompleteInstallTask extends ServiceTask {
    public final SplitInstallClient client;
    public final List<Integer> sessionIds;
    public final Bundle extras;
    public final TaskCompleter callback3;

    public CompleteInstallTask(SplitInstallClient client, TaskCompleter callback, List<Integer> sessionIds, Bundle extras, TaskCompleter callback3) {
        super(callback);
        this.client = client;
        this.sessionIds = sessionIds;
        this.extras = extras;
        this.callback3 = callback3;
    }
}
