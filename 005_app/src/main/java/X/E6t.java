/*
 * Holds eight final collaborators, including an ActivityStackManager, an E6X that wraps an
 * InjectorContext, an empty E6N and a primitive int. The static volatile field A09 starts null.
 */
package X;

import com.facebook.common.activitycleaner.ActivityStackManager;

public final class E6t {
    public static volatile E6t A09;

    public final _0Bg bg;
    public final E6N n;
    /**
     * A primitive, so it cannot be null; any int the caller passes, zero or negative included, is
     * stored unchecked.
     */
    public final int value;
    public final AHz hz;
    public final ActivityStackManager manager;
    public final E6X x;
    public final _4mb mb;
    public final AKr kr;

    public E6t(_0Bg bg, E6N n, int value, AHz hz, ActivityStackManager manager, E6X x, _4mb mb, AKr kr) {
        this.bg = bg;
        this.n = n;
        this.value = value;
        this.hz = hz;
        this.manager = manager;
        this.x = x;
        this.mb = mb;
        this.kr = kr;
    }
}
