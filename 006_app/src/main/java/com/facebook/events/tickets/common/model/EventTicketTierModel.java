/*
 * Holds the state of one ticket tier and passes it between Android components as a Parcel.
 * Instances come either from a TicketTierBuilder or from a parcel. writeToParcel writes the fields
 * in exactly the order the parcel constructor reads them, so any new field must go into both at
 * the same position. getSeatsLeft derives the remaining allowance from maxQuantity and
 * selectedQuantity; the other getters return stored fields.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.TicketTierBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * One ticket tier of an event: its price, sale window and status, the quantities a buyer may pick
 * and the quantity picked so far.
 */
public final class EventTicketTierModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(7);
    public final ImmutableList additionalCharges;
    public final ImmutableList allowedQuantities;
    /**
     * Nullable. It goes through writeValue and readValue, which keep a null distinct from a
     * number, unlike writeInt.
     */
    public final Integer color;
    public final String footnote;
    public final boolean isCheapest;
    public final boolean isFeatured;
    public final boolean isHidden;
    /**
     * The upper limit used by getSeatsLeft, which subtracts selectedQuantity from it.
     */
    public final int maxQuantity;
    public final int minQuantity;
    public final int mode;
    public final ImmutableList notes;
    public final CurrencyAmount price;
    public final String promoText;
    public final long saleEndTime;
    public final long saleStartTime;
    public final GraphQLTicketTierSaleStatus saleStatus;
    public final int selectedQuantity;
    public final String subtitle;
    public final String tierId;
    public final EventTicketsFormattedString title;
    /**
     * Names of the builder fields that were set, copied so this model does not share the builder's
     * set.
     */
    public final Set changedFields;

    public EventTicketTierModel(TicketTierBuilder builder) {
        this.additionalCharges = builder.additionalCharges;
        this.allowedQuantities = builder.allowedQuantities;
        this.color = builder.color;
        this.footnote = builder.footnote;
        this.isCheapest = builder.isCheapest;
        this.isFeatured = builder.isFeatured;
        this.isHidden = builder.isHidden;
        this.maxQuantity = builder.maxQuantity;
        this.minQuantity = builder.minQuantity;
        this.mode = builder.mode;
        this.notes = builder.notes;
        this.price = builder.price;
        this.promoText = builder.promoText;
        this.saleEndTime = builder.saleEndTime;
        this.saleStartTime = builder.saleStartTime;
        this.saleStatus = builder.saleStatus;
        this.selectedQuantity = builder.selectedQuantity;
        this.subtitle = builder.subtitle;
        this.tierId = builder.tierId;
        this.title = builder.title;
        this.changedFields = new HashSet(builder.changedFields);
    }

    public EventTicketTierModel(Parcel parcel) {
        ClassLoader loader = EventTicketTierModel.class.getClassLoader();
        this.additionalCharges = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.allowedQuantities = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.color = (Integer) parcel.readValue(loader);
        this.footnote = parcel.readString();
        // Booleans travel as 1 or 0, and any int other than 1 reads back as false.
        this.isCheapest = parcel.readInt() == 1;
        this.isFeatured = parcel.readInt() == 1;
        this.isHidden = parcel.readInt() == 1;
        this.maxQuantity = parcel.readInt();
        this.minQuantity = parcel.readInt();
        this.mode = parcel.readInt();
        this.notes = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.price = (CurrencyAmount) parcel.readParcelable(loader);
        this.promoText = parcel.readString();
        // saleEndTime comes before saleStartTime both here and in writeToParcel. Swapping only one
        // side would exchange the two times.
        this.saleEndTime = parcel.readLong();
        this.saleStartTime = parcel.readLong();
        int status = parcel.readInt();
        // A negative ordinal stands for a null status. Other values index the enum constants,
        // which must be in the same order on both sides.
        this.saleStatus = status < 0 ? null : GraphQLTicketTierSaleStatus.values()[status];
        this.selectedQuantity = parcel.readInt();
        this.subtitle = parcel.readString();
        this.tierId = parcel.readString();
        this.title = (EventTicketsFormattedString) parcel.readParcelable(loader);
        this.changedFields = new HashSet(parcel.readArrayList(loader));
    }

    /**
     * The label a tier row shows in the price slot; without a title the row shows the plain price.
     */
    public final EventTicketsFormattedString getFormattedLabel() {
        return this.title;
    }

    public final GraphQLTicketTierSaleStatus getSaleStatus() {
        return this.saleStatus;
    }

    /**
     * Returns the additionalCharges list under another name; it is the same list object, not a
     * copy.
     */
    public final ImmutableList getLinkedTiers() {
        return this.additionalCharges;
    }

    /**
     * How many more tickets of this tier one purchase can still take.
     */
    public final int getSeatsLeft() {
        // Clamped at zero, so an over-selection never gives a negative count. With maxQuantity 10
        // and selectedQuantity 4 it returns 6; with selectedQuantity 12 it returns max(0, -2) = 0.
        return Math.max(0, this.maxQuantity - this.selectedQuantity);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.additionalCharges);
        dest.writeList(this.allowedQuantities);
        dest.writeValue(this.color);
        dest.writeString(this.footnote);
        dest.writeInt(this.isCheapest ? 1 : 0);
        dest.writeInt(this.isFeatured ? 1 : 0);
        dest.writeInt(this.isHidden ? 1 : 0);
        dest.writeInt(this.maxQuantity);
        dest.writeInt(this.minQuantity);
        dest.writeInt(this.mode);
        dest.writeList(this.notes);
        // Written with the caller's flags, so nested parcelables get the same write options. A
        // null price or title is allowed and reads back as null.
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.promoText);
        dest.writeLong(this.saleEndTime);
        dest.writeLong(this.saleStartTime);
        dest.writeInt(this.saleStatus == null ? -1 : this.saleStatus.ordinal());
        dest.writeInt(this.selectedQuantity);
        dest.writeString(this.subtitle);
        dest.writeString(this.tierId);
        dest.writeParcelable(this.title, flags);
        dest.writeList(new ArrayList(this.changedFields));
    }
}
