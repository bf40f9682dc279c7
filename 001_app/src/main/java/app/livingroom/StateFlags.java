/*
 * Bit flags guarded by a reentrant lock, with queries for bits 1, 2 and 4 and a reset to zero.
 */
package app.livingroom;

import java.util.concurrent.locks.ReentrantLock;

public final class StateFlags {

    public int flags;
    public final ReentrantLock lock;

    public StateFlags() {
        lock = new ReentrantLock();
        flags = 0;
    }

    /**
     * Although static, it locks the same state.lock as the instance methods.
     */
    public static final boolean hasFlag4(StateFlags state) {
        state.lock.lock();
        try {
            return (state.flags & 4) == 4;
        } finally {
            state.lock.unlock();
        }
    }

    public final void clearFlags() {
        lock.lock();
        try {
            flags = 0;
        } finally {
            lock.unlock();
        }
    }

    public final boolean hasFlag2OrFlag4() {
        lock.lock();
        try {
            // hasFlag4 takes the lock again while this method already holds it, which a
            // ReentrantLock allows. For example, flags 6 has bit 2 and gives true, flags 4 reaches
            // hasFlag4 and gives true, and flags 1 gives false.
            if ((flags & 2) != 2 && !hasFlag4(this)) {
                return false;
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    public final boolean hasFlag1() {
        lock.lock();
        try {
            // For example, flags 5 gives true and flags 4 gives false.
            return (flags & 1) != 1 ? false : true;
        } finally {
            lock.unlock();
        }
    }

    public final boolean isEmpty() {
        lock.lock();
        try {
            return flags == 0;
        } finally {
            lock.unlock();
        }
    }
}
