package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Polls the progress of a Showreel plugin's animation while gatekeeper 405 is on. The plugin is
 * held weakly, so a pending poll does not keep it alive; its unload removes the polls.
 */
public final class ShowreelTimeoutManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ShowreelGatekeeper gatekeeper;
    public final ShowreelLogger logger;
    public WeakReference<ShowreelNativeVideoPlugin> playerRef;
    public ShowreelAttributes attributes;
    public ShowreelTimer timer;

    public ShowreelTimeoutManager(InjectorContext injector) {
        this.gatekeeper = new ShowreelGatekeeper(injector);
        this.logger = new ShowreelLogger(injector);
    }
}
