/*
 * Rebuilds business-composer link, page, post and model objects, plus pages-app server params,
 * results and notification counts, from a Parcel, choosing the class by a constructor index. Each
 * mapped case delegates to the class's Parcel constructor, which does all the reading. newArray
 * allocates a typed array for the same index, so the two switches must list the same class at each
 * index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.model.BizComposerPageData;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.facebook.pages.app.data.server.FetchAppNotificationSettingResult;
import com.facebook.pages.app.data.server.FetchPageContactResult;
import com.facebook.pages.app.data.server.MarkNewLikeSeenParams;
import com.facebook.pages.app.data.server.SetAdminSettingParams;
import com.facebook.pages.app.notifications.countsipc.PageNotificationCounts;

public class PagesAppDataParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index of the served class, 0 to 9; other values give null and an empty Object array.
     */
    public final int creatorType;

    public PagesAppDataParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // No field is read here. Each constructor reads its own fields in the order its writer
        // used, so this switch only picks which one runs.
        switch (this.creatorType) {
            case 0:
                return new BizComposerLinkParams(parcel);
            case 1:
                return new BizComposerPageData(parcel);
            case 2:
                return new BizMediaPostParams(parcel);
            case 3:
                return new BizPublishPostParams(parcel);
            case 4:
                return new BizComposerModel(parcel);
            case 5:
                return new FetchAppNotificationSettingResult(parcel);
            case 6:
                return new FetchPageContactResult(parcel);
            case 7:
                return new MarkNewLikeSeenParams(parcel);
            case 8:
                return new SetAdminSettingParams(parcel);
            case 9:
                return new PageNotificationCounts(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array element type must match the object type at the same index, or storing a
        // decoded object in the array throws ArrayStoreException.
        switch (this.creatorType) {
            case 0:
                return new BizComposerLinkParams[i];
            case 1:
                return new BizComposerPageData[i];
            case 2:
                return new BizMediaPostParams[i];
            case 3:
                return new BizPublishPostParams[i];
            case 4:
                return new BizComposerModel[i];
            case 5:
                return new FetchAppNotificationSettingResult[i];
            case 6:
                return new FetchPageContactResult[i];
            case 7:
                return new MarkNewLikeSeenParams[i];
            case 8:
                return new SetAdminSettingParams[i];
            case 9:
                return new PageNotificationCounts[i];
            default:
                return new Object[0];
        }
    }
}
