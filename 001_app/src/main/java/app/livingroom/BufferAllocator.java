/*
 * Keeps a pool of byte arrays that are all individualAllocationSize long. allocate reuses a pooled
 * array or makes a new one, release puts an array back, and allocatedCount tracks how many are
 * out. Every method after the constructor is synchronized on the allocator.
 */
package app.livingroom;

import java.util.ArrayDeque;

/** Hands out buffers of one size for loaded media and takes them back for reuse. */
public final class BufferAllocator {
    public final boolean trimOnReset;
    public final int individualAllocationSize;
    private final ArrayDeque<byte[]> available = new ArrayDeque<>();
    /**
     * Goes up on each allocate and down on each release, whether or not the array came from the
     * pool.
     */
    private int allocatedCount;

    public BufferAllocator(boolean trimOnReset, int individualAllocationSize, int initialAllocationCount) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
        for (int i = 0; i < initialAllocationCount; i++) {
            this.available.add(new byte[individualAllocationSize]);
        }
    }

    public final synchronized byte[] allocate() {
        this.allocatedCount++;
        byte[] buffer = this.available.poll();
        // An empty pool is not an error: a fresh array of the configured size is made instead.
        return buffer != null ? buffer : new byte[this.individualAllocationSize];
    }

    public final synchronized void release(byte[] buffer) {
        this.allocatedCount--;
        this.available.add(buffer);
    }

    /** The bytes handed out and not given back. */
    public final synchronized int getTotalBytesAllocated() {
        // Example: 3 arrays out at 4096 bytes each gives 12288.
        return this.allocatedCount * this.individualAllocationSize;
    }

    public final synchronized void reset() {
        if (this.trimOnReset) {
            // Only the pooled arrays are dropped. Arrays still out stay counted and can still be
            // released back into the pool.
            this.available.clear();
        }
    }
}
