/*
 * Describes how one 360 photo is drawn, as an immutable value: the image and how it is projected
 * and rendered, the pixel rectangle the photo covers inside its full panorama, its pitch and roll,
 * and the yaw, pitch and field of view it opens on. getPanoBounds turns the pixel sizes into a
 * PanoBounds. The float getters hand the view angles to callers that work in floats.
 */
package com.facebook.spherical.photo.model;

import app.livingroom.PanoBoundsFactory;
import app.livingroom.RenderMode;

import com.facebook.spherical.model.PanoBounds;

import java.util.Objects;

/**
 * A 360 photo as it is drawn: its image, projection, the cropped area within the full panorama
 * (in pixels), the orientation it is taken at, and the view it opens on (in degrees).
 */
public final class SphericalPhotoParams {
    public final String imageUri;
    public final ProjectionType projectionType;
    /**
     * Compared by reference in equals, like projectionType.
     */
    public final RenderMode renderMode;
    public final int fullPanoWidth;
    public final int fullPanoHeight;
    /**
     * Offsets of the cropped area inside the full panorama, in pixels; nothing here checks that
     * the area fits within fullPanoWidth by fullPanoHeight.
     */
    public final int croppedAreaLeft;
    public final int croppedAreaTop;
    public final int croppedAreaWidth;
    public final int croppedAreaHeight;
    public final double pitchDegrees;
    public final double rollDegrees;
    public final double initialYaw;
    public final double initialPitch;
    public final double initialFov;

    public SphericalPhotoParams(String imageUri, ProjectionType projectionType, RenderMode renderMode, int fullPanoWidth, int fullPanoHeight, int croppedAreaLeft, int croppedAreaTop, int croppedAreaWidth, int croppedAreaHeight, double pitchDegrees, double rollDegrees, double initialYaw, double initialPitch, double initialFov) {
        this.imageUri = imageUri;
        this.projectionType = projectionType;
        this.renderMode = renderMode;
        this.fullPanoWidth = fullPanoWidth;
        this.fullPanoHeight = fullPanoHeight;
        this.croppedAreaLeft = croppedAreaLeft;
        this.croppedAreaTop = croppedAreaTop;
        this.croppedAreaWidth = croppedAreaWidth;
        this.croppedAreaHeight = croppedAreaHeight;
        this.pitchDegrees = pitchDegrees;
        this.rollDegrees = rollDegrees;
        this.initialYaw = initialYaw;
        this.initialPitch = initialPitch;
        this.initialFov = initialFov;
    }

    /**
     * Narrows the stored double to float, so extra digits are dropped: 12.3456789012 comes back as
     * about 12.345679.
     */
    public float getInitialPitch() {
        return (float) this.initialPitch;
    }

    public float getInitialFov() {
        return (float) this.initialFov;
    }

    public PanoBounds getPanoBounds() {
        // Passes the sizes as full width, full height, cropped width, cropped height, left, top,
        // which is not the field order. An 8000 by 4000 panorama cropped to 8000 by 2000 from top
        // 1000 gives create(8000, 4000, 8000, 2000, 0, 1000).
        return PanoBoundsFactory.create(this.fullPanoWidth, this.fullPanoHeight, this.croppedAreaWidth, this.croppedAreaHeight, this.croppedAreaLeft, this.croppedAreaTop);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SphericalPhotoParams)) {
            return false;
        }
        SphericalPhotoParams other = (SphericalPhotoParams) obj;
        // Doubles are compared with ==, so a NaN angle makes an object unequal to a copy of
        // itself.
        return Objects.equals(this.imageUri, other.imageUri) && this.projectionType == other.projectionType
                && this.renderMode == other.renderMode && this.fullPanoWidth == other.fullPanoWidth
                && this.fullPanoHeight == other.fullPanoHeight && this.croppedAreaLeft == other.croppedAreaLeft
                && this.croppedAreaTop == other.croppedAreaTop && this.croppedAreaWidth == other.croppedAreaWidth
                && this.croppedAreaHeight == other.croppedAreaHeight && this.pitchDegrees == other.pitchDegrees
                && this.rollDegrees == other.rollDegrees && this.initialYaw == other.initialYaw
                && this.initialPitch == other.initialPitch && this.initialFov == other.initialFov;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.imageUri, this.projectionType, this.renderMode, this.fullPanoWidth, this.fullPanoHeight,
                this.croppedAreaLeft, this.croppedAreaTop, this.croppedAreaWidth, this.croppedAreaHeight,
                this.pitchDegrees, this.rollDegrees, this.initialYaw, this.initialPitch, this.initialFov);
    }
}
