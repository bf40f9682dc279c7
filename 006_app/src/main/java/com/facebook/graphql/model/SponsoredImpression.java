/*
 * Builds sponsored-ad impression records from a GraphQL tree model and carries them across Android
 * parcels. fromModel returns the shared EMPTY_IMPRESSION for a null or invalid model; otherwise it
 * starts from the no-argument constructor's defaults and merges the model in through populateFrom.
 * Merging only grows state (flags are OR-ed, counts keep the larger value, URLs are appended),
 * except isDeferred, which each merge overwrites. writeToParcel and the Parcel constructor must
 * agree on field order after the base class's fields.
 */
package com.facebook.graphql.model;

import app.livingroom.ImpressionValidator;
import app.livingroom.ListUtil;
import app.livingroom.ParcelUtil;
import app.livingroom.StringUtil2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.redex.PCreatorEBaseShape43S0000000_43;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public final class SponsoredImpression extends BaseImpression {
    /**
     * Returned by fromModel for every null or invalid model, so all such callers receive this same
     * object.
     */
    public static final SponsoredImpression EMPTY_IMPRESSION = new SponsoredImpression();

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape43S0000000_43(1);
    @JsonIgnore
    public final List urls;

    @JsonIgnore
    public int displayCount;

    @JsonIgnore
    public boolean isClickable;

    @JsonIgnore
    public boolean isDeferred;

    @JsonIgnore
    public long durationMs;

    @JsonIgnore
    public boolean isFromCache;

    @JsonIgnore
    public boolean isHidden;

    @JsonIgnore
    public boolean isPinned;

    @JsonIgnore
    public boolean isSkippable;

    @JsonIgnore
    public int position;

    /**
     * A null value returns str unchanged; otherwise "&name=value" is formatted and passed with str
     * to StringUtil2.concat.
     */
    public static String appendQueryParam(String str, String str2, String str3) {
        if (str3 == null) {
            return str;
        }
        return StringUtil2.concat(str, String.format("&%s=%s", new Object[]{str2, str3}));
    }

    /**
     * Does nothing unless the model is non-null and passes ImpressionValidator.isValid, so a
     * rejected model leaves the target untouched.
     */
    public static void populateFrom(SponsoredImpression sponsoredImpression, GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000) {
        if (gQLTypeModelWTreeShape1S0000000 != null && ImpressionValidator.isValid(gQLTypeModelWTreeShape1S0000000)) {
            List list = sponsoredImpression.urls;
            // A null URL list or a null string value skips the URL step without affecting the
            // other fields.
            if (list != null) {
                String url = gQLTypeModelWTreeShape1S0000000.getStringValue(411);
                if (url != null) {
                    list.add(url);
                }
            }
            sponsoredImpression.isSkippable = gQLTypeModelWTreeShape1S0000000.getBooleanValue(361) | sponsoredImpression.isSkippable;
            // Keeps the larger count: a current displayCount of 3 with a model value of 5 becomes
            // 5, and a model value of 2 leaves 3. The limit and threshold below follow the same
            // rule.
            sponsoredImpression.displayCount = Math.max(sponsoredImpression.displayCount, gQLTypeModelWTreeShape1S0000000.getIntValue(159));
            ((BaseImpression) sponsoredImpression).impressionLimit = Math.max(((BaseImpression) sponsoredImpression).impressionLimit, gQLTypeModelWTreeShape1S0000000.getIntValue(290));
            ((BaseImpression) sponsoredImpression).impressionThreshold = Math.max(((BaseImpression) sponsoredImpression).impressionThreshold, gQLTypeModelWTreeShape1S0000000.getIntValue(289));
            // The model flag is inverted before OR-ing, so isHidden turns true when that boolean
            // is false.
            sponsoredImpression.isHidden = sponsoredImpression.isHidden | (!gQLTypeModelWTreeShape1S0000000.getBooleanValue(375));
            sponsoredImpression.isClickable = sponsoredImpression.isClickable | gQLTypeModelWTreeShape1S0000000.getBooleanValue(658);
            sponsoredImpression.isFromCache = sponsoredImpression.isFromCache | gQLTypeModelWTreeShape1S0000000.getBooleanValue(717);
            sponsoredImpression.isPinned = sponsoredImpression.isPinned | gQLTypeModelWTreeShape1S0000000.getBooleanValue(618);
            // isDeferred is assigned rather than OR-ed, so it reflects only the most recent model:
            // true exactly when int field 56 equals 2.
            boolean z = false;
            if (gQLTypeModelWTreeShape1S0000000.getIntValue(56) == 2) {
                z = true;
            }
            sponsoredImpression.isDeferred = z;
        }
    }

    @Override
    public final void setDurationMs(long j) {
        // The base class receives the value and a copy stays in this subclass's own field.
        super.setDurationMs(j);
        this.durationMs = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor. isClickable, isFromCache, isPinned,
        // position and durationMs are not written, so after a round trip they hold the
        // constructor's defaults.
        super.writeToParcel(parcel, i);
        parcel.writeList(this.urls);
        ParcelUtil.writeBoolean(parcel, this.isSkippable);
        parcel.writeInt(this.displayCount);
        ParcelUtil.writeBoolean(parcel, this.isHidden);
        ParcelUtil.writeBoolean(parcel, this.isDeferred);
    }

    public static SponsoredImpression fromModel(GQLTypeModelWTreeShape1S0000000 gQLTypeModelWTreeShape1S0000000) {
        if (gQLTypeModelWTreeShape1S0000000 == null || !ImpressionValidator.isValid(gQLTypeModelWTreeShape1S0000000)) {
            return EMPTY_IMPRESSION;
        }
        SponsoredImpression sponsoredImpression = new SponsoredImpression();
        populateFrom(sponsoredImpression, gQLTypeModelWTreeShape1S0000000);
        return sponsoredImpression;
    }

    /**
     * Defaults: an empty URL list, all flags false, counts zero and durationMs 60000.
     */
    public SponsoredImpression() {
        this.urls = ListUtil.newArrayList();
        this.isSkippable = false;
        this.isHidden = false;
        this.displayCount = 0;
        this.isClickable = false;
        this.isFromCache = false;
        this.position = 0;
        this.isPinned = false;
        this.isDeferred = false;
        this.durationMs = 60000;
    }

    /**
     * Reads the base fields first, then the same order writeToParcel used. urls may come back null
     * if a null list was written.
     */
    public SponsoredImpression(Parcel parcel) {
        super(parcel);
        this.urls = parcel.readArrayList(String.class.getClassLoader());
        this.isSkippable = ParcelUtil.readBoolean(parcel);
        this.displayCount = parcel.readInt();
        this.isHidden = ParcelUtil.readBoolean(parcel);
        this.isFromCache = false;
        this.position = 0;
        this.isDeferred = ParcelUtil.readBoolean(parcel);
        this.durationMs = 60000;
    }
}
