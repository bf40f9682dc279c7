/*
 * Records when the user last used the app. Each broadcast it receives stores the current clock
 * time under the user_last_used_app_time preference unless a gatekeeper check is enabled, and
 * getLastUsedAppTime reads that value back. Both static helpers take the instance explicitly and
 * look up preferences and the clock through the injector snapshot built in the constructor.
 * getInstance creates one shared instance lazily under a class lock.
 */
package com.facebook.common.userinteraction;

import app.livingroom.BackgroundExecutors;
import app.livingroom.BaseBroadcastReceiver;
import app.livingroom.CacheRoot;
import app.livingroom.Clock6;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;
import app.livingroom.PrefsEditor;
import app.livingroom.ReceiverGate;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TraceSection;

import android.content.Context;
import android.content.Intent;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class UserInteractionHistory extends BaseBroadcastReceiver {
    private static volatile UserInteractionHistory instance;
    private static final PrefKey2 lastUsedAppTimeKey = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeys).getKey("user_last_used_app_time");
    public ScopeSnapshot injector;

    private UserInteractionHistory(InjectorContext injectorContext) {
        super(BackgroundExecutors.getExecutor(), new ReceiverGate(Boolean.FALSE));
        injector = new ScopeSnapshot(3, injectorContext);
    }

    public static long getLastUsedAppTime(UserInteractionHistory userInteractionHistory) {
        // Returns 0 when no time has been saved yet.
        return ((FbSharedPreferences) ServiceLocator.get(0, 25872, userInteractionHistory.injector)).getLong(lastUsedAppTimeKey, 0L);
    }

    public static final UserInteractionHistory getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (UserInteractionHistory.class) {
                // When enter returns null, no instance is built and the current field value, which
                // may still be null, is returned.
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        // Built from the application injector, not from the caller's context.
                        instance = new UserInteractionHistory(injectorContext.getApplicationInjector());
                    } finally {
                        // exit runs in finally, so the guard is released even if the constructor
                        // throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static void saveLastUsedAppTime(UserInteractionHistory userInteractionHistory) {
        ScopeSnapshot scopeSnapshot = userInteractionHistory.injector;
        PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.get(0, 25872, scopeSnapshot)).edit();
        edit.putLong(lastUsedAppTimeKey, ((Clock6) ServiceLocator.get(1, 8, scopeSnapshot)).now());
        edit.apply();
    }

    public final void handleReceive(Context context, Intent intent, Object obj) {
        TraceSection.start("UserInteractionHistory.onReceive");
        try {
            // The time is saved only while this gatekeeper reports disabled.
            if (!((GatekeeperStore) ServiceLocator.get(2, 41425, this.injector)).isEnabled(287062729497562L)) {
                saveLastUsedAppTime(this);
            }
        } finally {
            // Closes the trace section opened above on every path, including exceptions.
            TraceSection.end();
        }
    }
}
