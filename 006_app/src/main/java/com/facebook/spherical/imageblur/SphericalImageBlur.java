/*
 * Declares an empty final class with no fields or methods.
 */
package com.facebook.spherical.imageblur;

public final class SphericalImageBlur {
}
