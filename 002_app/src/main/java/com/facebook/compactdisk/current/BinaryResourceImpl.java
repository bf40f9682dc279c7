/*
 * A native-backed binary resource. Its size, its stream and reads of all bytes, of a length, or of
 * an offset and length all come from compactdisk-current-jni code loaded with the class.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

import java.io.InputStream;

public class BinaryResourceImpl extends HybridClassBase implements BinaryResource {
    public native long getSize();

    @Override // com.facebook.compactdisk.current.BinaryResource
    public native InputStream openStream();

    public native byte[] read();

    public native byte[] read(int length);

    public native byte[] read(int offset, int length);

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }
}
