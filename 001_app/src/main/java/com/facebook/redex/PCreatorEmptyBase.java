package com.facebook.redex;

/**
 * The common base of the Parcelable creators.
 */
public abstract class PCreatorEmptyBase {
}
