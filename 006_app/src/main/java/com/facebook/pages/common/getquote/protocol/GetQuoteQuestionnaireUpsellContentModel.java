package com.facebook.pages.common.getquote.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/** The text of the upsell that invites a page admin to set up a get-quote questionnaire. */
public final class GetQuoteQuestionnaireUpsellContentModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(8);
    public final String title;
    public final String description;

    public GetQuoteQuestionnaireUpsellContentModel(Parcel parcel) {
        this.title = parcel.readString();
        this.description = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }
}
