/*
 * Defines one shared preference key, built from the prefix "bng/".
 */
package X;

import app.livingroom.PrefKey2;

public final class BNG {
    public static final PrefKey2 A00 = new PrefKey2("bng/");
}
