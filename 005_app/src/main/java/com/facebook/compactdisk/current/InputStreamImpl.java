/*
 * Adapts a native stream to java.io.InputStream. Each override opens a trace section, delegates to
 * the matching native method and closes the section in finally, so it ends even when the native
 * call throws. The private constructor taking HybridData leaves creation to the native side.
 */
package com.facebook.compactdisk.current;

import app.livingroom.JniLibraryLoader;
import app.livingroom.PerfMarker;

import com.facebook.jni.HybridData;

import java.io.InputStream;

/**
 * Implements input stream for file cache
 */
public class InputStreamImpl extends InputStream
{

    /**
     * Links this stream to its native peer; every native method here works on that peer.
     */
    private HybridData mHybridData;

    private InputStreamImpl(HybridData hybridData)
    {
        mHybridData = hybridData;
    }

    /**
     * Closes the trace section opened with the same id by each stream method.
     */
    private static void traceStop()
    {
        PerfMarker.stop(4294967296L);
    }

    @Override
    public void close()
    {
        PerfMarker.start(4294967296L, "CD.InputStream.close");
        try {
            native_close();
        } finally {
            traceStop();
        }
    }

    @Override
    public void mark(int readLimit)
    {
        PerfMarker.start(4294967296L, "CD.InputStream.mark");
        try {
            native_mark(readLimit);
        } finally {
            traceStop();
        }
    }

    @Override
    public boolean markSupported()
    {
        // Reports support unconditionally; mark and reset rely on the native side to keep the
        // position.
        return true;
    }

    @Override
    public synchronized void reset()
    {
        PerfMarker.start(4294967296L, "CD.InputStream.reset");
        try {
            // Returns to the position recorded by the last native_mark call.
            native_reset();
        } finally {
            traceStop();
        }
    }

    @Override
    public long skip(long byteCount)
    {
        PerfMarker.start(4294967296L, "CD.InputStream.skip");
        try {
            // Returns the count the native skip reports, which may be less than byteCount.
            return native_skip(byteCount);
        } finally {
            traceStop();
        }
    }

    @Override
    public int read()
    {
        PerfMarker.start(4294967296L, "CD.InputStream.read");
        try {
            return native_read();
        } finally {
            traceStop();
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
    {
        PerfMarker.start(4294967296L, "CD.InputStream.read");
        try {
            // Offset and count go to native code as given, with no Java-side range check.
            return native_read(buffer, byteOffset, byteCount);
        } finally {
            traceStop();
        }
    }

    private native void native_close();

    private native void native_mark(int readLimit);

    private native void native_reset();

    private native long native_skip(long byteCount);

    private native int native_read();

    private native int native_read(byte[] buffer, int byteOffset, int byteCount);

    static {
        JniLibraryLoader.loadLibrary("compactdisk-current-jni");
    }
}
