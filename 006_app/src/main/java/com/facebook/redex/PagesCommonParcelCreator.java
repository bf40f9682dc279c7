/*
 * Recreates pages-common objects from a Parcel by a constructor index: business config nodes,
 * report params, page units, context-item data, FAQ models, invite params, quote upsell content
 * and a photos-type enum. Cases 0 to 8 delegate to each class's Parcel constructor, while case 9
 * decodes the enum by name. newArray allocates a typed array for the same index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.facebook.pages.common.actionbar.blueservice.ReportPlaceParams;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.facebook.pages.common.contextitems.handlingdata.PageContextItemHandlingData;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.facebook.pages.common.getquote.protocol.GetQuoteQuestionnaireUpsellContentModel;
import com.facebook.pages.common.photos.PagePhotosType;

public class PagesCommonParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed class index 0 to 9; other values return null or a zero-length Object array.
     */
    public final int creatorType;

    public PagesCommonParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new BizAppConfigNode(parcel);
            case 1:
                return new ReportPlaceParams(parcel);
            case 2:
                return new PageUnit(parcel);
            case 3:
                return new PageContextItemHandlingData(parcel);
            case 4:
                return new QuestionComposerDataModel(parcel);
            case 5:
                return new QuestionEditModel(parcel);
            // Each Params class has its own index and array type.
            case 6:
                return new FetchFriendsYouMayInviteMethod$Params(parcel);
            case 7:
                return new SendPageLikeInviteMethod$Params(parcel);
            case 8:
                return new GetQuoteQuestionnaireUpsellContentModel(parcel);
            case 9:
                // The enum is stored by constant name, not ordinal, so reordering constants does
                // not change decoding. A name that matches no constant makes valueOf throw
                // IllegalArgumentException, and the case then returns UNSET_PAGE_PHOTOS_TYPE
                // instead of failing.
                try {
                    return PagePhotosType.valueOf(parcel.readString());
                } catch (IllegalArgumentException e) {
                    return PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;
                }
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new BizAppConfigNode[i];
            case 1:
                return new ReportPlaceParams[i];
            case 2:
                return new PageUnit[i];
            case 3:
                return new PageContextItemHandlingData[i];
            case 4:
                return new QuestionComposerDataModel[i];
            case 5:
                return new QuestionEditModel[i];
            case 6:
                return new FetchFriendsYouMayInviteMethod$Params[i];
            case 7:
                return new SendPageLikeInviteMethod$Params[i];
            case 8:
                return new GetQuoteQuestionnaireUpsellContentModel[i];
            case 9:
                // Element type of the constants that case 9 returns, including the UNSET fallback.
                return new PagePhotosType[i];
            default:
                return new Object[0];
        }
    }
}
