/*
 * Creates parcelable objects, and arrays of them, for ten classes covering memory-composer photos,
 * publish parameters, a surface tab and query errors and results, picking the class by an int
 * fixed when the creator is built. newArray and createFromParcel switch on the same field, so both
 * must map a case number to the same class. Type 7 returns a shared instance without reading, and
 * the other handled types use Parcel constructors.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.goodwill.publish.GoodwillPublishLifeEventParam;
import com.facebook.goodwill.publish.GoodwillPublishNotificationConfig;
import com.facebook.goodwill.publish.GoodwillPublishPhoto;
import com.facebook.goodwill.publish.PublishGoodwillVideoParamV2;
import com.facebook.goodwill.publish.PublishGoodwillVideoParams;
import com.facebook.goodwill.tab.GoodwillMemoriesSurfaceTab;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;

public class PCreatorEBaseShape42S0000000_42 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the produced class, with 0 to 9 handled.
     */
    public final int type;

    /**
     * No range check is made here.
     */
    public PCreatorEBaseShape42S0000000_42(int i) {
        this.type = i;
    }

    /**
     * Returns an array of length i with null slots; for example, type 9 with i = 2 gives two empty
     * GraphQLResult slots.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GoodwillComposerEvent$GoodwillPhoto[i];
            case 1:
                return new GoodwillInspirationComposerLoggingParams[i];
            case 2:
                return new GoodwillPublishLifeEventParam[i];
            case 3:
                return new GoodwillPublishNotificationConfig[i];
            case 4:
                return new GoodwillPublishPhoto[i];
            case 5:
                return new PublishGoodwillVideoParamV2[i];
            case 6:
                return new PublishGoodwillVideoParams[i];
            case 7:
                return new GoodwillMemoriesSurfaceTab[i];
            case 8:
                return new GraphQLError[i];
            case 9:
                return new GraphQLResult[i];
            // Other types return a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Reads one instance of the selected class from the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new GoodwillComposerEvent$GoodwillPhoto(parcel);
            case 1:
                return new GoodwillInspirationComposerLoggingParams(parcel);
            case 2:
                return new GoodwillPublishLifeEventParam(parcel);
            case 3:
                return new GoodwillPublishNotificationConfig(parcel);
            case 4:
                return new GoodwillPublishPhoto(parcel);
            case 5:
                return new PublishGoodwillVideoParamV2(parcel);
            case 6:
                return new PublishGoodwillVideoParams(parcel);
            case 7:
                // Returns the single GoodwillMemoriesSurfaceTab.INSTANCE and leaves the parcel
                // unread.
                return GoodwillMemoriesSurfaceTab.INSTANCE;
            case 8:
                return new GraphQLError(parcel);
            case 9:
                return new GraphQLResult(parcel);
            // Unlisted types give null.
            default:
                return null;
        }
    }
}
