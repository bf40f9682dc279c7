/*
 * Holds a page id and the ids of products already tagged, and parcels them as one string followed
 * by a string list.
 */
package com.facebook.tagging.product;

import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What the product tag selector offers: the page whose products it lists and the products already tagged.
 */
public final class ProductSelectorConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(1);

    public final String pageId;
    /**
     * The caller's list is kept, not copied.
     */
    public final ArrayList<String> selectedProductIds;

    public ProductSelectorConfig(String pageId, ArrayList<String> selectedProductIds) {
        this.pageId = pageId;
        this.selectedProductIds = selectedProductIds;
    }

    public ProductSelectorConfig(Parcel parcel) {
        this.pageId = parcel.readString();
        // createStringArrayList builds a new ArrayList itself, so no empty list is made first. A
        // list written as null comes back as null.
        this.selectedProductIds = parcel.createStringArrayList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pageId);
        parcel.writeStringList(this.selectedProductIds);
    }
}
