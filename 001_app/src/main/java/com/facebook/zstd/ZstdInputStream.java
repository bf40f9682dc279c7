package com.facebook.zstd;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decompresses a Zstandard stream as it is read. The decoder is native (zstd), which this build
 * does not hold: reading fails with an IOException, so a Zstandard download fails like a broken
 * one.
 */
public class ZstdInputStream extends FilterInputStream {
    public ZstdInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        throw new IOException("Zstandard decoder not available");
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throw new IOException("Zstandard decoder not available");
    }

    @Override
    public long skip(long n) throws IOException {
        throw new IOException("Zstandard decoder not available");
    }
}
