/*
 * Recreates event privacy, guest list, inspiration, tab, ticket checkout and address values from a
 * Parcel, choosing among ten types by the integer given at construction. Most cases pass the
 * parcel to a constructor. Case 0 instead looks up a PrivacyType by a string read from the parcel,
 * and case 5 returns a shared EventsTab instance. newArray switches on the same numbers, so each
 * variant's array matches its element type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.model.PrivacyType;
import com.facebook.events.permalink.guestlist.common.EventGuestSingleListModel;
import com.facebook.events.permalink.guestlist.common.EventsGuestListInitializationModel;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.events.targetedtab.EventsTab;
import com.facebook.events.tickets.checkout.EventTicketingCheckoutParams;
import com.facebook.events.tickets.checkout.EventTicketingConfirmationParams;
import com.facebook.events.tickets.checkout.EventTicketingProductConfirmationData;
import com.facebook.events.tickets.common.model.AddressKeyDataModel;

public class EventsParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    public EventsParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            // Reads one string and resolves it through PrivacyType.valueOf, so the writer must
            // have stored, at this position, a name that valueOf accepts.
            case 0:
                return PrivacyType.valueOf(parcel.readString());
            case 1:
                return new EventGuestSingleListModel(parcel);
            case 2:
                return new EventsGuestListInitializationModel(parcel);
            case 3:
                return new EventsPrivacySelectorInputData(parcel);
            case 4:
                return new EventsInspirationConfiguration(parcel);
            // Nothing is read from the parcel here, and every call returns the same
            // EventsTab.INSTANCE object.
            case 5:
                return EventsTab.INSTANCE;
            case 6:
                return new EventTicketingCheckoutParams(parcel);
            case 7:
                return new EventTicketingConfirmationParams(parcel);
            case 8:
                return new EventTicketingProductConfirmationData(parcel);
            case 9:
                return new AddressKeyDataModel(parcel);
            // Null for a variant outside 0 to 9.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // For example, variant 0 with length 2 gives a PrivacyType array of two nulls.
        switch (this.variant) {
            case 0:
                return new PrivacyType[i];
            case 1:
                return new EventGuestSingleListModel[i];
            case 2:
                return new EventsGuestListInitializationModel[i];
            case 3:
                return new EventsPrivacySelectorInputData[i];
            case 4:
                return new EventsInspirationConfiguration[i];
            case 5:
                return new EventsTab[i];
            case 6:
                return new EventTicketingCheckoutParams[i];
            case 7:
                return new EventTicketingConfirmationParams[i];
            case 8:
                return new EventTicketingProductConfirmationData[i];
            case 9:
                return new AddressKeyDataModel[i];
            default:
                // An unknown variant gets an empty Object array regardless of i.
                return new Object[0];
        }
    }
}
