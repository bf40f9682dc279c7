/*
 * Holds five collaborators passed to its constructor, among them a ProviderFactory and an
 * FbNetworkManager, all kept as final fields.
 */
package X;

import app.livingroom.ProviderFactory;

import com.facebook.common.network.FbNetworkManager;

public final class G8t {
    /**
     * Static and volatile, so a reference written here by one thread is visible to reads on other
     * threads; this class never assigns it.
     */
    public static volatile G8t A05;

    public final _5NS ns;
    public final ProviderFactory bj;
    public final FbNetworkManager manager;
    public final BZq zq;
    public final _0Be be;

    public G8t(_5NS ns, ProviderFactory bj, FbNetworkManager manager, BZq zq, _0Be be) {
        this.ns = ns;
        this.bj = bj;
        this.manager = manager;
        this.zq = zq;
        this.be = be;
    }
}
