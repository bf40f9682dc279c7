package com.facebook.messaging.model.share;

/**
 * The kind of media a shared message carries, written to parcels by its ordinal.
 */
public enum ShareMedia$Type {
    LINK,
    PHOTO,
    VIDEO
}
