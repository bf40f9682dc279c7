/*
 * Classifies the device's scrolling physics by flinging an OverScroller at a fast and a slow
 * velocity and comparing the resulting distances against known device fingerprints and three
 * configured thresholds. A single application-wide instance is created lazily, and its profileName
 * field is a cache that callers such as FlingProfileLogTask fill.
 */
package app.livingroom;

import android.content.Context;
import android.widget.OverScroller;

import javax.inject.Singleton;

@Singleton
public final class FlingProfileResolver {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile FlingProfileResolver instance;
    private final Context context;
    private final float density;
    public ScopeSnapshot injector;
    private final int longMax;
    private final int mediumMax;
    public String profileName;
    private final int shortMax;

    /**
     * Scales the velocity by density, flings vertically from 0 with unbounded limits, stops the
     * animation and divides the final Y by density. At density 2.0, velocity 200 becomes 400 and a
     * final Y of 24 returns 12.
     */
    private int computeFlingDistance(OverScroller overScroller, int velocity) {
        overScroller.fling(0, 0, 0, (int) (this.density * ((float) velocity)), Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        overScroller.abortAnimation();
        return (int) (((float) overScroller.getFinalY()) / this.density);
    }

    /**
     * Double-checked locking. If ScopeGuard.acquire returns null, no instance is built and the
     * current value, possibly null, is returned.
     */
    public static final FlingProfileResolver getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FlingProfileResolver.class) {
                ScopeGuard acquire = ScopeGuard.acquire(instance, injectorContext);
                if (acquire != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new FlingProfileResolver(applicationInjector, ContextProvider.get(applicationInjector), MobileConfigProvider.get(applicationInjector));
                    } finally {
                        acquire.close();
                    }
                }
            }
        }
        return instance;
    }

    private FlingProfileResolver(InjectorContext injectorContext, Context context2, GatekeeperStore gatekeeperStore) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.context = context2;
        this.density = context2.getResources().getDisplayMetrics().density;
        // Thresholds are narrowed from long to int and compared only against the fast fling
        // distance.
        this.shortMax = (int) gatekeeperStore.getLong(567244921964309L);
        this.mediumMax = (int) gatekeeperStore.getLong(567244921833235L);
        this.longMax = (int) gatekeeperStore.getLong(567244921767698L);
        gatekeeperStore.getLong(567244921898772L);
    }

    /**
     * A fingerprint match wins even when the fast distance is below shortMax; for example, slow 13
     * and fast 7188 returns "default". Otherwise, fast distances under shortMax, mediumMax and
     * longMax give short, medium and long, and anything larger gives xlong.
     */
    public static String detectProfile(FlingProfileResolver flingProfileResolver) {
        OverScroller overScroller = new OverScroller(flingProfileResolver.context);
        int fastDistance = flingProfileResolver.computeFlingDistance(overScroller, 8000);
        int slowDistance = flingProfileResolver.computeFlingDistance(overScroller, 200);
        // Known device curves first, then the configured distance thresholds.
        if (isNear(slowDistance, 12) && isNear(fastDistance, 7186)) {
            return "default";
        }
        if (isNear(slowDistance, 22) && isNear(fastDistance, 4814)) {
            return "samsung";
        }
        if (isNear(slowDistance, 26) && isNear(fastDistance, 8894)) {
            return "huawei1";
        }
        if (isNear(slowDistance, 22) && isNear(fastDistance, 7546)) {
            return "huawei2";
        }
        if (fastDistance < flingProfileResolver.shortMax) {
            return "short";
        }
        if (fastDistance < flingProfileResolver.mediumMax) {
            return "medium";
        }
        return fastDistance < flingProfileResolver.longMax ? "long" : "xlong";
    }

    /**
     * True when the values differ by at most 2; a difference of exactly 3 does not match.
     */
    private static boolean isNear(int i, int i2) {
        return Math.abs(i - i2) < 3;
    }
}
