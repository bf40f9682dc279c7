/*
 * Keeps the Android Resources passed in, fixed once constructed, plus a class-wide
 * ContextScopedInjection reference.
 */
package X;

import android.content.res.Resources;

import app.livingroom.ContextScopedInjection;

public final class _0am {
    public static ContextScopedInjection A03;

    public final Resources resources;

    public _0am(Resources resources) {
        this.resources = resources;
    }
}
