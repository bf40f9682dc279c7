/*
 * The static A00 returns a new FbVpsController and never reads the injector context it is passed.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.video.exoserviceclient.FbVpsController;

public final class JTQ {
    public static FbVpsController A00(InjectorContext injector) {
        return new FbVpsController();
    }
}
