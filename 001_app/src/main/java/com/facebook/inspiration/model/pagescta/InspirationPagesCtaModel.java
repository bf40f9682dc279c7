/*
 * Holds a page's location, three lists, contact Strings and four flags, built from a builder, from
 * a Parcel or from direct arguments, with every path ending in the main constructor. enabled is
 * not an input: the main constructor always sets it to showStructuredCta, so it is never written
 * to a Parcel and is rebuilt on read. The lists are stored as passed and may be null; only the
 * Parcel path copies them into ImmutableLists. writeToParcel and the Parcel constructor must keep
 * one field order, and equals and hashCode use the eleven inputs but not enabled.
 */
package com.facebook.inspiration.model.pagescta;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.InspirationPagesCtaModelBuilder;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.google.common.collect.ImmutableList;

/**
 * A page's call-to-action details shown in the camera: its place, contact details, and the lists and flags that decide which actions are offered.
 */
public final class InspirationPagesCtaModel implements Parcelable {
    public static final Parcelable.Creator<InspirationPagesCtaModel> CREATOR = new Parcelable.Creator<InspirationPagesCtaModel>() {
        @Override
        public InspirationPagesCtaModel createFromParcel(Parcel parcel) {
            return new InspirationPagesCtaModel(parcel);
        }

        @Override
        public InspirationPagesCtaModel[] newArray(int size) {
            return new InspirationPagesCtaModel[size];
        }
    };

    public final ComposerLocation pageLocation;
    public final ImmutableList jobOpenings;
    public final ImmutableList upcomingEvents;
    public final ImmutableList validOffers;
    public final String pageAddress;
    public final String pagePhoneNumber;
    public final String website;
    public final boolean showLearnMoreCta;
    public final boolean showLinkNuxInUEG;
    public final boolean showPostLinksInUEG;
    public final boolean showStructuredCta;
    /**
     * Always equal to showStructuredCta, which is why equals, hashCode and the Parcel code can
     * leave it out.
     */
    public final boolean enabled;

    /**
     * Stores every argument as given, with no copying or null checks, so a caller that passes a
     * null list gets a null field.
     */
    public InspirationPagesCtaModel(ComposerLocation pageLocation, ImmutableList jobOpenings, ImmutableList upcomingEvents, ImmutableList validOffers, String pageAddress, String pagePhoneNumber, String website, boolean showLearnMoreCta, boolean showLinkNuxInUEG, boolean showPostLinksInUEG, boolean showStructuredCta) {
        this.pageLocation = pageLocation;
        this.jobOpenings = jobOpenings;
        this.upcomingEvents = upcomingEvents;
        this.validOffers = validOffers;
        this.pageAddress = pageAddress;
        this.pagePhoneNumber = pagePhoneNumber;
        this.website = website;
        this.showLearnMoreCta = showLearnMoreCta;
        this.showLinkNuxInUEG = showLinkNuxInUEG;
        this.showPostLinksInUEG = showPostLinksInUEG;
        this.showStructuredCta = showStructuredCta;
        this.enabled = showStructuredCta;
    }

    /** The page's flags in response order: learn-more CTA, page-open CTA, verified info, structured CTAs. */
    public InspirationPagesCtaModel(InspirationPagesCtaModelBuilder builder) {
        // Passes the builder's values to the main constructor by position, under different names:
        // learnMoreEnabled becomes showLearnMoreCta, primaryCtaEnabled becomes showLinkNuxInUEG,
        // verified becomes showPostLinksInUEG, structuredCtasEnabled becomes showStructuredCta,
        // and websiteUrl becomes website.
        this(builder.location, builder.jobOpenings, builder.upcomingEvents, builder.validOffers, builder.address,
                builder.phoneNumber, builder.websiteUrl, builder.learnMoreEnabled, builder.primaryCtaEnabled,
                builder.verified, builder.structuredCtasEnabled);
    }

    public InspirationPagesCtaModel(Parcel parcel) {
        // Arguments are evaluated left to right, so the reads happen in the order writeToParcel
        // writes them: location, the three lists, the three Strings, then the four flags, each
        // flag true only when its int is 1.
        this((ComposerLocation) parcel.readValue(InspirationPagesCtaModel.class.getClassLoader()),
                toImmutableList(parcel.readValue(InspirationPagesCtaModel.class.getClassLoader())),
                toImmutableList(parcel.readValue(InspirationPagesCtaModel.class.getClassLoader())),
                toImmutableList(parcel.readValue(InspirationPagesCtaModel.class.getClassLoader())),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1);
    }

    /**
     * Parcel.readValue returns a written list as a new list, or null if null was written; null
     * stays null here, so a null field survives the round trip, and any other value is cast to
     * Collection and copied.
     */
    private static ImmutableList toImmutableList(Object value) {
        return value == null ? null : ImmutableList.copyOf((java.util.Collection) value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue records each value's type or a null marker, and readValue in the Parcel
        // constructor relies on that to rebuild the value.
        parcel.writeValue(pageLocation);
        parcel.writeValue(jobOpenings);
        parcel.writeValue(upcomingEvents);
        parcel.writeValue(validOffers);
        parcel.writeString(pageAddress);
        parcel.writeString(pagePhoneNumber);
        parcel.writeString(website);
        parcel.writeInt(showLearnMoreCta ? 1 : 0);
        parcel.writeInt(showLinkNuxInUEG ? 1 : 0);
        parcel.writeInt(showPostLinksInUEG ? 1 : 0);
        parcel.writeInt(showStructuredCta ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationPagesCtaModel)) {
            return false;
        }
        InspirationPagesCtaModel other = (InspirationPagesCtaModel) obj;
        // Objects.equals treats two null fields as equal, so models with missing lists or contact
        // details still compare by value.
        return java.util.Objects.equals(pageLocation, other.pageLocation)
                && java.util.Objects.equals(jobOpenings, other.jobOpenings)
                && java.util.Objects.equals(upcomingEvents, other.upcomingEvents)
                && java.util.Objects.equals(validOffers, other.validOffers)
                && java.util.Objects.equals(pageAddress, other.pageAddress)
                && java.util.Objects.equals(pagePhoneNumber, other.pagePhoneNumber)
                && java.util.Objects.equals(website, other.website)
                && showLearnMoreCta == other.showLearnMoreCta
                && showLinkNuxInUEG == other.showLinkNuxInUEG
                && showPostLinksInUEG == other.showPostLinksInUEG
                && showStructuredCta == other.showStructuredCta;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageLocation, jobOpenings, upcomingEvents, validOffers, pageAddress, pagePhoneNumber, website, showLearnMoreCta, showLinkNuxInUEG, showPostLinksInUEG, showStructuredCta);
    }
}
