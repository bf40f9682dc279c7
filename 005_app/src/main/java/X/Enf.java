/*
 * Static providers that hand out executors and helper objects for an injector context. Most
 * methods forward the context to ExecutorProvider's background, scheduled or main-handler getter
 * and return its result unchanged. A09, A0D, A0E, A0G, A0I and A0J instead construct a new object
 * around the context on every call. Many methods share both a return type and a body, so callers
 * differ only in which one they bind.
 */
package X;

import android.os.Handler;

import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's executors, each binding handed one of ExecutorProvider's pools.
 */
public final class Enf {
    /**
     * Takes no context and passes null to the provider in its place; A06 below does the same.
     */
    public static ExecutorService A00() {
        return ExecutorProvider.getBackgroundExecutor(null);
    }

    /**
     * The only method here returning an Android Handler, taken from the provider's main-handler
     * getter for this context.
     */
    public static Handler A01(InjectorContext injector) {
        return ExecutorProvider.getMainHandler(injector);
    }

    public static ExecutorService A02(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A06() {
        return ExecutorProvider.getBackgroundExecutor(null);
    }

    /**
     * Unlike the executor getters, builds a new E0A per call rather than asking ExecutorProvider
     * for anything.
     */
    public static E0A A09(InjectorContext injector) {
        return new E0A(injector);
    }

    public static ExecutorService A0A(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0B(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0C(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    /**
     * Returns a fresh _5Oy around the context; A0E and A0G have the same body.
     */
    public static _5Oy A0D(InjectorContext injector) {
        return new _5Oy(injector);
    }

    public static _5Oy A0E(InjectorContext injector) {
        return new _5Oy(injector);
    }

    public static ExecutorService A0F(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static _5Oy A0G(InjectorContext injector) {
        return new _5Oy(injector);
    }

    public static ExecutorService A0H(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    /**
     * Same pattern as A0D, but for _4mb: A0I and A0J both allocate a new instance.
     */
    public static _4mb A0I(InjectorContext injector) {
        return new _4mb(injector);
    }

    public static _4mb A0J(InjectorContext injector) {
        return new _4mb(injector);
    }

    public static ExecutorService A0K(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0L(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0M(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0N(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    /**
     * A0O and A0P both return the provider's scheduled executor for this context, typed as
     * ScheduledExecutorService so callers can schedule delayed or periodic work.
     */
    public static ScheduledExecutorService A0O(InjectorContext injector) {
        return ExecutorProvider.getScheduledExecutor(injector);
    }

    public static ScheduledExecutorService A0P(InjectorContext injector) {
        return ExecutorProvider.getScheduledExecutor(injector);
    }

    public static ExecutorService A0Q(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0R(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }

    public static ExecutorService A0S(InjectorContext injector) {
        return ExecutorProvider.getBackgroundExecutor(injector);
    }
}
