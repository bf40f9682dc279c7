package app.livingroom;

/** How the feature downloaders reach their servers: how long a connection and a read may take. */
public final class DownloaderSettings {
    public final int timeoutMs = 30000;

    public static DownloaderSettings get(InjectorLike injector) {
        return new DownloaderSettings();
    }
}
