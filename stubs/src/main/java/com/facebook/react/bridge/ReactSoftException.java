// Stand-in for React Native's ReactSoftException: reports errors the bridge survives to the registered loggers.
package com.facebook.react.bridge;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactSoftException {
    /** Receives each soft exception, with the category it was reported under. */
    public interface ExceptionListener {
        void logSoftException(String category, Throwable cause);
    }

    private static final List<ExceptionListener> sListeners = new CopyOnWriteArrayList<>();

    private ReactSoftException() {
    }

    public static void addListener(ExceptionListener listener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeListener(ExceptionListener listener) {
        sListeners.remove(listener);
    }

    /** Without listeners the exception goes to the log. */
    public static void logSoftException(String category, Throwable cause) {
        if (sListeners.isEmpty()) {
            Log.e(category, "Unhandled soft exception", cause);
            return;
        }
        for (ExceptionListener listener : sListeners) {
            listener.logSoftException(category, cause);
        }
    }
}
