package com.facebook.places.pagetopics.stores;

import com.google.common.collect.ImmutableList;

/**
 * A place category offered by the picker: its id, numeric fbid, name, flag and the names of its
 * sub-categories, in the order PlacesParcelableCreator reads them from a parcel.
 */
public final class PlacePickerCategory {
    public final String id;
    public final long fbid;
    public final String name;
    public final boolean flag;
    public final ImmutableList<String> childNames;

    public PlacePickerCategory(String id, long fbid, String name, boolean flag, ImmutableList childNames) {
        this.id = id;
        this.fbid = fbid;
        this.name = name;
        this.flag = flag;
        this.childNames = childNames;
    }
}
