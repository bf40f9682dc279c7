package X;

import app.livingroom.InjectorContext;

/** Whether the video components count the total time spent watching: no gate turns it on. */
public final class _3gb {
    public static Boolean A00(InjectorContext injector) {
        return Boolean.FALSE;
    }
}
