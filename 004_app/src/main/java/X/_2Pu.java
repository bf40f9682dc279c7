package X;

import app.livingroom.InjectorContext;

import com.facebook.common.util.TriState;

/** Whether calls to action show on link attachments: no gate turns them on. */
public final class _2Pu {
    public static TriState A00(InjectorContext injector) {
        return TriState.NO;
    }
}
