package app.livingroom;

import java.util.Locale;

/**
 * Builds the suffix the app adds to the WebView's user agent: the app's package, version name and
 * version code, and the mode the browser runs in.
 */
public final class UserAgentBuilder {
    public final InjectorLike injector;

    public UserAgentBuilder(InjectorLike injector) {
        this.injector = injector;
    }

    public String build(ActivityStatus mode, AppVersionInfo versionInfo) {
        String packageName = ContextProvider.getAppContext(injector).getPackageName();
        return String.format(Locale.US, " [%s/%s;%s;%s]", packageName, versionInfo.getVersionName(),
                versionInfo.getVersionCode(), mode == null ? "" : mode.name().toLowerCase(Locale.US));
    }
}
