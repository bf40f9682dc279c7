package app.livingroom;

/**
 * The app's cache folders a copied file can go to.
 */
public enum CacheDirectory {
    TEMP("temp");

    public final String folderName;

    CacheDirectory(String folderName) {
        this.folderName = folderName;
    }
}
