/*
 * Gathers eight collaborators into final public fields at construction: the InjectorContext, an
 * FbVpsController, a ProviderFactory, an Android Context and four helper types from its own
 * package. Nothing is derived or checked; each argument is stored exactly as passed. A static
 * volatile field of its own type makes writes visible across threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;

import com.facebook.video.exoserviceclient.FbVpsController;

public final class CKF {
    public static volatile CKF A0G;

    public final InjectorContext injector;
    public final FbVpsController controller;
    public final CPE cpe;
    public final ProviderFactory bi;
    public final CL8 cl;
    public final CNP cnp;
    public final Cf1 cf;
    public final Context context;

    public CKF(InjectorContext injector, FbVpsController controller, CPE cpe, ProviderFactory bi, CL8 cl, CNP cnp, Cf1 cf, Context context) {
        this.injector = injector;
        this.controller = controller;
        this.cpe = cpe;
        this.bi = bi;
        this.cl = cl;
        this.cnp = cnp;
        this.cf = cf;
        this.context = context;
    }
}
