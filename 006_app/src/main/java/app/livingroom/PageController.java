package app.livingroom;

import android.content.Context;

import javax.inject.Provider;

/** Drives a page screen's updates: the shared updater and a fresh session for each run. */
public final class PageController {
    private final Context context;
    public final PageUpdater updater = new PageUpdater();
    public final Provider sessionProvider = new Provider() {
        @Override
        public Object get() {
            return new PageSession();
        }
    };

    public PageController(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
