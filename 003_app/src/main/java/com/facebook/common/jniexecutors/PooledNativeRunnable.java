// Stand-in for the pooled runnable through which native libraries post work to a Java executor:
// the native task it would run is not here, so running it only releases its native peer.
package com.facebook.common.jniexecutors;

import com.facebook.jni.HybridData;

public class PooledNativeRunnable implements Runnable {
    /** The executor factory the native side posted through; cleared each time the pool hands it out. */
    public AndroidAsyncExecutorFactory mNativeExecutor;
    /** The native task's peer; cleared when the runnable goes back to the pool. */
    public HybridData mHybridData;

    @Override
    public void run() {
        HybridData hybridData = this.mHybridData;
        // A native task runs once, so its peer is released after the run.
        if (hybridData != null && hybridData.isValid()) {
            hybridData.resetNative();
        }
    }
}
