package com.facebook.pages.common.getquote.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/**
 * The upsell that invites a page admin to set up a get-quote questionnaire. No screen reads its
 * fields yet, so the parcel carries none.
 */
public final class GetQuoteQuestionnaireUpsellContentModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(8);

    public GetQuoteQuestionnaireUpsellContentModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
