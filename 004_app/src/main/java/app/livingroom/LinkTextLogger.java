package app.livingroom;

import android.content.Context;

/**
 * The feed's link logging helper (binding 9621). Its install check tells whether a link can open
 * in the Instagram app instead of the browser.
 */
public final class LinkTextLogger {
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    private final Context context;

    private LinkTextLogger(InjectorContext injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public static final LinkTextLogger create(InjectorContext injector) {
        return new LinkTextLogger(injector);
    }

    public final boolean isInstagramInstalled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), INSTAGRAM_PACKAGE);
    }
}
