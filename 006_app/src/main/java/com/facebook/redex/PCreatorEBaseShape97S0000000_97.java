/*
 * Acts as the Parcelable.Creator for ten classes, choosing one by an index fixed when the creator
 * is built. createFromParcel passes the parcel to the chosen class's Parcel constructor and
 * newArray allocates an array of that class, so both switches must keep each index paired with the
 * same class. Indexes 0, 3, 4 and 5 wrap their constructor call so that an IOException turns into
 * a null result. Any index outside 0 to 9 yields null from createFromParcel and an empty array
 * from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.platform.server.protocol.GetAppNameMethod$Params;
import com.facebook.platform.server.protocol.GetAppPermissionsMethod$Params;
import com.facebook.platform.server.protocol.GetAppPermissionsMethod$Result;
import com.facebook.platform.server.protocol.GetCanonicalProfileIdsMethod$Params;
import com.facebook.platform.server.protocol.ResolveTaggableProfileIdsMethod$Params;
import com.facebook.platform.server.protocol.UploadStagingResourcePhotoMethod$Params;
import com.facebook.presence.PresenceItem;
import com.facebook.presence.PresenceList;
import com.facebook.privacy.edit.EditStoryPrivacyParams;
import com.facebook.privacy.model.AudiencePickerInput;

import java.io.IOException;

public class PCreatorEBaseShape97S0000000_97 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once by the constructor; the case labels in both methods are matched against it.
     */
    public final int type;

    public PCreatorEBaseShape97S0000000_97(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Copied into a local before the switch. Since the field is final, the copy holds the same
        // value throughout.
        final int type = this.type;
        switch (type) {
            // Listing default first does not change matching: Java compares every case label and
            // takes default only when none equals type, so type 9 still reaches
            // AudiencePickerInput.
            default: {
                return null;
            }
            case 9: {
                return new AudiencePickerInput(parcel);
            }
            case 8: {
                return new EditStoryPrivacyParams(parcel);
            }
            case 7: {
                return new PresenceList(parcel);
            }
            case 6: {
                return new PresenceItem(parcel);
            }
            case 5: {
                try {
                    // never runs; keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    return new UploadStagingResourcePhotoMethod$Params(parcel);
                }
                catch (IOException e) {
                    // An IOException during construction is caught here and the caller gets null,
                    // which cannot be told apart from the default branch's null.
                    return null;
                }
            }
            case 4: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return new ResolveTaggableProfileIdsMethod$Params(parcel);
                }
                catch (IOException e) {
                    // Index 4 treats failure the same way as index 5, returning null instead of an
                    // exception.
                    return null;
                }
            }
            case 3: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return new GetCanonicalProfileIdsMethod$Params(parcel);
                }
                catch (IOException e) {
                    return null;
                }
            }
            case 2: {
                return new GetAppPermissionsMethod$Result(parcel);
            }
            case 1: {
                return new GetAppPermissionsMethod$Params(parcel);
            }
            case 0: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return new GetAppNameMethod$Params(parcel);
                }
                catch (IOException e) {
                    // Index 0 is guarded the same way, so exactly indexes 0, 3, 4 and 5 turn a
                    // constructor IOException into null.
                    return null;
                }
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            case 9: {
                return new AudiencePickerInput[size];
            }
            case 8: {
                return new EditStoryPrivacyParams[size];
            }
            case 7: {
                return new PresenceList[size];
            }
            case 6: {
                return new PresenceItem[size];
            }
            case 5: {
                return new UploadStagingResourcePhotoMethod$Params[size];
            }
            case 4: {
                return new ResolveTaggableProfileIdsMethod$Params[size];
            }
            case 3: {
                return new GetCanonicalProfileIdsMethod$Params[size];
            }
            case 2: {
                return new GetAppPermissionsMethod$Result[size];
            }
            case 1: {
                return new GetAppPermissionsMethod$Params[size];
            }
            case 0: {
                return new GetAppNameMethod$Params[size];
            }
            default: {
                // Any other index returns a zero-length Object array regardless of size; for
                // example, size 8 with index -1 gives length 0.
                return new Object[0];
            }
        }
    }
}
