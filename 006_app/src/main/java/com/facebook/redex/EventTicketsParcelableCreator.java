/*
 * Rebuilds event ticketing models from a Parcel: discounts, buy-ticket and registration models,
 * guests, payment terms, reservations, seats, tiers, event info and merchant info. An integer set
 * at construction picks one of ten types. createFromParcel and newArray switch on it with matching
 * case numbers, so a variant's object and array forms are the same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketReservationDetail;
import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;

public class EventTicketsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    /**
     * Only 0 to 9 lead to a type, and the value is stored as given.
     */
    public EventTicketsParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case constructs a new object from the parcel, so two reads with the same creator
        // produce distinct instances.
        switch (this.variant) {
            case 0:
                return new EventBuyTicketsDiscountModel(parcel);
            case 1:
                return new EventBuyTicketsModel(parcel);
            case 2:
                return new EventBuyTicketsRegistrationModel(parcel);
            case 3:
                return new EventTicketGuestModel(parcel);
            case 4:
                return new EventTicketPaymentTermsAndPolicyParcelable(parcel);
            case 5:
                return new EventTicketReservationDetail(parcel);
            case 6:
                return new EventTicketSeatModel(parcel);
            case 7:
                return new EventTicketTierModel(parcel);
            case 8:
                return new EventTicketingEventInfo(parcel);
            case 9:
                return new EventTicketingMerchantInfo(parcel);
            // Any other variant returns null without touching the parcel.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Variant 7 with length 3 returns an EventTicketTierModel array of three nulls for the
        // caller to fill.
        switch (this.variant) {
            case 0:
                return new EventBuyTicketsDiscountModel[i];
            case 1:
                return new EventBuyTicketsModel[i];
            case 2:
                return new EventBuyTicketsRegistrationModel[i];
            case 3:
                return new EventTicketGuestModel[i];
            case 4:
                return new EventTicketPaymentTermsAndPolicyParcelable[i];
            case 5:
                return new EventTicketReservationDetail[i];
            case 6:
                return new EventTicketSeatModel[i];
            case 7:
                return new EventTicketTierModel[i];
            case 8:
                return new EventTicketingEventInfo[i];
            case 9:
                return new EventTicketingMerchantInfo[i];
            // The default ignores i and returns an empty Object array.
            default:
                return new Object[0];
        }
    }
}
