/*
 * Rebuilds one of ten kinds of objects from an Android Parcel, with the kind fixed by the integer
 * given at construction, so one creator class serves many parcelable types. createFromParcel and
 * newArray switch on the same index, so each index pairs instances of one type with arrays of that
 * type. An index outside 0 to 9 yields null from createFromParcel and a zero-length Object array
 * from newArray. Most cases hand the parcel to the type's own parcel constructor. The
 * RequestPriority and IABEvent cases read their fields here, so they must match the writer's field
 * order exactly, since a Parcel is read in sequence.
 */
package com.facebook.redex;

import app.livingroom.IABEventType;
import app.livingroom.Logger2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.AdaptiveParameter;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.BooleanApiResult;
import com.facebook.iabeventlogging.model.IABCopyLinkEvent;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABLandingPageFinishedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageInteractiveEvent;
import com.facebook.iabeventlogging.model.IABLandingPageStartedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageViewEndedEvent;
import com.facebook.iabeventlogging.model.IABLaunchEvent;
import com.facebook.iabeventlogging.model.IABOpenExternalEvent;
import com.facebook.iabeventlogging.model.IABOpenMenuEvent;
import com.facebook.iabeventlogging.model.IABRefreshEvent;
import com.facebook.iabeventlogging.model.IABReportStartEvent;
import com.facebook.iabeventlogging.model.IABShareEvent;
import com.facebook.iabeventlogging.model.IABWebviewEndEvent;
import com.facebook.inspiration.bottomtray.model.BottomTrayInspirationActionReason;
import com.facebook.inspiration.model.CameraFlavor;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationBottomTrayState;

import java.util.ArrayList;

public class PCreatorEBaseShape46S0000000_46 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the target type for both factory methods, and is final, so one creator instance
     * stays bound to one type for its lifetime.
     */
    public final int typeIndex;

    public PCreatorEBaseShape46S0000000_46(int i) {
        super();
        this.typeIndex = i;
    }

    /**
     * Reads are positional: each case consumes exactly the fields its writer put, in order, and
     * reading a different count or order misaligns every later value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name;
        IABEvent iABEvent;
        switch (this.typeIndex) {
            case 0:
                // The priority is stored by enum constant name, so a name this enum lacks makes
                // valueOf throw IllegalArgumentException; the catch logs it and falls back to
                // DEFAULT instead of failing the whole unparcel.
                name = parcel.readString();
                try {
                    return RequestPriority.valueOf(name);
                } catch (IllegalArgumentException unused) {
                    Logger2.log(RequestPriority.TAG, "Do not recognize priority %s. Defaulting to %s.", new Object[]{name, RequestPriority.DEFAULT.name()});
                    return RequestPriority.DEFAULT;
                }
            case 1:
                return new AdaptiveParameter(parcel);
            case 2:
                return new ApiErrorResult(parcel);
            case 3:
                return new BooleanApiResult(parcel);
            case 4:
                // The event type travels as its name; a name absent from BY_NAME maps to DEFAULT,
                // so unknown types still go on to read the common header below.
                String readString = parcel.readString();
                IABEventType fromString = (IABEventType) IABEventType.BY_NAME.get(readString);
                if (fromString == null) {
                    fromString = IABEventType.DEFAULT;
                }
                // Every event shares this header of one string and two longs, read before any
                // type-specific fields.
                name = parcel.readString();
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                // the remaining fields depend on the event type
                switch (fromString.ordinal()) {
                    // Cases follow IABEventType's declaration order because ordinal() is the
                    // constant's position, so reordering or inserting enum constants changes which
                    // constructor runs for a given type.
                    case 0:
                        // Java evaluates arguments left to right, so the parameter order is the
                        // read order: seven longs, a list loaded with ArrayList's class loader,
                        // three strings, four ints, a byte and a final string. The byte becomes
                        // true only when it equals 1; a byte of 0 or 2 both give false.
                        iABEvent = new IABWebviewEndEvent(name, readLong, readLong2, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == (byte) 1, parcel.readString());
                        break;
                    case 1:
                        iABEvent = new IABLaunchEvent(name, readLong, readLong2, parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong());
                        break;
                    case 2:
                        iABEvent = new IABLandingPageStartedEvent(name, readLong, readLong2, parcel.readString());
                        break;
                    case 3:
                        iABEvent = new IABLandingPageInteractiveEvent(name, readLong, readLong2, parcel.readString(), parcel.readInt(), parcel.readInt());
                        break;
                    case 4:
                        iABEvent = new IABLandingPageFinishedEvent(name, readLong, readLong2, parcel.readString(), parcel.readString());
                        break;
                    case 5:
                        iABEvent = new IABLandingPageViewEndedEvent(name, readLong, readLong2, parcel.readString());
                        break;
                    case 6:
                        iABEvent = new IABOpenExternalEvent(name, readLong, readLong2, parcel.readString(), parcel.readString());
                        break;
                    case 7:
                        iABEvent = new IABCopyLinkEvent(name, readLong, readLong2, parcel.readString());
                        break;
                    case 8:
                        // Only the common header is read, because no extra fields follow for this
                        // type.
                        iABEvent = new IABOpenMenuEvent(name, readLong, readLong2);
                        break;
                    case 9:
                        iABEvent = new IABShareEvent(name, readLong, readLong2, parcel.readString(), parcel.readString());
                        break;
                    case 10:
                        iABEvent = new IABReportStartEvent(name, readLong, readLong2, parcel.readString(), parcel.readString(), parcel.readString());
                        break;
                    case 11:
                        iABEvent = new IABRefreshEvent(name, readLong, readLong2, parcel.readString());
                        break;
                    default:
                        // An ordinal without a case returns the shared UNKNOWN value and reads
                        // nothing further, so any type-specific fields stay unread in the parcel.
                        iABEvent = IABEvent.UNKNOWN;
                        break;
                }
                return iABEvent;
            case 5:
                return new BottomTrayInspirationActionReason(parcel);
            case 6:
                return new CameraFlavor(parcel);
            case 7:
                return new CameraState(parcel);
            case 8:
                return new InspirationBackgroundStyleModel(parcel);
            case 9:
                return new InspirationBottomTrayState(parcel);
            default:
                return null;
        }
    }

    /**
     * Returns an array of length i whose element type matches the index's instance type; the
     * default ignores i and returns a zero-length Object array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new RequestPriority[i];
            case 1:
                return new AdaptiveParameter[i];
            case 2:
                return new ApiErrorResult[i];
            case 3:
                return new BooleanApiResult[i];
            case 4:
                return new IABEvent[i];
            case 5:
                return new BottomTrayInspirationActionReason[i];
            case 6:
                return new CameraFlavor[i];
            case 7:
                return new CameraState[i];
            case 8:
                return new InspirationBackgroundStyleModel[i];
            case 9:
                return new InspirationBottomTrayState[i];
            default:
                return new Object[0];
        }
    }
}
