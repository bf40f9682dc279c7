package app.livingroom;

import java.io.Closeable;

/** Holds a resource, such as a bitmap, until it is closed; a bitmap held here is recycled on close. */
public final class ResourceHandle implements Closeable {
    private Object value;

    public ResourceHandle(Object value) {
        this.value = value;
    }

    public final synchronized Object get() {
        return this.value;
    }

    public final synchronized boolean isValid() {
        return this.value != null;
    }

    @Override
    public final synchronized void close() {
        if (this.value instanceof android.graphics.Bitmap) {
            ((android.graphics.Bitmap) this.value).recycle();
        }
        this.value = null;
    }
}
