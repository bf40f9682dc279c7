package X;

import app.livingroom.InjectorContext;

/** Whether an empty feed shows its no-content unit: no gate turns it on. */
public final class _2Px {
    public static Boolean A00(InjectorContext injector) {
        return Boolean.FALSE;
    }
}
