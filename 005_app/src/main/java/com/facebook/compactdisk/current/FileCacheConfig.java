/*
 * Opaque handle for a natively built file-cache config; the private constructor blocks Java-side
 * construction.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import com.facebook.jni.HybridClassBase;

public class FileCacheConfig extends HybridClassBase
{

    private FileCacheConfig()
    {
    }

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
