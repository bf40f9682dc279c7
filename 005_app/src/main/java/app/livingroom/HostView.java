package app.livingroom;

import android.content.Context;

/**
 * A view side that a document block binds to; its context is the one the block's services come
 * from.
 */
public interface HostView {
    Context getContext();
}
