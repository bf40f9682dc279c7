// Stand-in for Litho's MountContentPool: keeps the views and drawables a component type mounts, for reuse.
package com.facebook.litho;

import android.content.Context;

public interface MountContentPool {
    /** Content to mount component with: a released one when there is one, else newly made. */
    Object acquire(Context context, Component component);

    /** Keeps unmounted content for a later acquire, while the pool has room. */
    void release(Object content);
}
