package X;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Reads themed resources of a context. */
public final class _00J {
    private _00J() {
    }

    /** The drawable with the id, styled for the context's theme. */
    public static Drawable A03(Context context, int id) {
        return context.getDrawable(id);
    }
}
