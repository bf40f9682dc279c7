/*
 * Holds one urgency banner and carries it across components as a Parcel, built either from an
 * UrgencyMessage or from a parcel. The icon and position getters check changedFields: a stored
 * value counts only if its name is in the set, and otherwise they return
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The set therefore travels with the parcel.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.UrgencyMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A banner that presses the buyer ("few tickets left"): its text, icon, whether it is highlighted
 * and whether it shows above or below the tiers.
 */
public final class EventTicketingUrgencyModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(2);
    public final boolean highlighted;
    public final GraphQLEventTicketingUrgencyIconType iconType;
    public final GraphQLEventTicketingUrgencyPosition position;
    public final String text;
    public final Set changedFields;

    public EventTicketingUrgencyModel(UrgencyMessage message) {
        this.highlighted = message.isUrgent;
        this.iconType = message.urgencyIconType;
        this.position = message.urgencyPosition;
        this.text = message.urgencyText;
        // The urgencyTags supply the field names the getters look up, such as
        // "ticketingUrgencyIconType".
        this.changedFields = new HashSet(message.urgencyTags);
    }

    public EventTicketingUrgencyModel(Parcel parcel) {
        this.highlighted = parcel.readInt() == 1;
        int icon = parcel.readInt();
        // -1 marks null. Other numbers index the enum constants, so reader and writer need the
        // same enum order.
        this.iconType = icon < 0 ? null : GraphQLEventTicketingUrgencyIconType.values()[icon];
        int where = parcel.readInt();
        this.position = where < 0 ? null : GraphQLEventTicketingUrgencyPosition.values()[where];
        this.text = parcel.readString();
        this.changedFields = new HashSet(parcel.readArrayList(EventTicketingUrgencyModel.class.getClassLoader()));
    }

    public final GraphQLEventTicketingUrgencyIconType getIconType() {
        // For example, a message whose tags lack "ticketingUrgencyIconType" yields
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE even when iconType is set.
        return this.changedFields.contains("ticketingUrgencyIconType") ? this.iconType : GraphQLEventTicketingUrgencyIconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public final GraphQLEventTicketingUrgencyPosition getPosition() {
        // Same rule as getIconType, keyed on "ticketingUrgencyPosition".
        return this.changedFields.contains("ticketingUrgencyPosition") ? this.position : GraphQLEventTicketingUrgencyPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.highlighted ? 1 : 0);
        dest.writeInt(this.iconType == null ? -1 : this.iconType.ordinal());
        dest.writeInt(this.position == null ? -1 : this.position.ordinal());
        dest.writeString(this.text);
        // The set is written as a list and comes back as a new HashSet in the parcel constructor.
        dest.writeList(new ArrayList(this.changedFields));
    }
}
