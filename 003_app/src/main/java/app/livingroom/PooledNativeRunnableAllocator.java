/*
 * Pool allocator for PooledNativeRunnable: create makes a new instance, prepare clears its
 * mNativeExecutor and reset clears its mHybridData, so pooled objects drop both references.
 */
package app.livingroom;

import com.facebook.common.jniexecutors.PooledNativeRunnable;

public final class PooledNativeRunnableAllocator extends ObjectAllocator {

    public PooledNativeRunnableAllocator(Class type) {
        super(type);
    }

    public final Object create() {
        return new PooledNativeRunnable();
    }

    public final void prepare(Object runnable) {
        ((PooledNativeRunnable) runnable).mNativeExecutor = null;
    }

    public final void reset(Object runnable) {
        ((PooledNativeRunnable) runnable).mHybridData = null;
    }
}
