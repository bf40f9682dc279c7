package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * The registration answers given per ticket. answers maps "ticket_question" keys, such as "3_name",
 * to the guest's answer; answerKey is the key each answer is sent under.
 */
public final class OrderItemRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(5);
    public final String answerKey;
    public final ImmutableMap answers;

    public OrderItemRegistrationDataModel(Parcel parcel) {
        this.answerKey = parcel.readString();
        HashMap<String, EventTicketGuestModel> answers = new HashMap<>();
        parcel.readMap(answers, EventTicketGuestModel.class.getClassLoader());
        this.answers = ImmutableMap.copyOf(answers);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answerKey);
        dest.writeMap(this.answers);
    }
}
