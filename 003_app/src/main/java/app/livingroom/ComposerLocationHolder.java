package app.livingroom;

import android.location.Location;

/**
 * The location the composer hands the place picker (service 41028), which the picker's searches
 * start from; null until the composer sets one.
 */
public final class ComposerLocationHolder {
    public LocationRequestHelper locHelper;
    public ImageLoader imageLoader;

    public Location location;

    public ComposerLocationHolder() {
    }

    public ComposerLocationHolder(LocationRequestHelper locHelper, ImageLoader imageLoader) {
        this.locHelper = locHelper;
        this.imageLoader = imageLoader;
    }
}
