package app.livingroom;

import android.content.Context;

/**
 * Event of type 123 that carries a Context.
 */
public final class ContextHolderTypeAction implements Event2 {
    /**
     * This field is public and mutable, and holds the context exactly as passed in.
     */
    public Context context;

    public ContextHolderTypeAction(Context aContext) {
        context = aContext;
    }

    @Override
    public final int getType() { return 123; }
}
