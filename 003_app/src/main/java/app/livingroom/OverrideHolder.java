package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The MobileConfig overrides set from JavaScript, and who hears of changes to them. overrides is
 * null where the build keeps no overrides.
 */
public final class OverrideHolder {
    public final MobileConfigOverrides overrides;
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public OverrideHolder(MobileConfigOverrides overrides) {
        this.overrides = overrides;
    }

    public static void notifyOverridesChanged(OverrideHolder holder) {
        for (Runnable listener : holder.listeners) {
            listener.run();
        }
    }
}
