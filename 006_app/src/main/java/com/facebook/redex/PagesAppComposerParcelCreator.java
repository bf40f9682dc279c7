/*
 * Recreates pages-app objects from a Parcel, choosing the class by a constructor index: page fetch
 * results, booking and client-import data, and the business composer's configuration, media, crop,
 * picker-state and call-to-action models. Every mapped case hands the parcel straight to that
 * class's Parcel constructor, so all field order lives in those classes. newArray returns an array
 * of the class at the same index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.adminedpages.protocol.FetchAllPagesResult;
import com.facebook.pages.adminedpages.service.LoadAdminedPagesParams;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;
import com.facebook.pages.app.composer.config.BizComposerConfiguration;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.facebook.pages.app.composer.media.base.CropInfo;
import com.facebook.pages.app.composer.media.picker.view.BizMediaPickerView$SavedState;
import com.facebook.pages.app.composer.model.BizComposerCallToAction;

public class PagesAppComposerParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Final index chosen at construction. Values outside 0 to 9 give null from createFromParcel
     * and a zero-length Object array from newArray.
     */
    public final int creatorType;

    public PagesAppComposerParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The parcel is passed on unread, and the chosen constructor consumes it. A null return
        // happens only for an unmapped index.
        switch (this.creatorType) {
            case 0:
                return new FetchAllPagesResult(parcel);
            case 1:
                return new LoadAdminedPagesParams(parcel);
            case 2:
                return new CreateBookingAppointmentModel(parcel);
            case 3:
                return new ClientImportManualInputData(parcel);
            case 4:
                return new BizComposerConfiguration(parcel);
            case 5:
                return new BizComposerMedia(parcel);
            case 6:
                return new BizMediaPreviewInfo(parcel);
            case 7:
                return new CropInfo(parcel);
            // Saved state of the picker view. The array type at index 8 must stay that class.
            case 8:
                return new BizMediaPickerView$SavedState(parcel);
            case 9:
                return new BizComposerCallToAction(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each case allocates exactly i slots of the class that createFromParcel builds at that
        // index. The default ignores i and returns length 0.
        switch (this.creatorType) {
            case 0:
                return new FetchAllPagesResult[i];
            case 1:
                return new LoadAdminedPagesParams[i];
            case 2:
                return new CreateBookingAppointmentModel[i];
            case 3:
                return new ClientImportManualInputData[i];
            case 4:
                return new BizComposerConfiguration[i];
            case 5:
                return new BizComposerMedia[i];
            case 6:
                return new BizMediaPreviewInfo[i];
            case 7:
                return new CropInfo[i];
            case 8:
                return new BizMediaPickerView$SavedState[i];
            case 9:
                return new BizComposerCallToAction[i];
            default:
                return new Object[0];
        }
    }
}
