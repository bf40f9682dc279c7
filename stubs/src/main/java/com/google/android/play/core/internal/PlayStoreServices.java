// Stand-in for the Play Store's split-install and app-update services: every module ships inside the APK, so an install session is installed at once, and no app update is ever available.
package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreServices {
    public static final int STATUS_INSTALLED = 5;
    public static final int ERROR_SESSION_NOT_FOUND = -4;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public static final int ERROR_UPDATE_NOT_AVAILABLE = -2;

    private static final SplitInstallService SPLIT_INSTALL = new SplitInstallService();
    private static final AppUpdateService APP_UPDATE = new AppUpdateService();

    private PlayStoreServices() {
    }

    public static IBinder splitInstallService() {
        return SPLIT_INSTALL;
    }

    public static IBinder appUpdateService() {
        return APP_UPDATE;
    }

    private static final class SplitInstallService extends Binder implements ba {
        private final Map<Integer, Bundle> sessions = new LinkedHashMap<>();
        private int nextSessionId = 1;

        SplitInstallService() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void AYT(String packageName, List<Bundle> modules, Bundle options, Callback callback) {
            ArrayList<String> moduleNames = new ArrayList<>();
            ArrayList<String> languages = new ArrayList<>();
            for (Bundle module : modules) {
                if (module.containsKey("module_name")) {
                    moduleNames.add(module.getString("module_name"));
                } else if (module.containsKey("language")) {
                    languages.add(module.getString("language"));
                }
            }
            Bundle state = new Bundle();
            synchronized (sessions) {
                int sessionId = nextSessionId++;
                state.putInt("session_id", sessionId);
                // Each session starts and stays at installed with nothing to download; the Play
                // Store instead steps a session through pending, downloading and installing while
                // it fetches the modules.
                state.putInt("status", STATUS_INSTALLED);
                state.putInt("error_code", 0);
                state.putStringArrayList("module_names", moduleNames);
                state.putStringArrayList("languages", languages);
                state.putLong("bytes_downloaded", 0L);
                state.putLong("total_bytes_to_download", 0L);
                sessions.put(sessionId, state);
            }
            callback.onStartInstall(state.getInt("session_id"), state);
        }

        @Override
        public void AcU(String packageName, int sessionId, Bundle options, Callback callback) {
            Bundle state = session(sessionId);
            if (state == null) {
                callback.onError(error(ERROR_SESSION_NOT_FOUND));
            } else {
                // Cancelling hands back the stored state unchanged, still marked installed, where
                // the Play Store moves the session on to canceling and then canceled.
                callback.onCancelInstall(sessionId, state);
            }
        }

        @Override
        public void AYQ(String packageName, int sessionId, Bundle options, Callback callback) {
            Bundle state = session(sessionId);
            if (state == null) {
                callback.onError(error(ERROR_SESSION_NOT_FOUND));
            } else {
                callback.onCompleteInstall(sessionId, state);
            }
        }

        @Override
        public void AYS(String packageName, Callback callback) {
            ArrayList<Bundle> states;
            synchronized (sessions) {
                states = new ArrayList<>(sessions.values());
            }
            callback.onGetSessionStates(states);
        }

        @Override
        public void Adi(String packageName, List<Bundle> modules, Bundle options, Callback callback) {
            // A deferred request schedules nothing here; the callback just gets an empty bundle.
            callback.onDeferredInstall(new Bundle());
        }

        @Override
        public void AcW(String packageName, List<Bundle> modules, Bundle options, Callback callback) {
            callback.onDeferredUninstall(new Bundle());
        }

        private Bundle session(int sessionId) {
            synchronized (sessions) {
                return sessions.get(sessionId);
            }
        }

        private static Bundle error(int errorCode) {
            Bundle error = new Bundle();
            error.putInt("error_code", errorCode);
            return error;
        }
    }

    private static final class AppUpdateService extends Binder implements l {
        AppUpdateService() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void AYR(String packageName, Bundle options, Callback callback) {
            Bundle info = new Bundle();
            info.putString("package.name", options.getString("package.name"));
            // Reports no update for every package, without consulting any store.
            info.putInt("update.availability", UPDATE_NOT_AVAILABLE);
            info.putInt("install.status", INSTALL_STATUS_UNKNOWN);
            callback.onRequestInfo(info);
        }

        @Override
        public void AcV(String packageName, Bundle options, Callback callback) {
            Bundle result = new Bundle();
            result.putInt("error.code", ERROR_UPDATE_NOT_AVAILABLE);
            callback.onCompleteUpdate(result);
        }
    }
}
