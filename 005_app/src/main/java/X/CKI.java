/*
 * Two static ContextScopedInjection slots and two fixed Objects, each distinct by identity and
 * created once.
 */
package X;

import app.livingroom.ContextScopedInjection;

public final class CKI {
    public static ContextScopedInjection A00;
    public static ContextScopedInjection A01;
    public static final Object A02 = new Object();
    public static final Object A03 = new Object();
}
