package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Singleton;

/**
 * Holds the size of the default display. While needsUpdate is set, every configuration change
 * re-reads it into size (ActivityLifecycleDispatcher.onConfigurationChanged).
 */
@Singleton
public final class DisplaySizeTracker {
    private static volatile DisplaySizeTracker sInstance;

    public final Display display;
    public boolean needsUpdate;
    public Point size;

    private DisplaySizeTracker(Context context) {
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.size = new Point();
        this.display.getSize(this.size);
        this.needsUpdate = true;
    }

    public static final DisplaySizeTracker getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DisplaySizeTracker.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        sInstance = new DisplaySizeTracker(ContextProvider.get(injector.getApplicationInjector()));
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public static final DisplaySizeTracker create(InjectorContext injector) {
        return getInstance(injector);
    }
}
