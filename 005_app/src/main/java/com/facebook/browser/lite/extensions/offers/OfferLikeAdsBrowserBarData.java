/*
 * Carries the like-ads bar shown under a page across processes as four strings: title, image URI,
 * saved state and offer location.
 */
package com.facebook.browser.lite.extensions.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

/** What the like-ads bar under a page shows: its title, image, saved state and where the offer is shown. */
public class OfferLikeAdsBrowserBarData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(8);
    public final String title;
    public final String imageUri;
    /** The name of a GraphQLSavedState. */
    public final String savedState;
    public final String offerLocation;

    /**
     * Takes the four values as given; any may be null, since writeString and readString carry null
     * through.
     */
    public OfferLikeAdsBrowserBarData(String title, String imageUri, String savedState, String offerLocation) {
        this.title = title;
        this.imageUri = imageUri;
        this.savedState = savedState;
        this.offerLocation = offerLocation;
    }

    public OfferLikeAdsBrowserBarData(Parcel parcel) {
        this.title = parcel.readString();
        this.imageUri = parcel.readString();
        this.savedState = parcel.readString();
        this.offerLocation = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping two lines
        // would silently swap fields, since all four are strings.
        parcel.writeString(this.title);
        parcel.writeString(this.imageUri);
        parcel.writeString(this.savedState);
        parcel.writeString(this.offerLocation);
    }
}
