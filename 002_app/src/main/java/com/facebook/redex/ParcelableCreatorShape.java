package com.facebook.redex;

/**
 * Shared Parcelable creator: each instance serves the class whose static CREATOR made it, read
 * through that class's Parcel constructor, as MergedParcelableCreator does.
 */
public class ParcelableCreatorShape extends MergedParcelableCreator {
    public ParcelableCreatorShape(int type) {
        super(type);
    }
}
