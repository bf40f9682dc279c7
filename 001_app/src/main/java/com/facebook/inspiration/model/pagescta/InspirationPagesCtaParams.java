/*
 * Holds the parameters of a page's call-to-action: its type, the type's logged name, and the
 * description, items, link and title shown. Instances come from JSON, where the two type fields
 * are left null, from the full constructor, or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, and equals and hashCode cover the same six fields.
 */
package com.facebook.inspiration.model.pagescta;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CtaType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationPagesCtaParams implements Parcelable {

    /**
     * Rebuilds instances for Android's Parcel machinery through the Parcel constructor.
     */
    public static final Parcelable.Creator<InspirationPagesCtaParams> CREATOR = new Parcelable.Creator<InspirationPagesCtaParams>() {
        @Override
        public InspirationPagesCtaParams createFromParcel(Parcel parcel) {
            return new InspirationPagesCtaParams(parcel);
        }

        @Override
        public InspirationPagesCtaParams[] newArray(int size) {
            return new InspirationPagesCtaParams[size];
        }
    };

    /** The call to action these params are for, and the name the page's CTA is logged under. */
    public final CtaType ctaType;
    public final String ctaTypeName;
    public final String description;
    /**
     * Never null: a null list given to the constructor becomes an empty list, and the Parcel
     * constructor relies on that when it copies the list it reads back.
     */
    public final ImmutableList items;
    public final String link;
    public final String title;

    @JsonCreator
    public InspirationPagesCtaParams(@JsonProperty("description") String description,
            @JsonProperty("items") List items,
            @JsonProperty("link") String link,
            @JsonProperty("title") String title) {
        // JSON carries no type, so ctaType and ctaTypeName stay null here.
        this(null, null, description, items, link, title);
    }

    public InspirationPagesCtaParams(CtaType ctaType, String ctaTypeName, String description, List items, String link, String title) {
        this.ctaType = ctaType;
        this.ctaTypeName = ctaTypeName;
        this.description = description;
        // Copying detaches the list from later changes the caller makes to its own list; Guava's
        // copyOf throws NullPointerException if any element is null.
        this.items = items == null ? ImmutableList.of() : ImmutableList.copyOf(items);
        this.link = link;
        this.title = title;
    }

    public InspirationPagesCtaParams(Parcel parcel) {
        String ctaTypeValue = parcel.readString();
        // The type travels as its name, written by writeToParcel, and a null type travels as a
        // null string, so it round-trips without parcelling the CtaType object itself.
        this.ctaType = ctaTypeValue == null ? null : CtaType.valueOf(ctaTypeValue);
        this.ctaTypeName = parcel.readString();
        this.description = parcel.readString();
        // The class loader lets the list's parcelled elements be resolved when they are read back.
        this.items = ImmutableList.copyOf(parcel.readArrayList(InspirationPagesCtaParams.class.getClassLoader()));
        this.link = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationPagesCtaParams)) {
            return false;
        }
        InspirationPagesCtaParams other = (InspirationPagesCtaParams) obj;
        // ctaType is compared by identity, while the other fields go through ArgumentChecks.equal.
        return this.ctaType == other.ctaType
                && ArgumentChecks.equal(this.ctaTypeName, other.ctaTypeName)
                && ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.items, other.items)
                && ArgumentChecks.equal(this.link, other.link)
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.ctaType);
        hash = ArgumentChecks.hash(hash, this.ctaTypeName);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.items);
        hash = ArgumentChecks.hash(hash, this.link);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ctaType == null ? null : this.ctaType.name());
        parcel.writeString(this.ctaTypeName);
        parcel.writeString(this.description);
        parcel.writeList(this.items);
        parcel.writeString(this.link);
        parcel.writeString(this.title);
    }
}
