package X;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/** Starts a watch party for a post published from the composer; its services come from injector. */
public final class LivingRoomLauncherHelper {
    public final ScopeSnapshot injector;

    public LivingRoomLauncherHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(6, injectorLike);
    }
}
