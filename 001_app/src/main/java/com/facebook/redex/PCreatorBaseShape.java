package com.facebook.redex;

/**
 * Rebuilds the creative editing parcelables: each instance serves the class whose static CREATOR
 * made it, through that class's Parcel constructor, as MergedParcelableCreator does.
 */
public class PCreatorBaseShape extends MergedParcelableCreator {
    public PCreatorBaseShape(int type) {
        super(type);
    }
}
