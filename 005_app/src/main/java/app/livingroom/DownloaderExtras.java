package app.livingroom;

/** Handed to the feature downloaders beside their settings; none of them reads anything from it. */
public final class DownloaderExtras {
    public static DownloaderExtras get(InjectorLike injector) {
        return new DownloaderExtras();
    }
}
