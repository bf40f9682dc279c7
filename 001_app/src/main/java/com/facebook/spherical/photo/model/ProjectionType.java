package com.facebook.spherical.photo.model;

/**
 * How a spherical photo's pixels map onto the view sphere. SphericalPhotoSurfaceListener picks
 * the renderer by ordinal, so the order is fixed.
 */
public enum ProjectionType {
    EQUIRECTANGULAR,
    CYLINDRICAL,
    TILED_CUBEMAP,
    CUBEMAP,
    FLAT,
    PARTIAL_SPHERE
}
