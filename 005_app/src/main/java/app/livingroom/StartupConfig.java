package app.livingroom;

/**
 * How the app's resources load from startup on: how deep the loading hooks reach, and how many
 * parsers and drawables are cached.
 */
public final class StartupConfig {
    public final int hookLevel;
    public final int parserCacheSize;
    public final int drawableCacheSize;
    public final boolean lruParsersEnabled;

    public StartupConfig(int hookLevel, int parserCacheSize, int drawableCacheSize, boolean lruParsersEnabled) {
        this.hookLevel = hookLevel;
        this.parserCacheSize = parserCacheSize;
        this.drawableCacheSize = drawableCacheSize;
        this.lruParsersEnabled = lruParsersEnabled;
    }
}
