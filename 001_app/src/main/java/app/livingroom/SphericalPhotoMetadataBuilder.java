package app.livingroom;

import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;

/** Copies a spherical photo's initial view so that the angle the user chose can replace it. */
public final class SphericalPhotoMetadataBuilder {
    public double initialHeading;
    public double initialPitch;
    public double initialFieldOfView;

    public SphericalPhotoMetadataBuilder(SphericalPhotoMetadata metadata) {
        ArgumentChecks.checkNotNull(metadata);
        this.initialHeading = metadata.initialHeading;
        this.initialPitch = metadata.initialPitch;
        this.initialFieldOfView = metadata.initialFieldOfView;
    }
}
