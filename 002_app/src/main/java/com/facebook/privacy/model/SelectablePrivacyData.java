package com.facebook.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.livingroom.SelectablePrivacyDataBuilder;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.redex.PCreatorEBaseShape98S0000000_98;

/**
 * The audience picked for a post, with the options it was picked from. An inherited choice came
 * from the default rather than from the viewer.
 */
public final class SelectablePrivacyData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape98S0000000_98(2);

    public final GraphQLPrivacyOption privacyOption;
    public final PrivacyOptionsResult optionsResult;
    public final boolean isInherited;
    public final boolean isHidden;

    public SelectablePrivacyData(SelectablePrivacyDataBuilder builder) {
        this.privacyOption = builder.privacyOption;
        this.optionsResult = builder.optionsResult;
        this.isInherited = builder.isInherited;
        this.isHidden = builder.isHidden;
    }

    public SelectablePrivacyData(Parcel parcel) {
        ClassLoader loader = SelectablePrivacyData.class.getClassLoader();
        this.privacyOption = (GraphQLPrivacyOption) parcel.readValue(loader);
        this.optionsResult = (PrivacyOptionsResult) parcel.readParcelable(loader);
        this.isInherited = parcel.readInt() != 0;
        this.isHidden = parcel.readInt() != 0;
    }

    /** Whom the picked option also reaches through tags; null without an option. */
    /**
     * The chosen audience's legacy privacy value in lower case, such as "everyone" for a public
     * post, read from the "value" of the option's privacy JSON; null without an option or value.
     */
    public final String getPrivacyValue() {
        String json = privacyOption == null ? null : privacyOption.getPrivacyJson();
        if (json == null) {
            return null;
        }
        try {
            String value = new JSONObject(json).optString("value", null);
            return value == null ? null : value.toLowerCase(Locale.US);
        } catch (JSONException e) {
            return null;
        }
    }

    public final GraphQLPrivacyOptionTagExpansionType getTagExpansionType() {
        return privacyOption == null ? null : privacyOption.getTagExpansionType();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(privacyOption);
        dest.writeParcelable(optionsResult, flags);
        dest.writeInt(isInherited ? 1 : 0);
        dest.writeInt(isHidden ? 1 : 0);
    }
}
