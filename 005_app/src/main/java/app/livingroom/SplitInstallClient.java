/*
 * Each request method makes a TaskCompleter, posts a task holding this client and that completer
 * to the service binding, and hands back the completer's future, which resolves only when the task
 * completes it. Session states reported through onSessionState are stored by session id and read
 * back by getInstalledModules; both take the lock on the state map, so reports and reads can come
 * from different threads.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.internal.PlayStoreServices;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Requests module installs from the Play Store's split-install service and keeps the last known
 * state of each install session.
 */
public final class SplitInstallClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("SplitInstallService");
    /**
     * The status value that getInstalledModules counts as installed.
     */
    private static final int STATUS_INSTALLED = 5;

    public final ServiceBinding serviceHolder;
    public final String packageName;
    /**
     * Insertion-ordered map from session id to the latest state bundle; a later report for the
     * same id replaces the earlier one in its place.
     */
    private final Map<Integer, Bundle> sessionStates = new LinkedHashMap<>();

    public SplitInstallClient(Context context) {
        this.packageName = context.getPackageName();
        this.serviceHolder = new ServiceBinding(PlayStoreServices.splitInstallService(), SplitInstallServiceConverter.INSTANCE);
    }

    /** One Bundle per module, keyed "module_name", as the service takes them. */
    public static ArrayList modulesToList(Collection<String> moduleNames) {
        // Sized to the module count up front; an empty collection gives an empty list.
        ArrayList<Bundle> modules = new ArrayList<>(moduleNames.size());
        for (String moduleName : moduleNames) {
            Bundle module = new Bundle();
            module.putString("module_name", moduleName);
            modules.add(module);
        }
        return modules;
    }

    public ListenableFuture<Object> startInstall(Collection<String> moduleNames, Collection<String> languages) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new StartInstallTask(this, completer, moduleNames, languages, completer));
        return completer.getFuture();
    }

    public ListenableFuture<Object> cancelInstall(int sessionId) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new CancelInstallTask(this, completer, sessionId, completer));
        return completer.getFuture();
    }

    public ListenableFuture<Object> completeInstall(List<Integer> sessionIds, Bundle extras) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new CompleteInstallTask(this, completer, sessionIds, extras, completer));
        return completer.getFuture();
    }

    public ListenableFuture<Object> deferredInstall(List<String> moduleNames) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new DeferredInstallTask(this, completer, moduleNames, completer));
        return completer.getFuture();
    }

    public ListenableFuture<Object> deferredUninstall(List<String> moduleNames) {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new DeferredUninstallTask(this, completer, moduleNames, completer));
        return completer.getFuture();
    }

    public ListenableFuture<Object> getSessionStates() {
        TaskCompleter completer = new TaskCompleter();
        serviceHolder.post(new GetSessionStatesTask(this, completer));
        return completer.getFuture();
    }

    /** Reads every session's state from the service again. */
    public void refresh() {
        // The future is dropped, so a caller of refresh gets no result or failure back.
        getSessionStates();
    }

    public void onSessionState(Bundle state) {
        synchronized (sessionStates) {
            // Bundle.getInt gives 0 when the key is absent, so states without a session id all
            // share key 0 and overwrite each other.
            sessionStates.put(state.getInt("session_id"), state);
        }
    }

    public Set<String> getInstalledModules() {
        Set<String> installed = new HashSet<>();
        synchronized (sessionStates) {
            for (Bundle state : sessionStates.values()) {
                ArrayList<String> moduleNames = state.getStringArrayList("module_names");
                // Only states whose status equals STATUS_INSTALLED and that carry a module list
                // count; a module named by several sessions appears once in the returned set,
                // which is built fresh on each call.
                if (state.getInt("status") == STATUS_INSTALLED && moduleNames != null) {
                    installed.addAll(moduleNames);
                }
            }
        }
        return installed;
    }
}
