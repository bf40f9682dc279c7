/*
 * Bundles a JdH, an FbNetworkManager and an ErD into final fields, each set exactly once by the
 * constructor.
 */
package X;

import com.facebook.common.network.FbNetworkManager;

public final class Czm {
    public final JdH h;
    public final FbNetworkManager manager;
    public final ErD d;

    public Czm(JdH h, FbNetworkManager manager, ErD d) {
        this.h = h;
        this.manager = manager;
        this.d = d;
    }
}
