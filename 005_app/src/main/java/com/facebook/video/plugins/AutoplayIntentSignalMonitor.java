package com.facebook.video.plugins;

import app.livingroom.ConfigDefaults;
import app.livingroom.ExperimentConfig3;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.MobileConfigProvider;

/**
 * Whether the viewer has shown they want to watch videos: they started one themselves since the
 * app last came to the foreground. Autoplay on limited mobile data is let through on that signal.
 */
public final class AutoplayIntentSignalMonitor {
    public final GatekeeperStore experimentStore;
    public boolean hasUserIntent;

    public AutoplayIntentSignalMonitor(InjectorContext injector) {
        this.experimentStore = MobileConfigProvider.get(injector.getApplicationInjector());
    }

    /** Whether the intent signal may let autoplay through. */
    public final boolean isEnabled() {
        return ((ExperimentConfig3) this.experimentStore).getBoolean(290623257389184L, ConfigDefaults.DEFAULT);
    }

    /** The app came to the foreground: the viewer's intent has to be shown again. */
    public final void onForegroundAppJob() {
        this.hasUserIntent = false;
    }
}
