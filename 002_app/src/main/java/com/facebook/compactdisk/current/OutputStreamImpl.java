/*
 * An OutputStream that forwards every write, flush and close to native code in
 * compactdisk-current-jni, through the object held by mHybridData. Each call is wrapped in a
 * PerfMarker section that has the same numeric tag and a name for its operation.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import app.livingroom.PerfMarker;

import com.facebook.jni.HybridData;

import java.io.OutputStream;

public class OutputStreamImpl extends OutputStream {
    private HybridData mHybridData;

    private native void native_close();

    private native void native_flush();

    private native void native_write(int b);

    private native void native_write(byte[] buffer, int offset, int length);

    private OutputStreamImpl(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    @Override
    public void close() {
        // endSection sits in finally, so the section closes even when native_close throws.
        PerfMarker.beginSection(4294967296L, "CD.OutputStream.close");
        try {
            native_close();
        } finally {
            PerfMarker.endSection(4294967296L);
        }
    }

    @Override
    public void flush() {
        // The same begin and finally-end pairing as close, so every flush is timed on both normal
        // and failing paths.
        PerfMarker.beginSection(4294967296L, "CD.OutputStream.flush");
        try {
            native_flush();
        } finally {
            PerfMarker.endSection(4294967296L);
        }
    }

    @Override
    public void write(int b) {
        PerfMarker.beginSection(4294967296L, "CD.OutputStream.write");
        try {
            // Every single-byte write opens its own PerfMarker section.
            native_write(b);
        } finally {
            PerfMarker.endSection(4294967296L);
        }
    }

    /**
     * Overriding this keeps OutputStream's default, which writes one byte at a time, from running;
     * offset and length reach native code unchanged.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        PerfMarker.beginSection(4294967296L, "CD.OutputStream.write");
        try {
            native_write(buffer, offset, length);
        } finally {
            PerfMarker.endSection(4294967296L);
        }
    }

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }
}
