package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Context a data-driven surface (a screen described by props and filled by a data fetch) is
 * built in. It is the caller's Context, wrapped so props builders can tell it from a plain one.
 */
public class SurfaceContext extends ContextWrapper {
    public SurfaceContext(Context base) {
        super(base);
    }
}
