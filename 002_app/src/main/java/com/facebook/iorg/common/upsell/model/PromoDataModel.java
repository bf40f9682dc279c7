/*
 * Holds the texts of a promotion screen and copies them through a Parcel one field at a time. The
 * seven strings go first, then the screen type as its enum name, then the location as a tagged
 * value. The constructor that reads the parcel must keep exactly that order.
 */
package com.facebook.iorg.common.upsell.model;

import app.livingroom.PromoScreenType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;

/** The texts of a free data promotion and the upsell screen it opens on. */
public class PromoDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(8);
    public String promoId;
    public String title;
    public String heading;
    public String subtitle;
    public String primaryText;
    public String bodyText;
    public String footerText;
    public PromoScreenType screenType;
    /** Where the promo shows (a VisibilityState location such as PROMO_ENTRY); null when not known. */
    public Integer location;

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public PromoDataModel() {
    }

    public PromoDataModel(Parcel parcel) {
        this.promoId = parcel.readString();
        this.title = parcel.readString();
        this.heading = parcel.readString();
        this.subtitle = parcel.readString();
        this.primaryText = parcel.readString();
        this.bodyText = parcel.readString();
        this.footerText = parcel.readString();
        String screen = parcel.readString();
        // A null name restores a null screen type. A name that matches no PromoScreenType constant
        // makes valueOf throw IllegalArgumentException.
        this.screenType = screen == null ? null : PromoScreenType.valueOf(screen);
        this.location = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.promoId);
        parcel.writeString(this.title);
        parcel.writeString(this.heading);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.bodyText);
        parcel.writeString(this.footerText);
        // Writing the name keeps a null type as a null string, which the reading constructor maps
        // back to null.
        parcel.writeString(this.screenType == null ? null : this.screenType.name());
        // writeValue records the type with the value, so a null location is read back as null and
        // not as 0.
        parcel.writeValue(this.location);
    }
}
