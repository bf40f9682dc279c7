/*
 * Holds everything known about one ticket purchase as final fields and serves them through
 * TicketingModel accessors. An instance comes either from a BuyTicketsModelBuilder or from a
 * Parcel. writeToParcel must emit the fields in exactly the order and encoding the Parcel
 * constructor consumes them, because a Parcel carries no field names. The nullable list and the
 * enum get their own markers on the wire, while strings and parcelables rely on Parcel's own null
 * handling. A few accessors derive values on each call, such as the total selected ticket count or
 * ids taken from nested objects.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.BuyTicketsModelBuilder;
import app.livingroom.ReservationState;
import app.livingroom.TicketingModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * One ticket purchase as the buy-tickets flow carries it from screen to screen. It is never changed
 * in place: a step copies it into a BuyTicketsModelBuilder, changes that and builds a new model.
 */
public final class EventBuyTicketsModel implements Parcelable, TicketingModel {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(1);
    public final ImmutableList additionalCharges;
    public final EventAnalyticsParams analyticsParams;
    public final String eventUrl;
    public final EventTicketingEventInfo eventInfo;
    public final boolean isEligible;
    public final BuyTicketsLoggingInfo loggingInfo;
    public final EventTicketingMerchantInfo merchantInfo;
    public final EventTicketingMetadata metadata;
    public final EventTicketingPurchaseData purchaseData;
    public final int quantity;
    public final EventBuyTicketsRegistrationModel registrationModel;
    public final String tierId;
    public final String sharePath;
    public final String shareUrl;
    public final ReservationState state;
    public final String currency;
    public final long saleEndTime;
    public final ImmutableList ticketTiers;
    public final EventTicketingUrgencyModel urgencyModel;
    public final EventTicketingViewerInfo viewerInfo;
    public final Set changedFields;
    /** The tag of the event page dialog the flow was opened from; null when it was opened elsewhere. */
    public final String dialogTag;

    public EventBuyTicketsModel(BuyTicketsModelBuilder builder) {
        this.additionalCharges = builder.additionalCharges;
        this.analyticsParams = builder.analyticsParams;
        this.eventUrl = builder.eventUrl;
        this.eventInfo = builder.eventInfo;
        this.isEligible = builder.isEligible;
        this.loggingInfo = builder.loggingInfo;
        this.merchantInfo = builder.merchantInfo;
        this.metadata = builder.metadata;
        this.purchaseData = builder.purchaseData;
        this.quantity = builder.quantity;
        this.registrationModel = builder.registrationModel;
        this.tierId = builder.tierId;
        this.sharePath = builder.sharePath;
        this.shareUrl = builder.shareUrl;
        this.state = builder.state;
        this.currency = builder.currency;
        this.saleEndTime = builder.saleEndTime;
        this.ticketTiers = builder.ticketTiers;
        this.urgencyModel = builder.urgencyModel;
        this.viewerInfo = builder.viewerInfo;
        // Only changedFields gets a set of its own, so later changes to the builder's set do not
        // show through in this model. A null set in the builder would throw here.
        this.changedFields = new HashSet(builder.changedFields);
        this.dialogTag = builder.dialogTag;
    }

    public EventBuyTicketsModel(Parcel parcel) {
        // This one loader resolves every nested parcelable and list element below, so each of
        // those classes must be loadable through it.
        ClassLoader loader = EventBuyTicketsModel.class.getClassLoader();
        // A leading int says whether the list follows. 0 means null with nothing after it, and any
        // other value means a list was written; for example, a model with no additional charges
        // writes just 0.
        this.additionalCharges = parcel.readInt() == 0 ? null : ImmutableList.copyOf(parcel.readArrayList(loader));
        this.analyticsParams = (EventAnalyticsParams) parcel.readParcelable(loader);
        this.eventUrl = parcel.readString();
        this.eventInfo = (EventTicketingEventInfo) parcel.readParcelable(loader);
        // Only 1 reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isEligible = parcel.readInt() == 1;
        this.loggingInfo = (BuyTicketsLoggingInfo) parcel.readParcelable(loader);
        this.merchantInfo = (EventTicketingMerchantInfo) parcel.readParcelable(loader);
        this.metadata = (EventTicketingMetadata) parcel.readParcelable(loader);
        this.purchaseData = (EventTicketingPurchaseData) parcel.readParcelable(loader);
        this.quantity = parcel.readInt();
        this.registrationModel = (EventBuyTicketsRegistrationModel) parcel.readParcelable(loader);
        this.tierId = parcel.readString();
        this.sharePath = parcel.readString();
        this.shareUrl = parcel.readString();
        // The state travels as its ordinal, with -1 for null. For example, 0 maps back to the
        // first ReservationState constant and any negative value gives null. Both sides must see
        // the constants in the same order, and a value past the last constant throws.
        int stateIndex = parcel.readInt();
        this.state = stateIndex < 0 ? null : ReservationState.values()[stateIndex];
        this.currency = parcel.readString();
        this.saleEndTime = parcel.readLong();
        // Unlike additionalCharges there is no presence flag, so ticketTiers must be non-null when
        // written for copyOf to succeed here. ImmutableList.copyOf also refuses null elements.
        this.ticketTiers = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.urgencyModel = (EventTicketingUrgencyModel) parcel.readParcelable(loader);
        this.viewerInfo = (EventTicketingViewerInfo) parcel.readParcelable(loader);
        // The list written from changedFields goes back into a HashSet, so its order on the wire
        // does not matter and any repeats collapse.
        this.changedFields = new HashSet(parcel.readArrayList(loader));
        this.dialogTag = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the presence flag that the Parcel constructor checks before deciding whether to
        // read the list.
        if (this.additionalCharges == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeList(this.additionalCharges);
        }
        dest.writeParcelable(this.analyticsParams, flags);
        dest.writeString(this.eventUrl);
        dest.writeParcelable(this.eventInfo, flags);
        dest.writeInt(this.isEligible ? 1 : 0);
        dest.writeParcelable(this.loggingInfo, flags);
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.metadata, flags);
        dest.writeParcelable(this.purchaseData, flags);
        dest.writeInt(this.quantity);
        dest.writeParcelable(this.registrationModel, flags);
        dest.writeString(this.tierId);
        dest.writeString(this.sharePath);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.currency);
        dest.writeLong(this.saleEndTime);
        dest.writeList(this.ticketTiers);
        dest.writeParcelable(this.urgencyModel, flags);
        dest.writeParcelable(this.viewerInfo, flags);
        // Parcel.writeList takes a List, so the set is copied into an ArrayList; elements go out
        // in the set's iteration order.
        dest.writeList(new java.util.ArrayList(this.changedFields));
        // dialogTag is last on both sides; a new field has to go at the same position in the
        // writer and the reader.
        dest.writeString(this.dialogTag);
    }

    @Override
    public final ImmutableList getTiers() {
        return this.additionalCharges;
    }

    @Override
    public final EventAnalyticsParams getAnalyticsParams() {
        return this.analyticsParams;
    }

    @Override
    public final String getEventTitle() {
        return this.eventUrl;
    }

    @Override
    public final EventTicketingEventInfo getEventInfo() {
        return this.eventInfo;
    }

    @Override
    public final BuyTicketsLoggingInfo getLoggingInfo() {
        return this.loggingInfo;
    }

    @Override
    public final EventTicketingMerchantInfo getMerchantInfo() {
        return this.merchantInfo;
    }

    @Override
    public final EventTicketingMetadata getMetadata() {
        return this.metadata;
    }

    /** The ticketing metadata, read for how the event's tiers are picked. */
    public final EventTicketingMetadata getTicketingInfo() {
        return this.metadata;
    }

    /** The logging session of the ticket flow the model is in. */
    public final BuyTicketsLoggingInfo getTicketingSession() {
        return this.loggingInfo;
    }

    @Override
    public final EventTicketingPurchaseData getPurchaseData() {
        return this.purchaseData;
    }

    @Override
    public final int getTicketCount() {
        return this.quantity;
    }

    @Override
    public final EventBuyTicketsRegistrationModel getRegistrationModel() {
        return this.registrationModel;
    }

    @Override
    public final String getCurrencyCode() {
        return this.tierId;
    }

    @Override
    public final String getSelectionId() {
        return this.sharePath;
    }

    @Override
    public final String getSessionId() {
        return this.shareUrl;
    }

    @Override
    public final ReservationState getReservationState() {
        return this.state;
    }

    @Override
    public final String getViewerToken() {
        return this.currency;
    }

    @Override
    public final long getExpiryTimeMs() {
        return this.saleEndTime;
    }

    @Override
    public final ImmutableList getTierModels() {
        return this.ticketTiers;
    }

    @Override
    public final EventTicketingUrgencyModel getUrgencyModel() {
        return this.urgencyModel;
    }

    @Override
    public final EventTicketingViewerInfo getViewerInfo() {
        return this.viewerInfo;
    }

    @Override
    public final boolean isReservationActive() {
        return this.isEligible;
    }

    /** The merchant selling the tickets, known by the name its merchant info carries; null without one. */
    public final String getMerchantId() {
        // Returns null instead of throwing when no merchant info is present.
        return this.merchantInfo == null ? null : this.merchantInfo.merchantName;
    }

    /** How the tickets are paid for: the checkout configuration of the metadata. */
    public final Object getPaymentType() {
        // Null when the model has no metadata; otherwise the metadata's checkoutType, typed as
        // Object.
        return this.metadata == null ? null : this.metadata.checkoutType;
    }

    /**
     * The number of tickets picked across all tiers.
     */
    public final int getSelectedTicketCount() {
        // Sums selectedQuantity over ticketTiers; for example, tiers with 2 and 3 selected give 5,
        // and an empty list gives 0. ticketTiers must be non-null, and each element must be an
        // EventTicketTierModel or the cast throws ClassCastException.
        int count = 0;
        for (Object tier : this.ticketTiers) {
            count += ((EventTicketTierModel) tier).selectedQuantity;
        }
        return count;
    }

    public final String AyO() {
        return this.dialogTag;
    }

    /** The purchase flow's id, which keys the flow's seat selection state. */
    public final String BKQ() {
        // Yields null when no logging info is attached, else that info's flowId.
        return this.loggingInfo == null ? null : this.loggingInfo.flowId;
    }
}
