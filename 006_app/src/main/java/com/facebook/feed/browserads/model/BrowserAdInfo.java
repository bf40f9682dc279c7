/*
 * Holds one browser ad's headline, body, attachment, ids, call to action, landing URL and
 * negative-feedback actions, and carries them through an Android Parcel. The Parcel constructor
 * and writeToParcel must stay in step field by field. Each nullable field is preceded by an int
 * flag, 1 when present and 0 when null. adId is written bare, and the action list is written as a
 * count followed by its elements. equals and hashCode cover the same eight fields in the same
 * order.
 */
package com.facebook.feed.browserads.model;

import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape39S0000000_39;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BrowserAdInfo implements Parcelable {
    /**
     * The same creator class is built with 1 for BrowserAdStoryNegativeFeedbackAction and with 2
     * for FeedPropsParcelUtil$Wrapper; only the argument differs.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape39S0000000_39(0);
    private final String adId;
    private String adSource;
    public BrowserAdAttachmentInfo attachmentInfo;
    public String body;
    private String callToAction;
    public String headline;
    private String landingUrl;
    public final ImmutableList negativeFeedbackActions;

    /**
     * Reads in exactly the order writeToParcel writes, and a 0 flag leaves that field null.
     * Example: leading flags 0 then 1 leave headline null and then read body.
     */
    public BrowserAdInfo(Parcel parcel) {
        if (parcel.readInt() != 0) {
            this.headline = parcel.readString();
        }
        if (parcel.readInt() != 0) {
            this.body = parcel.readString();
        }
        if (parcel.readInt() != 0) {
            this.attachmentInfo = (BrowserAdAttachmentInfo) parcel.readParcelable(BrowserAdAttachmentInfo.class.getClassLoader());
        }
        // adId has no presence flag, matching the bare writeString on the writing side.
        this.adId = parcel.readString();
        if (parcel.readInt() != 0) {
            this.adSource = parcel.readString();
        }
        // The count prefix sizes the array. A count of 2 reads two parcelables, and a count of 0
        // gives an empty list.
        int readInt = parcel.readInt();
        BrowserAdStoryNegativeFeedbackAction[] browserAdStoryNegativeFeedbackActionArr = new BrowserAdStoryNegativeFeedbackAction[readInt];
        for (int i = 0; i < readInt; i++) {
            browserAdStoryNegativeFeedbackActionArr[i] = (BrowserAdStoryNegativeFeedbackAction) parcel.readParcelable(BrowserAdStoryNegativeFeedbackAction.class.getClassLoader());
        }
        // This is the only assignment of the final list, so it is never null after construction.
        // Guava's copyOf rejects null elements.
        this.negativeFeedbackActions = ImmutableList.copyOf(browserAdStoryNegativeFeedbackActionArr);
        if (parcel.readInt() != 0) {
            this.callToAction = parcel.readString();
        }
        if (parcel.readInt() != 0) {
            this.landingUrl = parcel.readString();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowserAdInfo)) {
            return false;
        }
        BrowserAdInfo browserAdInfo = (BrowserAdInfo) o;
        // Compares the same eight fields that hashCode folds, so equal instances produce equal
        // hashes.
        return ArgumentChecks.equal(this.headline, browserAdInfo.headline) && ArgumentChecks.equal(this.body, browserAdInfo.body) && ArgumentChecks.equal(this.attachmentInfo, browserAdInfo.attachmentInfo) && ArgumentChecks.equal(this.adId, browserAdInfo.adId) && ArgumentChecks.equal(this.adSource, browserAdInfo.adSource) && ArgumentChecks.equal(this.negativeFeedbackActions, browserAdInfo.negativeFeedbackActions) && ArgumentChecks.equal(this.callToAction, browserAdInfo.callToAction) && ArgumentChecks.equal(this.landingUrl, browserAdInfo.landingUrl);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds each field into the running hash, in the order used by equals.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.headline), this.body), this.attachmentInfo), this.adId), this.adSource), this.negativeFeedbackActions), this.callToAction), this.landingUrl);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Flag 0 means null and flag 1 means a value follows; the constructor tests the flag with
        // != 0.
        if (this.headline == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.headline);
        }
        if (this.body == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.body);
        }
        if (this.attachmentInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.attachmentInfo, i);
        }
        // Written without a flag because the constructor reads adId directly with readString.
        parcel.writeString(this.adId);
        if (this.adSource == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.adSource);
        }
        // The size goes first so the reader knows how many parcelables follow. size() is safe
        // because the constructor always assigns a list.
        parcel.writeInt(this.negativeFeedbackActions.size());
        Iterator it = this.negativeFeedbackActions.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((BrowserAdStoryNegativeFeedbackAction) it.next(), i);
        }
        if (this.callToAction == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.callToAction);
        }
        if (this.landingUrl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.landingUrl);
        }
    }
}
