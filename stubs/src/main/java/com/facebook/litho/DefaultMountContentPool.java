// Stand-in for Litho's DefaultMountContentPool: a pool holding at most maxSize released contents.
package com.facebook.litho;

import android.content.Context;

import java.util.ArrayDeque;

public class DefaultMountContentPool implements MountContentPool {
    private final int maxSize;
    private final boolean sync;
    private final ArrayDeque<Object> released = new ArrayDeque<>();

    public DefaultMountContentPool(int maxSize, boolean sync) {
        this.maxSize = maxSize;
        this.sync = sync;
    }

    @Override
    public Object acquire(Context context, Component component) {
        Object content;
        if (sync) {
            synchronized (released) {
                content = released.poll();
            }
        } else {
            content = released.poll();
        }
        return content != null ? content : component.createMountContent(context);
    }

    @Override
    public void release(Object content) {
        if (sync) {
            synchronized (released) {
                offer(content);
            }
        } else {
            offer(content);
        }
    }

    private void offer(Object content) {
        if (released.size() < maxSize) {
            released.push(content);
        }
    }
}
