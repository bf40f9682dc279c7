/*
 * Carries the style and text lines an empty thread's null state is drawn with, copied from a
 * builder or from a parcel. Both directions use the same order: style as an int, then primary,
 * secondary and tertiary text, subtitle, marketplace text and gemstone state as strings.
 */
package com.facebook.messaginginblue.threadview.ui.core.nullstate.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MibNullStateConfigBuilder;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * What an empty thread shows in place of messages: its style (1 for a person or seller, 2 for a
 * dating match) and the lines of text under it.
 */
public final class MibNullStateConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(6);

    public final int style;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String subtitle;
    public final String marketplaceText;
    public final String gemstoneState;

    /**
     * Copies the builder's values once; later builder changes do not reach this object.
     */
    public MibNullStateConfig(MibNullStateConfigBuilder builder) {
        this.style = builder.style;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.subtitle = builder.subtitle;
        this.marketplaceText = builder.marketplaceText;
        this.gemstoneState = builder.gemstoneState;
    }

    /**
     * Any of the six strings may come back null, since writeString and readString carry null
     * through.
     */
    public MibNullStateConfig(Parcel parcel) {
        this.style = parcel.readInt();
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.tertiaryText = parcel.readString();
        this.subtitle = parcel.readString();
        this.marketplaceText = parcel.readString();
        this.gemstoneState = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Style goes first, ahead of the six strings, to match the read order.
        parcel.writeInt(this.style);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeString(this.tertiaryText);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.marketplaceText);
        parcel.writeString(this.gemstoneState);
    }
}
