package app.livingroom;

import android.content.Context;
import android.net.Uri;

/**
 * Opens the groups tab by its URI, as a tapped link is opened, where the tab is not started in the
 * fragment host.
 */
public final class FallbackLauncher {
    public static final String GROUPS_TAB_URI = "fb://groups_tab";

    private final UriLauncher uriLauncher;

    private FallbackLauncher(InjectorContext injector) {
        this.uriLauncher = UriLauncher.create(injector);
    }

    public static FallbackLauncher create(InjectorContext injector) {
        return new FallbackLauncher(injector);
    }

    public final boolean launch(Context context) {
        return this.uriLauncher.launch(Uri.parse(GROUPS_TAB_URI), context);
    }
}
