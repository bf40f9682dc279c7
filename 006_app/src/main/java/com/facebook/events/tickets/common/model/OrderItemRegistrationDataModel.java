package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * The registration answers given per ticket. A01 maps "ticket_question" keys, such as "3_name",
 * to the guest's answer; A00 is the key each answer is sent under.
 */
public final class OrderItemRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(5);
    public final String A00;
    public final ImmutableMap A01;

    public OrderItemRegistrationDataModel(Parcel parcel) {
        this.A00 = parcel.readString();
        HashMap<String, EventTicketGuestModel> answers = new HashMap<>();
        parcel.readMap(answers, EventTicketGuestModel.class.getClassLoader());
        this.A01 = ImmutableMap.copyOf(answers);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.A00);
        dest.writeMap(this.A01);
    }
}
