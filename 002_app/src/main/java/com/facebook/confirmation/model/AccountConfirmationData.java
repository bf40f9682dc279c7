package com.facebook.confirmation.model;

import app.livingroom.InjectorLike;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The state of one account confirmation flow that its screens share: the contact point being
 * confirmed and the one the flow started with, how it was acquired and which transport the
 * code requests take.
 */
public final class AccountConfirmationData implements Parcelable {
    public static final Parcelable.Creator<AccountConfirmationData> CREATOR = new Parcelable.Creator<AccountConfirmationData>() {
        @Override
        public AccountConfirmationData createFromParcel(Parcel parcel) {
            return new AccountConfirmationData(parcel);
        }

        @Override
        public AccountConfirmationData[] newArray(int size) {
            return new AccountConfirmationData[size];
        }
    };

    private static volatile AccountConfirmationData sInstance;

    public Contactpoint contactpoint;
    public Contactpoint originalContactpoint;
    /** Set once the contact point differs from the one the flow started with. */
    public boolean isEdited;
    /** Code requests go through GraphQL mutations rather than service operations. */
    public boolean useGraphQl;
    /** The contact point is added through the native GraphQL flow. */
    public boolean nativeFlow;
    /** What the user typed, before normalizing. */
    public String rawInput;
    public String acquisitionSource;
    public String sessionId;
    public Integer contactpointState;
    public boolean showAccountSwitch;
    public boolean isCliffInterstitial;
    public boolean forPhoneNumberConfirmation;
    public String phoneNumberQuickPromotionId;
    public String phoneNumberQuickPromotionType;
    /** Emails stored from OAuth sign-ins, oldest first. */
    public List<String> oauthContactPoints = new ArrayList<>();
    public boolean autoConfirmAvailable = true;
    public boolean autoConfirmStepShown;
    /** Codes the server rejected for the current contact point. */
    public final Set<String> rejectedCodes = new HashSet<>();
    /** The flow can't be left without confirming. */
    public boolean isNonCancelable;
    public boolean showCliffInterstitial;
    /** The flow was opened from a quick promotion. */
    public boolean isQuickPromotion;
    /** Mail to the contact point bounced, so it is to be confirmed again or replaced. */
    public boolean isBouncing;
    public String phoneTextType;
    /** The account's other contact points that the flow may confirm along with this one. */
    public List<Contactpoint> contactPoints = new ArrayList<>();
    /** The first screen offers the suggested contact points to confirm all at once. */
    public boolean shouldPrefill;

    public AccountConfirmationData() {
    }

    public AccountConfirmationData(Parcel parcel) {
        this.contactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
        this.originalContactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
        boolean[] flags = new boolean[13];
        parcel.readBooleanArray(flags);
        this.isEdited = flags[0];
        this.useGraphQl = flags[1];
        this.nativeFlow = flags[2];
        this.showAccountSwitch = flags[3];
        this.isCliffInterstitial = flags[4];
        this.forPhoneNumberConfirmation = flags[5];
        this.autoConfirmAvailable = flags[6];
        this.autoConfirmStepShown = flags[7];
        this.isNonCancelable = flags[8];
        this.showCliffInterstitial = flags[9];
        this.isQuickPromotion = flags[10];
        this.isBouncing = flags[11];
        this.shouldPrefill = flags[12];
        this.rawInput = parcel.readString();
        this.acquisitionSource = parcel.readString();
        this.sessionId = parcel.readString();
        this.contactpointState = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.phoneNumberQuickPromotionId = parcel.readString();
        this.phoneNumberQuickPromotionType = parcel.readString();
        this.phoneTextType = parcel.readString();
        parcel.readStringList(this.oauthContactPoints);
        List<String> codes = new ArrayList<>();
        parcel.readStringList(codes);
        this.rejectedCodes.addAll(codes);
        parcel.readTypedList(this.contactPoints, Contactpoint.CREATOR);
    }

    public static AccountConfirmationData getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AccountConfirmationData.class) {
                if (sInstance == null) {
                    sInstance = new AccountConfirmationData();
                }
            }
        }
        return sInstance;
    }

    /** The first contact point set is the original one; any later different one marks the data edited. */
    public final void setContactpoint(Contactpoint contactpoint) {
        if (this.originalContactpoint == null) {
            this.originalContactpoint = contactpoint;
        } else if (contactpoint != null && !sameAs(contactpoint, this.originalContactpoint)) {
            this.isEdited = true;
        }
        this.contactpoint = contactpoint;
    }

    /** How the flow was entered, as the confirmation funnel is tagged with it. */
    public final String getLogValue() {
        if (this.isQuickPromotion) {
            return "quick_promotion";
        } else if (this.isBouncing) {
            return "bouncing";
        }
        return this.isNonCancelable ? "hard_cliff" : "soft_cliff";
    }

    private static boolean sameAs(Contactpoint a, Contactpoint b) {
        return a.type == b.type && a.normalized != null && a.normalized.equals(b.normalized);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.contactpoint, flags);
        dest.writeParcelable(this.originalContactpoint, flags);
        dest.writeBooleanArray(new boolean[] {this.isEdited, this.useGraphQl, this.nativeFlow,
                this.showAccountSwitch, this.isCliffInterstitial, this.forPhoneNumberConfirmation,
                this.autoConfirmAvailable, this.autoConfirmStepShown, this.isNonCancelable,
                this.showCliffInterstitial, this.isQuickPromotion, this.isBouncing, this.shouldPrefill});
        dest.writeString(this.rawInput);
        dest.writeString(this.acquisitionSource);
        dest.writeString(this.sessionId);
        dest.writeValue(this.contactpointState);
        dest.writeString(this.phoneNumberQuickPromotionId);
        dest.writeString(this.phoneNumberQuickPromotionType);
        dest.writeString(this.phoneTextType);
        dest.writeStringList(this.oauthContactPoints);
        dest.writeStringList(new ArrayList<>(this.rejectedCodes));
        dest.writeTypedList(this.contactPoints);
    }
}
