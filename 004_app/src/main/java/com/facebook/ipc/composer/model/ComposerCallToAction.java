/*
 * Holds a call to action's seven values, built from a builder or read from a parcel, and compares
 * them by value. Both creation paths end in the private constructor, which also fills each
 * short-named alias from the same argument, so an alias and its field always agree. writeToParcel
 * and CREATOR must keep the same field order and the same encoding of the type.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ComposerCallToActionBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLCallToActionType;

import java.util.Objects;

/**
 * The call to action a page attaches to a composer post: its type, title, label, description,
 * link, link image and image. Immutable; passed as a Parcelable. The A-names are the short names
 * some callers read the same fields by: A00() the type, A01 description, A02 image URL, A03 label,
 * A04 link, A05 link image and A06 title; linkTitle is the label.
 */
public final class ComposerCallToAction implements Parcelable {
    public final GraphQLCallToActionType callToActionType;
    public final String description;
    public final String imageUrl;
    public final String label;
    public final String link;
    public final String linkImage;
    public final String title;

    public final String A01;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;
    public final String A06;
    public final String linkTitle;

    public ComposerCallToAction(ComposerCallToActionBuilder builder) {
        // The builder's linkUrl becomes link and A04. All arguments after the type are Strings, so
        // a swapped order here would still compile but would mix up the fields.
        this(builder.callToActionType, builder.description, builder.imageUrl, builder.label, builder.linkUrl, builder.linkImage, builder.title);
    }

    /**
     * This is the only place the aliases are assigned, each from the same argument as its field.
     */
    private ComposerCallToAction(GraphQLCallToActionType callToActionType, String description, String imageUrl, String label, String link, String linkImage, String title) {
        this.callToActionType = callToActionType;
        this.description = description;
        this.imageUrl = imageUrl;
        this.label = label;
        this.link = link;
        this.linkImage = linkImage;
        this.title = title;
        this.A01 = description;
        this.A02 = imageUrl;
        this.A03 = label;
        this.A04 = link;
        this.A05 = linkImage;
        this.A06 = title;
        this.linkTitle = label;
    }

    public GraphQLCallToActionType getCallToActionType() {
        return callToActionType;
    }

    /**
     * Returns the same value as getCallToActionType.
     */
    public GraphQLCallToActionType A00() {
        return callToActionType;
    }

    public static ComposerCallToActionBuilder newBuilder() {
        return new ComposerCallToActionBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerCallToAction)) {
            return false;
        }
        ComposerCallToAction other = (ComposerCallToAction) obj;
        // The type is compared by identity, which works for enum constants, and the strings are
        // compared null-safely. The aliases are left out because they mirror the compared fields.
        return callToActionType == other.callToActionType
                && Objects.equals(description, other.description)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(label, other.label)
                && Objects.equals(link, other.link)
                && Objects.equals(linkImage, other.linkImage)
                && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // The hash uses the same seven fields as equals, in the same order, so equal objects hash
        // alike.
        return Objects.hash(callToActionType, description, imageUrl, label, link, linkImage, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The type goes by name, or null; the strings follow in declaration order. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A missing type is written as a null string, and the reader maps that back to null
        // instead of calling valueOf.
        parcel.writeString(callToActionType == null ? null : callToActionType.name());
        parcel.writeString(description);
        parcel.writeString(imageUrl);
        parcel.writeString(label);
        parcel.writeString(link);
        parcel.writeString(linkImage);
        parcel.writeString(title);
    }

    public static final Parcelable.Creator<ComposerCallToAction> CREATOR = new Parcelable.Creator<ComposerCallToAction>() {
        @Override
        public ComposerCallToAction createFromParcel(Parcel parcel) {
            // A type written as its name is read back through valueOf, so a name the enum no
            // longer has throws. The six strings that follow are read left to right as arguments,
            // matching the write order from description to title.
            String type = parcel.readString();
            return new ComposerCallToAction(type == null ? null : GraphQLCallToActionType.valueOf(type),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ComposerCallToAction[] newArray(int size) {
            return new ComposerCallToAction[size];
        }
    };
}
