/*
 * Holds the state of a page post under composition as an immutable snapshot that can be parceled.
 * The builder constructor copies a builder's fields, and the Parcel constructor reads the same
 * twelve fields in the order writeToParcel writes them. Nested models travel with writeValue,
 * lists with writeList, and the set of dirty fields goes through a list. Because focusedIndex and
 * maxCount are both ints, and several list fields sit next to each other, a change in order on
 * only one side would restore wrong values with no error.
 */
package com.facebook.pages.app.composer.system;

import app.livingroom.BizComposerModelBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.pages.app.composer.config.BizComposerConfiguration;
import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.model.BizComposerPageData;
import com.facebook.redex.PagesAppDataParcelCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The post a page admin is composing: its text, link and media, where it goes and for which page.
 * Each edit builds a new model through a BizComposerModelBuilder.
 */
public final class BizComposerModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(4);
    public final BizComposerLinkParams linkParams;
    public final BizComposerConfiguration configuration;
    public final BizComposerPageData pageData;
    public final ImmutableList preSelectedMedias;
    public final ImmutableList removedLinkUrls;
    public final int focusedIndex;
    public final ImmutableList selectedMedias;
    public final ImmutableList selectedPlacements;
    public final int maxCount;
    public final String sessionId;
    public final GraphQLTextWithEntities textWithEntities;
    /**
     * Kept as a set, so each entry is held at most once.
     */
    public final Set dirtyFields;

    public BizComposerModel(BizComposerModelBuilder builder) {
        this.linkParams = builder.linkParams;
        this.configuration = builder.configuration;
        this.pageData = builder.pageData;
        this.preSelectedMedias = builder.preSelectedMedias;
        this.removedLinkUrls = builder.removedLinkUrls;
        this.focusedIndex = builder.focusedIndex;
        this.selectedMedias = builder.selectedMedias;
        this.selectedPlacements = builder.selectedPlacements;
        this.maxCount = builder.maxCount;
        this.sessionId = builder.sessionId;
        this.textWithEntities = builder.textWithEntities;
        // Copying into a new HashSet means later changes to the builder's set do not reach this
        // model.
        this.dirtyFields = new HashSet(builder.dirtyFields);
    }

    public BizComposerModel(Parcel parcel) {
        ClassLoader loader = BizComposerModel.class.getClassLoader();
        // The three nested models come back through readValue with this loader, and each comes
        // back as null if it was null when written.
        this.linkParams = (BizComposerLinkParams) parcel.readValue(loader);
        this.configuration = (BizComposerConfiguration) parcel.readValue(loader);
        this.pageData = (BizComposerPageData) parcel.readValue(loader);
        // Each list is read with this loader and wrapped by copyOf, which gives an immutable list
        // for the field.
        this.preSelectedMedias = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.removedLinkUrls = ImmutableList.copyOf(parcel.readArrayList(loader));
        // Read between two list reads, the same spot writeInt holds, so it must stay there to keep
        // the lists that follow aligned.
        this.focusedIndex = parcel.readInt();
        this.selectedMedias = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.selectedPlacements = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.maxCount = parcel.readInt();
        this.sessionId = parcel.readString();
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(loader);
        // The list written from the set is turned back into a set here; the order of its elements
        // is not kept through the round trip.
        this.dirtyFields = new HashSet(parcel.readArrayList(loader));
    }

    /**
     * Returns the text field as stored.
     */
    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.linkParams);
        dest.writeValue(this.configuration);
        dest.writeValue(this.pageData);
        dest.writeList(this.preSelectedMedias);
        dest.writeList(this.removedLinkUrls);
        dest.writeInt(this.focusedIndex);
        dest.writeList(this.selectedMedias);
        dest.writeList(this.selectedPlacements);
        dest.writeInt(this.maxCount);
        dest.writeString(this.sessionId);
        dest.writeValue(this.textWithEntities);
        // A Set cannot go through writeList directly, so it is first copied into an ArrayList;
        // with three dirty fields, three elements are written in the set's iteration order.
        dest.writeList(new ArrayList(this.dirtyFields));
    }
}
