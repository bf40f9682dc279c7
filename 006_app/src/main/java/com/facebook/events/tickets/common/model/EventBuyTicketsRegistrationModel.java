/*
 * Holds the registration questions for a ticket purchase, together with the answers collected for
 * the whole order and for each ticket, and carries them between Android components as a Parcel. An
 * instance is built either from a RegistrationModelBuilder or from a parcel that writeToParcel
 * produced. The parcel constructor must read the fields in exactly the order writeToParcel writes
 * them. changedFields records which builder fields were set, and it travels with the parcel.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.RegistrationModelBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The questions a buyer answers to register, asked once per order or once per ticket.
 */
public final class EventBuyTicketsRegistrationModel implements Parcelable {
    /**
     * Parcel uses this to rebuild instances. The same creator class serves the other ticket
     * models, each with its own number.
     */
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(2);
    public final ImmutableList registrationQuestions;
    public final GraphQLEventRegistrationTargetTypeEnum registrationTargetType;
    /** The answers given once for the order; null until given. */
    public final OrderRegistrationDataModel orderRegistrationData;
    /** The answers given for each ticket; null until given. */
    public final OrderItemRegistrationDataModel itemRegistrationData;
    public final Set changedFields;

    public EventBuyTicketsRegistrationModel(RegistrationModelBuilder builder) {
        this.registrationQuestions = builder.registrationQuestions;
        this.registrationTargetType = builder.registrationTargetType;
        this.orderRegistrationData = builder.orderRegistrationData;
        this.itemRegistrationData = builder.itemRegistrationData;
        // Copies the builder's set, so later changes to the builder do not reach this model.
        this.changedFields = new HashSet(builder.changedFields);
    }

    public EventBuyTicketsRegistrationModel(Parcel parcel) {
        ClassLoader loader = EventBuyTicketsRegistrationModel.class.getClassLoader();
        this.registrationQuestions = ImmutableList.copyOf(parcel.readArrayList(loader));
        int type = parcel.readInt();
        // The enum travels as its ordinal, with -1 for null. Reader and writer therefore need the
        // same enum constants in the same order; ordinal 2, for example, maps back to values()[2].
        this.registrationTargetType = type < 0 ? null : GraphQLEventRegistrationTargetTypeEnum.values()[type];
        this.orderRegistrationData = (OrderRegistrationDataModel) parcel.readParcelable(loader);
        this.itemRegistrationData = (OrderItemRegistrationDataModel) parcel.readParcelable(loader);
        this.changedFields = new HashSet(parcel.readArrayList(loader));
    }

    public final OrderItemRegistrationDataModel getItemRegistrationData() {
        return this.itemRegistrationData;
    }

    public final OrderRegistrationDataModel getOrderRegistrationData() {
        return this.orderRegistrationData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.registrationQuestions);
        dest.writeInt(this.registrationTargetType == null ? -1 : this.registrationTargetType.ordinal());
        dest.writeParcelable(this.orderRegistrationData, flags);
        dest.writeParcelable(this.itemRegistrationData, flags);
        // The set is written as a list because writeList takes a List. The parcel constructor
        // turns it back into a HashSet, so element order is not kept.
        dest.writeList(new ArrayList(this.changedFields));
    }
}
