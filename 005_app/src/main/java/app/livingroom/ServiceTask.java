/*
 * Each instance is a Runnable that makes one call on a bound remote service. The subclasses only
 * hold data, and execute picks the call by the task's runtime type. Every call receives a result
 * object (ae, y, ag, z, ab, ac, h or i) built from the owning client or holder and a completer,
 * and a RemoteException is logged and set on that completer. run wraps execute so that any other
 * exception is set on the base callback.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.h;
import com.google.android.play.core.appupdate.i;
import com.google.android.play.core.internal.ba;
import com.google.android.play.core.internal.l;
import com.google.android.play.core.splitinstall.ab;
import com.google.android.play.core.splitinstall.ac;
import com.google.android.play.core.splitinstall.ae;
import com.google.android.play.core.splitinstall.ag;
import com.google.android.play.core.splitinstall.y;
import com.google.android.play.core.splitinstall.z;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ServiceTask implements Runnable {
    /**
     * Null when the no-argument constructor is used; run then drops any exception from execute.
     */
    public final TaskCompleter callback;

    public ServiceTask() {
        this.callback = null;
    }

    public ServiceTask(TaskCompleter callback) {
        this.callback = callback;
    }

    /**
     * The instanceof chain is checked in order, and the final branch casts without checking. A
     * subclass not named here therefore fails with ClassCastException, which run sends to the base
     * callback.
     */
    public void execute() {
        if (this instanceof GetSessionStatesTask) {
            GetSessionStatesTask getSessionStates = (GetSessionStatesTask) this;

            try {
                SplitInstallClient client = getSessionStates.client;
                ((ba) client.serviceHolder.service).AYS(client.packageName,
                        new ae(client, getSessionStates.callback));
            } catch (RemoteException e) {
                SplitInstallClient.logger.warn(e, "getSessionStates");
                getSessionStates.callback.setException(new RuntimeException(e));
            }
        } else if (this instanceof CancelInstallTask) {
            CancelInstallTask cancelInstall = (CancelInstallTask) this;

            try {
                SplitInstallClient client = cancelInstall.client;
                ba service = (ba) client.serviceHolder.service;
                String packageName = client.packageName;
                int sessionId = cancelInstall.sessionId;
                Bundle options = new Bundle();
                // Every split-install request except get-session-states carries the same
                // playcore_version_code value in its bundle.
                options.putInt("playcore_version_code", 10307);
                service.AcU(packageName, sessionId, options, new y(cancelInstall.client, cancelInstall.callback6));
            } catch (RemoteException e) {
                SplitInstallClient.logger.warn(e, "cancelInstall(%d)", cancelInstall.sessionId);
                cancelInstall.callback6.setException(new RuntimeException(e));
            }
        } else if (this instanceof StartInstallTask) {
            StartInstallTask startInstall = (StartInstallTask) this;
            // The result is a raw ArrayList, and one Bundle per language is appended after the
            // module entries. For example, modules [a] with languages [fr, de] sends a, then a
            // bundle with language=fr, then one with language=de. Languages must not be null,
            // because its size is read.
            ArrayList modules = SplitInstallClient.modulesToList(startInstall.moduleNames);
            Collection<String> languages = startInstall.languages;
            ArrayList<Bundle> languageBundles = new ArrayList<>(languages.size());

            for (String language : languages) {
                Bundle languageBundle = new Bundle();
                languageBundle.putString("language", language);
                languageBundles.add(languageBundle);
            }

            modules.addAll(languageBundles);

            try {
                SplitInstallClient client = startInstall.client;
                ba service = (ba) client.serviceHolder.service;
                String packageName = client.packageName;
                Bundle options = new Bundle();
                options.putInt("playcore_version_code", 10307);
                service.AYT(packageName, modules, options, new ag(startInstall.client, startInstall.callback2));
            } catch (RemoteException e) {
                SplitInstallClient.logger
                        .warn(e, "startInstall(%s,%s)", startInstall.moduleNames, startInstall.languages);
                startInstall.callback2.setException(new RuntimeException(e));
            }
        } else if (this instanceof CompleteInstallTask) {
            CompleteInstallTask completeInstall = (CompleteInstallTask) this;
            Bundle bundle = new Bundle();
            bundle.putInt("playcore_version_code", 10307);
            // All session ids go into the bundle as a copied list, while only the first is passed
            // as its own argument. An empty list throws IndexOutOfBoundsException at get(0) inside
            // the try, which is not a RemoteException, so run reports it on the base callback.
            bundle.putIntegerArrayList("session_id", new ArrayList<>(completeInstall.sessionIds));
            Bundle extras = completeInstall.extras;
            if (extras != null) {
                bundle.putBundle("session_complete.client_extras", extras);
            }

            try {
                SplitInstallClient client = completeInstall.client;
                ((ba) client.serviceHolder.service)
                        .AYQ(client.packageName, completeInstall.sessionIds.get(0), bundle,
                                new z(completeInstall.client, completeInstall.callback3));
            } catch (RemoteException e) {
                SplitInstallClient.logger.warn(e, "completeInstall");
                completeInstall.callback3.setException(new RuntimeException(e));
            }
        } else if (this instanceof DeferredInstallTask) {
            DeferredInstallTask deferredInstall = (DeferredInstallTask) this;

            try {
                SplitInstallClient client = deferredInstall.client;
                ba service = (ba) client.serviceHolder.service;
                String packageName = client.packageName;
                ArrayList modules = SplitInstallClient.modulesToList(deferredInstall.moduleNames);
                Bundle options = new Bundle();
                options.putInt("playcore_version_code", 10307);
                service.Adi(packageName, modules, options, new ab(deferredInstall.client, deferredInstall.callback4));
            } catch (RemoteException e) {
                SplitInstallClient.logger.warn(e, "deferredInstall(%s)", deferredInstall.moduleNames);
                deferredInstall.callback4.setException(new RuntimeException(e));
            }
        } else if (this instanceof DeferredUninstallTask) {
            DeferredUninstallTask deferredUninstall = (DeferredUninstallTask) this;

            try {
                SplitInstallClient client = deferredUninstall.client;
                ba service = (ba) client.serviceHolder.service;
                String packageName = client.packageName;
                ArrayList modules = SplitInstallClient.modulesToList(deferredUninstall.moduleNames);
                Bundle options = new Bundle();
                options.putInt("playcore_version_code", 10307);
                service.AcW(packageName, modules, options, new ac(deferredUninstall.client, deferredUninstall.callback5));
            } catch (RemoteException e) {
                SplitInstallClient.logger.warn(e, "deferredUninstall(%s)", deferredUninstall.moduleNames);
                deferredUninstall.callback5.setException(new RuntimeException(e));
            }
        } else if (this instanceof CompleteUpdateTask) {
            CompleteUpdateTask completeUpdate = (CompleteUpdateTask) this;

            try {
                // Calls AcV on the service cast to l, with an empty bundle. The log line names
                // completeUpdate.packageName, while the call uses the holder's packageName.
                UpdateServiceHolder holder = completeUpdate.updateServiceHolder;
                ((l) holder.serviceHolder.service).AcV(holder.packageName, new Bundle(),
                        new h(completeUpdate.updateServiceHolder, completeUpdate.callback));
            } catch (RemoteException e) {
                UpdateServiceHolder.logger.warn(e, "completeUpdate(%s)", completeUpdate.packageName);
                completeUpdate.callback.setException(new RuntimeException(e));
            }
        } else {
            // Reached by RequestUpdateInfoTask and by any subclass not matched above.
            RequestUpdateInfoTask requestUpdateInfo =
                    (RequestUpdateInfoTask) this;

            try {
                UpdateServiceHolder holder = requestUpdateInfo.updateServiceHolder;
                l service = (l) holder.serviceHolder.service;
                String callerPackageName = holder.packageName;
                String requestedPackageName = requestUpdateInfo.packageName;
                Bundle options = new Bundle();
                // The caller's package goes as the first argument, and the package being asked
                // about travels in the bundle under package.name.
                options.putString("package.name", requestedPackageName);
                service.AYR(callerPackageName, options, new i(requestUpdateInfo.updateServiceHolder,
                        requestUpdateInfo.callback, requestUpdateInfo.packageName));
            } catch (RemoteException e) {
                UpdateServiceHolder.logger.warn(e, "requestUpdateInfo(%s)", requestUpdateInfo.packageName);
                requestUpdateInfo.callback.setException(new RuntimeException(e));
            }
        }

    }

    /**
     * Only Exception is caught, so Errors propagate to whatever runs this task.
     */
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            TaskCompleter callback = this.callback;
            if (callback != null) {
                callback.setException(e);
            }
        }

    }
}
