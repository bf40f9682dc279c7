/*
 * Keeps a list of listeners and passes each dispatched argument to every one of them, then runs
 * the invalidate action if the dirty flag is set. The list is guarded by mLock, and dispatch
 * notifies a copy of it. Listeners added or removed during a dispatch therefore do not change the
 * pass already running.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InvalidationDispatcher implements AdBreakController3, ListenerHost, RenderHost {
    private volatile boolean mDirty;
    public final List mListeners = new ArrayList();
    public final Object mLock = new Object();
    private final Runnable mInvalidateAction;

    public InvalidationDispatcher(Runnable runnable) {
        mInvalidateAction = runnable;
    }

    public final void addListener(InvalidationListener invalidationListener) {
        synchronized (mLock) {
            // A PriorityListener goes to the front, so it is notified before the others, and a
            // later priority listener is notified before earlier ones.
            if (invalidationListener instanceof PriorityListener) {
                mListeners.add(0, invalidationListener);
            } else {
                mListeners.add(invalidationListener);
            }
        }
    }

    @Override
    public final void dispatch(Object... objArr) {
        List discountList;
        synchronized (mLock) {
            // With no listeners this returns early and skips invalidate even when the dirty flag
            // is set.
            if (mListeners.isEmpty()) {
                return;
            }
            // Copy under the lock so listeners are notified outside of it
            discountList = new DiscountList(mListeners);
        }
        // The arguments form the outer loop, so all listeners see the first argument before any
        // listener sees the second.
        for (Object eventArgs : objArr) {
            Iterator iterator = discountList.iterator();
            while (iterator.hasNext()) {
                ((InvalidationListener) iterator.next()).onEvent(eventArgs);
            }
        }
        if (mDirty) {
            // This runs at most once per dispatch, after every argument has been delivered.
            invalidate();
        }
    }

    @Override
    public final void dispatchWithValues(FeedProps... feedPropsArr) {
        int length = feedPropsArr.length;
        Object[] objArr = new Object[length];
        for (int i = 0; i < length; i++) {
            FeedProps feedProps = feedPropsArr[i];
            Object value = feedProps.getValue();
            // When getValue() returns null, the value field is used instead.
            if (value == null) {
                value = feedProps.value;
            }
            objArr[i] = value;
        }
        dispatch(objArr);
    }

    public final void removeListener(InvalidationListener invalidationListener) {
        synchronized (mLock) {
            mListeners.remove(invalidationListener);
        }
    }

    /**
     * The field is volatile, so a flag set on one thread is seen by dispatch running on another.
     */
    public final void setDirty(boolean dirty) {
        mDirty = dirty;
    }

    @Override
    public final void invalidate() {
        mInvalidateAction.run();
    }
}
