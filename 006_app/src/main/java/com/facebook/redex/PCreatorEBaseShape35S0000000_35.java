/*
 * Creates parcelable objects, and arrays of them, for ten event-ticketing and video-cache classes,
 * picking the class by an int fixed when the creator is built. newArray and createFromParcel
 * switch on the same field, so a case number must name the same class in both. Most cases pass the
 * whole parcel to the chosen class's Parcel constructor. Type 9 first reads an int tag and uses it
 * to pick one of several event subclasses.
 */
package com.facebook.redex;

import app.livingroom.VideoPlayerServiceEventType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.exoplayer.ipc.VideoCacheStatus;
import com.facebook.exoplayer.ipc.VideoPlayerServiceEvent;
import com.facebook.exoplayer.ipc.VpsCacheErrorEvent;
import com.facebook.exoplayer.ipc.VpsManifestParseErrorEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchCacheEvictEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchStartEvent;
import com.facebook.exoplayer.ipc.VpsVideoCacheDatabaseFullEvent;

public class PCreatorEBaseShape35S0000000_35 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class this creator produces. Values 0 to 9 are handled and any other value falls
     * to the default branches; being final, it cannot change after construction.
     */
    public final int type;

    /**
     * Stores the selector without a range check, so a bad value shows up only later, as empty
     * arrays and null objects.
     */
    public PCreatorEBaseShape35S0000000_35(int i) {
        this.type = i;
    }

    /**
     * Returns an array of length i whose slots all start null; for example, type 4 with i = 3
     * gives three empty EventTicketsFormattedString slots. A negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new EventTicketingMetadata[i];
            case 1:
                return new EventTicketingPurchaseData[i];
            case 2:
                return new EventTicketingUrgencyModel[i];
            case 3:
                return new EventTicketingViewerInfo[i];
            case 4:
                return new EventTicketsFormattedString[i];
            case 5:
                return new OrderItemRegistrationDataModel[i];
            case 6:
                return new OrderRegistrationDataModel[i];
            case 7:
                return new BuyTicketsLoggingInfo[i];
            case 8:
                return new VideoCacheStatus[i];
            case 9:
                return new VideoPlayerServiceEvent[i];
            // An unlisted type returns a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Reads one object of this creator's type from the parcel's current position, so the parcel
     * must hold the layout the chosen constructor expects.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new EventTicketingMetadata(parcel);
            case 1:
                return new EventTicketingPurchaseData(parcel);
            case 2:
                return new EventTicketingUrgencyModel(parcel);
            case 3:
                return new EventTicketingViewerInfo(parcel);
            case 4:
                return new EventTicketsFormattedString(parcel);
            case 5:
                return new OrderItemRegistrationDataModel(parcel);
            case 6:
                return new OrderRegistrationDataModel(parcel);
            case 7:
                return new BuyTicketsLoggingInfo(parcel);
            case 8:
                return new VideoCacheStatus(parcel);
            case 9:
                // The tag is consumed here, so each subclass constructor below starts reading just
                // after it.
                int readInt = parcel.readInt();
                // A tag missing from BY_VALUE throws IllegalArgumentException before the ordinal
                // switch is reached.
                if (VideoPlayerServiceEventType.BY_VALUE.get(readInt) == null) {
                    throw new IllegalArgumentException("Invalid EventType value");
                }
                // Dispatches on the enum constant's ordinal rather than the raw tag, so reordering
                // the enum's constants changes which class a tag produces.
                switch (((VideoPlayerServiceEventType) VideoPlayerServiceEventType.BY_VALUE.get(readInt)).ordinal()) {
                    case 1:
                        return new VpsPrefetchCacheEvictEvent(parcel);
                    case 5:
                        return new VpsCacheErrorEvent(parcel);
                    case 6:
                        return new VpsPrefetchStartEvent(parcel);
                    case 7:
                        return new VpsVideoCacheDatabaseFullEvent(parcel);
                    case 8:
                        return new VpsManifestParseErrorEvent(parcel);
                    // Ordinal 9 decodes to null, and any ordinal not listed here throws.
                    case 9:
                        return null;
                    default:
                        throw new IllegalArgumentException("Unknown event type");
                }
            // An unlisted creator type yields null without reading the parcel.
            default:
                return null;
        }
    }
}
