/*
 * Builds a new VersionInfo from the injector's app version info and preferences on each call.
 */
package app.livingroom;

public final class VersionInfoFactory {
    private VersionInfoFactory() {
    }

    public static VersionInfo create(InjectorLike injector) {
        return new VersionInfo(AppVersionInfo.getInstance(injector), PrefsProvider.getPrefs(injector));
    }
}
