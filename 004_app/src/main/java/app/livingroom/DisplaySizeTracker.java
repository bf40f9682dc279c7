package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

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

    /** The height a cover of the media takes at the display's full width, keeping the media's proportions; 0 when they are unknown. */
    public final int getCoverHeight(GraphQLMedia media) {
        if (media == null || media.getWidth() <= 0) {
            return 0;
        }
        return this.size.x * media.getHeight() / media.getWidth();
    }

    public static final DisplaySizeTracker create(InjectorContext injector) {
        return getInstance(injector);
    }
}
