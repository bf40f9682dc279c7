/*
 * Context-scoped controller that records the latest feed visibility and passes each change on to
 * its observers. getInstance hands out one instance per scope, using a ContextScopedInjection kept
 * in a static field and working under the class lock. onVisibilityChanged stores the flag before
 * it notifies anyone.
 */
package com.facebook.feed.newsfeed;

import app.livingroom.BaseVisibilityController;
import app.livingroom.ContextProvider;
import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.VisibilityListener;

import android.content.Context;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class NewsFeedVisibilityController extends BaseVisibilityController implements VisibilityListener {
    private static ContextScopedInjection instanceCache;
    /**
     * Boxed so that it stays null until the first onVisibilityChanged call, which lets callers
     * tell unknown apart from false.
     */
    public Boolean isVisible;
    /**
     * Raw list: an entry is notified only if it is a VisibilityListener, and any other entry is
     * skipped.
     */
    public final List observers;

    private NewsFeedVisibilityController(final Context context) {
        super(context);
        this.isVisible = null;
        this.observers = new ArrayList<>();
    }

    public static final NewsFeedVisibilityController getInstance(final InjectorContext injectorContext) {
        synchronized (NewsFeedVisibilityController.class) {
            instanceCache = ContextScopedInjection.obtain(instanceCache);
            ContextScopedInjection contextScopedInjection;
            NewsFeedVisibilityController controller;
            try {
                // When enter reports true, a new controller is built from the Context of the
                // scope-aware injector and stored in value. In both cases value is what gets
                // returned.
                if (instanceCache.enter(injectorContext)) {
                    final InjectorContext scopedInjector = (InjectorContext) instanceCache.getScopeAwareInjector();
                    instanceCache.value = new NewsFeedVisibilityController(ContextProvider.get(scopedInjector));
                }
                contextScopedInjection = instanceCache;
                controller = (NewsFeedVisibilityController) contextScopedInjection.value;
            }
            catch (Throwable t) {
                // The injection is released before rethrowing, just as it is released on the
                // normal path.
                instanceCache.release();
                throw t;
            }
            contextScopedInjection.release();
            return controller;
        }
    }

    /** Records the new visibility and tells each observer that is a VisibilityListener. */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.isVisible = visible;
        // Looping over a copy lets a listener add or remove observers during its callback without
        // a ConcurrentModificationException.
        for (Object observer : new ArrayList<>(this.observers)) {
            if (observer instanceof VisibilityListener) {
                ((VisibilityListener) observer).onVisibilityChanged(visible);
            }
        }
    }
}
