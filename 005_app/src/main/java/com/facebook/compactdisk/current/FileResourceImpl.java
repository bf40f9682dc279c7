/*
 * Exposes a cache entry's path and size through FileResource, both read from the native peer on
 * each call.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import com.facebook.jni.HybridClassBase;

public class FileResourceImpl extends HybridClassBase implements FileResource {

    @Override
    public native String getPath();
    @Override
    public native long getSize();

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }

}
