/*
 * Acts as one Parcelable.Creator for ten smart-capture classes, with the int type fixed at
 * construction choosing which class both methods handle. createFromParcel and newArray must keep
 * the same numbering, so the class rebuilt and the array made always match.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;
import com.facebook.smartcapture.logging.CommonLoggingFields;
import com.facebook.smartcapture.logging.DefaultSmartCaptureLoggerProvider;
import com.facebook.smartcapture.res.DefaultSelfieCaptureResourcesProvider;
import com.facebook.smartcapture.resources.DefaultIdCaptureResourcesProvider;
import com.facebook.smartcapture.ui.DefaultIdCaptureUi;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;

public class PCreatorEBaseShape107S0000000_107 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class and never changes after construction.
     */
    public final int type;

    /**
     * Any int is accepted; values outside 0 to 9 are not rejected here and only reach the default
     * branches below.
     */
    public PCreatorEBaseShape107S0000000_107(int i) {
        this.type = i;
    }

    /**
     * Example: a creator made with 2 passes the parcel to the IdCaptureConfig constructor, which
     * reads its own fields from it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new FaceTrackerModelsProviderImpl(parcel);
            case 1:
                return new FbTrackerProvider(parcel);
            case 2:
                return new IdCaptureConfig(parcel);
            case 3:
                return new SelfieCaptureConfig(parcel);
            case 4:
                return new CommonLoggingFields(parcel);
            // Cases 5 to 9 ignore the parcel and call no-argument constructors, so nothing is read
            // from it in those cases.
            case 5:
                return new DefaultSmartCaptureLoggerProvider();
            case 6:
                return new DefaultSelfieCaptureResourcesProvider();
            case 7:
                return new DefaultIdCaptureResourcesProvider();
            case 8:
                return new DefaultIdCaptureUi();
            case 9:
                return new DefaultSelfieCaptureUi();
            // An unknown type yields null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Returns an array of the selected class with i null slots, so type 4 with i = 3 gives
     * CommonLoggingFields[3]; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new FaceTrackerModelsProviderImpl[i];
            case 1:
                return new FbTrackerProvider[i];
            case 2:
                return new IdCaptureConfig[i];
            case 3:
                return new SelfieCaptureConfig[i];
            case 4:
                return new CommonLoggingFields[i];
            case 5:
                return new DefaultSmartCaptureLoggerProvider[i];
            case 6:
                return new DefaultSelfieCaptureResourcesProvider[i];
            case 7:
                return new DefaultIdCaptureResourcesProvider[i];
            case 8:
                return new DefaultIdCaptureUi[i];
            case 9:
                return new DefaultSelfieCaptureUi[i];
            // An unknown type yields a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }
}
