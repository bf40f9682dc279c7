/*
 * Read-only view of a cache entry's metadata; access time, modification time and size are fetched
 * from the native peer on every call, with nothing kept in Java.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import com.facebook.jni.HybridClassBase;

import java.nio.ByteBuffer;

public class ResourceMeta extends HybridClassBase
{
    public long getAccessTime()
    {
        return native_getAccessTime();
    }

    public long getModificationTime()
    {
        return native_getModificationTime();
    }

    public long getSize()
    {
        return native_getSize();
    }

    /**
     * Gets the extra in a nio byte buffer.
     * @return A nio byte buffer
     */
    private native ByteBuffer native_getExtra();

    private native long native_getAccessTime();

    private native long native_getModificationTime();

    private native long native_getSize();

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
