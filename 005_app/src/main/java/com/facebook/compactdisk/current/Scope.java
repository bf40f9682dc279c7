/*
 * Wraps a native scope whose peer initHybrid creates from pathToListenToForInvalidation; the
 * builders' setScope passes it to native code, and invalidate acts on that peer.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import com.facebook.jni.HybridClassBase;

public class Scope extends HybridClassBase
{

    public Scope(String pathToListenToForInvalidation)
    {
        initHybrid(pathToListenToForInvalidation);
    }

    /**
     * Invalidates this scope.
     */
    public native void invalidate();

    private native void initHybrid(String pathToListenToForInvalidation);

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
