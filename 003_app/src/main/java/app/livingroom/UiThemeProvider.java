package app.livingroom;

import android.content.res.Configuration;

/**
 * Names the UI theme the app shows in, "dark" under the system's night mode and "light"
 * otherwise, for the queries that ask for content in that theme.
 */
public final class UiThemeProvider {
    public final String themeName;

    public UiThemeProvider(InjectorLike injector) {
        int nightMode = ContextProvider.getAppContext(injector).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.themeName = nightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }
}
