/*
 * Rebuilds page, tagging, voice-switcher, page-tab and payments-auth objects from a Parcel, for
 * one class picked by a constructor index. Most cases delegate to the class's Parcel constructor.
 * The tagging metadata is built from one string, and the pages tab returns a shared instance.
 * newArray allocates a typed array for the same index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.common.surface.calltoaction.ipc.PageAdminCallToActionFlowControlParam;
import com.facebook.pages.common.tagging.metadata.PagesTaggingMetadata;
import com.facebook.pages.common.voiceswitcher.interfaces.PageVoiceSwitcherConfiguration;
import com.facebook.pages.data.model.pageheader.PageCoverVideoData;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.facebook.pages.tab.tabtag.PagesTab;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.pin.model.CheckPaymentPinParams;

public class PagesAndPaymentsAuthParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index 0 to 9, where 8 and 9 both map to the PIN check class. Any other value yields null or
     * an empty Object array.
     */
    public final int creatorType;

    public PagesAndPaymentsAuthParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new PageAdminCallToActionFlowControlParam(parcel);
            case 1:
                // Only a single string is read, so the writer must have written exactly that one
                // value for this class.
                return new PagesTaggingMetadata(parcel.readString());
            case 2:
                return new PageVoiceSwitcherConfiguration(parcel);
            case 3:
                return new PageCoverVideoData(parcel);
            case 4:
                return new PageAdminSurfaceTab(parcel);
            case 5:
                return new PageProfileNode(parcel);
            case 6:
                return PagesTab.INSTANCE;
            case 7:
                return new AuthenticationParams(parcel);
            // Indexes 8 and 9 fall through to the same constructor, so creators built with either
            // value decode this class identically.
            case 8:
            case 9:
                return new CheckPaymentPinParams(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new PageAdminCallToActionFlowControlParam[i];
            case 1:
                return new PagesTaggingMetadata[i];
            case 2:
                return new PageVoiceSwitcherConfiguration[i];
            case 3:
                return new PageCoverVideoData[i];
            case 4:
                return new PageAdminSurfaceTab[i];
            case 5:
                return new PageProfileNode[i];
            case 6:
                return new PagesTab[i];
            case 7:
                return new AuthenticationParams[i];
            case 8:
            // Kept paired with the fall-through above, so both indexes allocate the class they
            // decode.
            case 9:
                return new CheckPaymentPinParams[i];
            default:
                return new Object[0];
        }
    }
}
