package app.livingroom;

import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;

/** Copies a photo's spherical data so that some of it can be changed before it is stored again. */
public final class SphericalPhotoDataBuilder {
    public boolean spherical;
    public boolean isPanorama;
    public SphericalPhotoMetadata metadata;

    public SphericalPhotoDataBuilder(SphericalPhotoData data) {
        ArgumentChecks.checkNotNull(data);
        this.spherical = data.spherical;
        this.isPanorama = data.isPanorama;
        this.metadata = data.metadata;
    }
}
