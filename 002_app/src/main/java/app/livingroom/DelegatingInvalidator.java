/*
 * Forwards invalidation and dispatch calls to a delegate that can be set at runtime, and falls
 * back to an internal InvalidationDispatcher while no delegate is set. Listener registration,
 * listener removal and the dirty flag always go to the internal dispatcher, never to the delegate.
 * The delegate reference is read and written under a private lock, so setDelegate may run on
 * another thread, but the delegate is called outside that lock.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class DelegatingInvalidator implements AdBreakController3, ListenerHost, InvalidationSource {
    private AdBreakController3 mDelegate;
    private final Object mDelegateLock;
    private final InvalidationDispatcher mDefaultInvalidator;

    public DelegatingInvalidator(InjectorContext injector, Runnable runnable) {
        mDelegateLock = new Object();
        new APAProviderShape0S0000000(injector, 663);
        // The fallback dispatcher is obtained from the provider with the given runnable and is
        // used whenever mDelegate is null.
        mDefaultInvalidator = APAProviderShape0S0000000.A06(runnable);
    }

    /**
     * Each caller reads the delegate once into a local, so the null check and the call use the
     * same reference even if setDelegate runs in between.
     */
    private AdBreakController3 getDelegate() {
        AdBreakController3 adBreakController3;
        synchronized (mDelegateLock) {
            adBreakController3 = mDelegate;
        }
        return adBreakController3;
    }

    public final void addListener(InvalidationListener invalidationListener) {
        // The trace section is closed in the finally block, so it ends even if adding the listener
        // throws.
        TraceSection.begin("HasInvalidateSetterImpl.addDirtyListener");
        try {
            mDefaultInvalidator.addListener(invalidationListener);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void dispatch(Object... objArr) {
        AdBreakController3 delegate = getDelegate();
        if (delegate != null) {
            delegate.dispatch(objArr);
        } else {
            mDefaultInvalidator.dispatch(objArr);
        }
    }

    @Override
    public final void dispatchWithValues(FeedProps... feedPropsArr) {
        AdBreakController3 delegate = getDelegate();
        if (delegate != null) {
            delegate.dispatchWithValues(feedPropsArr);
        } else {
            mDefaultInvalidator.dispatchWithValues(feedPropsArr);
        }
    }

    public final void removeListener(InvalidationListener invalidationListener) {
        mDefaultInvalidator.removeListener(invalidationListener);
    }

    public final void setDirty(boolean dirty) {
        mDefaultInvalidator.setDirty(dirty);
    }

    /**
     * Passing null sends later dispatch, dispatchWithValues and invalidate calls back to the
     * fallback dispatcher.
     */
    public final void setDelegate(AdBreakController3 adBreakController3) {
        synchronized (mDelegateLock) {
            mDelegate = adBreakController3;
        }
    }

    @Override
    public final void invalidate() {
        AdBreakController3 delegate = getDelegate();
        if (delegate != null) {
            delegate.invalidate();
        } else {
            mDefaultInvalidator.invalidate();
        }
    }
}
