package app.livingroom;

import android.os.Handler;

/** Holds the handler of the page surface fragment created last. */
public final class PageSurfaceHandlerHolder {
    public static Handler handler;
}
