/*
 * Bundles the ordered list of dialog screens with the page the promo leads to, and parcels both.
 * The screens go first as a list, then the page as a Parcelable. Page itself is parcelled as its
 * two strings, id then URL.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape56S0000000_56;
import com.google.common.collect.ImmutableList;

/**
 * The promo the server offers: the screens of its upsell dialog, in order, and the page it sends
 * the user to.
 */
public final class ZeroPromoResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape56S0000000_56(2);

    public final ImmutableList screens;
    public final Page page;

    public ZeroPromoResult(ImmutableList screens, Page page) {
        this.screens = screens;
        this.page = page;
    }

    public ZeroPromoResult(Parcel parcel) {
        // Reads the list back with UpsellDialogScreenContent's class loader so its elements can be
        // rebuilt; copyOf throws on a null element.
        this.screens = ImmutableList.copyOf(parcel.readArrayList(UpsellDialogScreenContent.class.getClassLoader()));
        // writeParcelable writes the page's class name ahead of its contents, and a null page
        // round-trips as null.
        this.page = (Page) parcel.readParcelable(Page.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(screens);
        parcel.writeParcelable(page, flags);
    }

    /**
     * The page a promo leads to: its id and the URL it opens.
     */
    public static final class Page implements Parcelable {
        public final String id;
        public final String url;

        public Page(String id, String url) {
            this.id = id;
            this.url = url;
        }

        /**
         * Reads id before url, matching the order Page.writeToParcel writes them.
         */
        public Page(Parcel parcel) {
            this.id = parcel.readString();
            this.url = parcel.readString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(url);
        }

        /**
         * Shares the creator class used by the enclosing type, here built with the number 3.
         */
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape56S0000000_56(3);
    }
}
