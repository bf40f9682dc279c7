package com.facebook.common.noncriticalinit;

import android.os.Handler;
import android.os.Looper;

import app.livingroom.InitItem;
import app.livingroom.Initializable;
import app.livingroom.InjectorLike;
import app.livingroom.NextInitTask;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.inject.Provider;

/**
 * Runs the app's deferred init items one at a time on the main looper: each step runs the
 * provider's current item and posts the next, so startup work is spread over several messages.
 */
public final class NonCriticalInitializer {
    private static volatile NonCriticalInitializer sInstance;

    public final Provider<InitItem> initItemProvider;
    private final Handler handler;
    private final Set<Initializable> initialized =
            Collections.newSetFromMap(new IdentityHashMap<Initializable, Boolean>());

    public NonCriticalInitializer(Provider<InitItem> initItemProvider) {
        this(initItemProvider, new Handler(Looper.getMainLooper()));
    }

    public NonCriticalInitializer(Provider<InitItem> initItemProvider, Handler handler) {
        this.initItemProvider = initItemProvider;
        this.handler = handler;
    }

    /**
     * The app's one initializer. No binding hands it init items here, so its provider gives none
     * and a scheduled step finds nothing to run.
     */
    public static NonCriticalInitializer A00(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NonCriticalInitializer.class) {
                if (sInstance == null) {
                    sInstance = new NonCriticalInitializer(() -> null);
                }
            }
        }
        return sInstance;
    }

    public static void scheduleNextINeedInit(NonCriticalInitializer initializer, InitItem item,
            int priority, int markerId, String name, boolean forceRerun) {
        if (item == null) {
            return;
        }
        initializer.handler.post(
                new NextInitTask(initializer, item, priority, markerId, name, forceRerun));
    }

    public void runNextINeedInit(InitItem item, int priority, int markerId, String name,
            boolean forceRerun) {
        Initializable target = item.getInitializer();
        boolean fresh = false;
        if (item.getPriority() >= priority) {
            synchronized (initialized) {
                fresh = initialized.add(target);
            }
        }
        if (item.getPriority() >= priority && (fresh || forceRerun)) {
            target.init();
        }
        InitItem next = initItemProvider.get();
        if (next != null && next != item) {
            scheduleNextINeedInit(this, next, priority, markerId, name, forceRerun);
        }
    }
}
