/*
 * Lists three asset kinds: effect, support and bundle.
 */
package com.facebook.cameracore.ardelivery.model;

public enum ARAssetType {
    EFFECT,
    SUPPORT,
    BUNDLE
}
