/*
 * Holds one shared synchronizer that delays View.invalidate calls while an animation is starting.
 * startAnimation posts StartAnimationRunnable, which sets animating, records animationStartTime
 * and posts a Choreographer frame callback; that FrameInvalidator then runs resetAnimatingRunnable
 * to clear the flag. invalidateWhenReady invalidates at once when canInvalidate allows it.
 * Otherwise it queues the weak reference in pendingViews and posts invalidateRunnable 300 ms
 * later, and that runnable invalidates and empties the whole queue. The flag, the timestamp and
 * the queue are shared by these runnables, and the methods that assert the main thread expect
 * their callers to be on it.
 */
package app.livingroom;

import android.view.Choreographer;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class AnimationSynchronizer {
    private static volatile AnimationSynchronizer instance;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final Clock5 clock;
    public final List<WeakReference<View>> pendingViews;
    /**
     * Created by StartAnimationRunnable on the first start and reused for every later start.
     */
    public Choreographer.FrameCallback frameCallback;
    public final Runnable resetAnimatingRunnable = new FlagResetRunnable(this);
    public final Runnable invalidateRunnable = new InvalidateRunnable(this);
    public boolean animating;
    public long animationStartTime;

    private AnimationSynchronizer(InjectorLike injectorLike) {
        this.mainThreadExecutor = MainThreadExecutor2.getInstance(injectorLike);
        this.clock = ClockProvider.get();
        this.pendingViews = new ArrayList();
        this.animationStartTime = -1;
    }

    public static final AnimationSynchronizer obtainInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (AnimationSynchronizer.class) {
                // The instance is built only when ScopeGuard.enter returns a guard; otherwise the
                // current field, which may still be null, is returned. Construction uses the
                // application injector, not the one passed in.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new AnimationSynchronizer(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static final AnimationSynchronizer getInstance(InjectorLike injectorLike) {
        return obtainInstance(injectorLike);
    }

    public final void startAnimation() {
        this.mainThreadExecutor.post(new StartAnimationRunnable(this));
    }

    public final void invalidateWhenReady(WeakReference<View> weakReference) {
        this.mainThreadExecutor.assertMainThread();
        View view = weakReference.get();
        if (view == null) {
            return;
        }
        if (canInvalidate()) {
            view.invalidate();
        } else if (!this.pendingViews.contains(weakReference)) {
            this.pendingViews.add(weakReference);
            this.mainThreadExecutor.postDelayed(this.invalidateRunnable, 300L);
        }
    }

    public final boolean canInvalidate() {
        this.mainThreadExecutor.assertMainThread();
        // Shortly after the animation start, invalidation is deferred
        if (this.animating || this.clock.now() - this.animationStartTime <= 300) {
            return false;
        }
        return true;
    }
}
