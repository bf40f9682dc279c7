package com.facebook.java2js;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the Java objects that JavaScript values of one scope refer to, by index, so that they stay
 * alive as long as the scope. Arenas of a context's global scope have negative ids.
 */
public final class JSMemoryArena {
    private static final AtomicInteger nextScopeArenaId = new AtomicInteger(0);
    private static final AtomicInteger nextGlobalArenaId = new AtomicInteger(-1);

    public final int mArenaId;
    private final ArrayList<Object> objects = new ArrayList<>();

    public JSMemoryArena(boolean global) {
        // Ids travel in a 24-bit field of the encoded value.
        this.mArenaId = global ? nextGlobalArenaId.getAndDecrement() | 0xFF800000 : nextScopeArenaId.getAndIncrement() & 0x7FFFFF;
    }

    public synchronized int protect(Object object) {
        objects.add(object);
        return objects.size() - 1;
    }

    public synchronized Object lookup(int arenaId, int objectId) {
        Preconditions.checkArgument(arenaId == mArenaId, "Object of arena %s looked up in arena %s", arenaId, mArenaId);
        return objects.get(objectId);
    }
}
