/*
 * Holds a ProviderFactory, an _5Oy and a _7Wk, all final. The static UserScopedInjection field A00
 * is shared across instances and starts null.
 */
package X;

import app.livingroom.ProviderFactory;
import app.livingroom.UserScopedInjection;

public final class ECE {
    public static UserScopedInjection A00;

    public final ProviderFactory bh;
    public final _5Oy oy;
    public final _7Wk wk;

    public ECE(ProviderFactory bh, _5Oy oy, _7Wk wk) {
        this.bh = bh;
        this.oy = oy;
        this.wk = wk;
    }
}
