/*
 * Maps an integer index, fixed at construction, to one of ten Parcelable classes and uses it for
 * both halves of Parcelable.Creator: createFromParcel builds an instance from the parcel and
 * newArray allocates a typed array. Cases 0 to 8 pass the parcel directly to each class's Parcel
 * constructor, while case 9 wraps that call so an IOException becomes null. The case numbers in
 * the two switches have to stay paired, because a CREATOR holding index k relies on both methods
 * naming the same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.places.suggestions.common.SuggestProfilePicParams;
import com.facebook.platform.auth.server.AKSeamlessLoginMethod$Params;
import com.facebook.platform.auth.server.AKSeamlessLoginMethod$Result;
import com.facebook.platform.auth.server.AuthorizeAppMethod$Params;
import com.facebook.platform.auth.server.AuthorizeAppMethod$Result;
import com.facebook.platform.auth.server.ExtendAccessTokenMethod$Params;
import com.facebook.platform.auth.server.ExtendAccessTokenMethod$Result;
import com.facebook.platform.opengraph.model.OpenGraphActionRobotext;
import com.facebook.platform.opengraph.model.OpenGraphActionRobotext$Span;
import com.facebook.platform.opengraph.server.UploadStagingResourcePhotosOperation$Params;

import java.io.IOException;

public class PCreatorEBaseShape96S0000000_96 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the target class. Because it is final, one instance always serves one class, and any
     * value other than 0 to 9 falls to the default branches.
     */
    public final int type;

    public PCreatorEBaseShape96S0000000_96(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SuggestProfilePicParams(parcel);
            case 1:
                return new AKSeamlessLoginMethod$Params(parcel);
            case 2:
                return new AKSeamlessLoginMethod$Result(parcel);
            case 3:
                return new AuthorizeAppMethod$Params(parcel);
            case 4:
                return new AuthorizeAppMethod$Result(parcel);
            case 5:
                return new ExtendAccessTokenMethod$Params(parcel);
            case 6:
                return new ExtendAccessTokenMethod$Result(parcel);
            case 7:
                return new OpenGraphActionRobotext(parcel);
            case 8:
                return new OpenGraphActionRobotext$Span(parcel);
            case 9:
                try {
                    // never runs; keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    return new UploadStagingResourcePhotosOperation$Params(parcel);
                } catch (IOException e) {
                    // An IOException from the constructor is swallowed and reported as null, the
                    // same result the default branch gives for an unknown index.
                    return null;
                }
            default:
                // Returning null for an unrecognised index keeps createFromParcel from throwing;
                // the caller simply receives no object.
                return null;
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            case 0:
                return new SuggestProfilePicParams[size];
            case 1:
                return new AKSeamlessLoginMethod$Params[size];
            case 2:
                return new AKSeamlessLoginMethod$Result[size];
            case 3:
                return new AuthorizeAppMethod$Params[size];
            case 4:
                return new AuthorizeAppMethod$Result[size];
            case 5:
                return new ExtendAccessTokenMethod$Params[size];
            case 6:
                return new ExtendAccessTokenMethod$Result[size];
            case 7:
                return new OpenGraphActionRobotext[size];
            case 8:
                return new OpenGraphActionRobotext$Span[size];
            case 9:
                // Uses the same class that case 9 of createFromParcel builds, keeping the index
                // pairing intact.
                return new UploadStagingResourcePhotosOperation$Params[size];
            default:
                // For an unknown index the requested size is ignored and an empty Object array is
                // returned; for example, newArray(3) on index 10 gives length 0.
                return new Object[0];
        }
    }
}
