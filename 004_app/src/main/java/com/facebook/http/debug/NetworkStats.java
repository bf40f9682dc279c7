/*
 * Pairs the two collaborators given at construction, with a static volatile field that can hold
 * one instance.
 */
package com.facebook.http.debug;

import X._0Be;
import X._0Bg;

public final class NetworkStats {
    public static volatile NetworkStats A00;

    public final _0Be primary;
    public final _0Bg secondary;

    public NetworkStats(_0Be primary, _0Bg secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
