package com.facebook.redex;

/**
 * One creator for several parcelable types: each instance serves the class whose static CREATOR
 * made it (the Watch tab, a single instance; the screen recorder's parameters, from the parcel), as
 * MergedParcelableCreator does.
 */
public class PCreatorEBaseShape extends MergedParcelableCreator {
    public PCreatorEBaseShape(int typeIndex) {
        super(typeIndex);
    }
}
