/*
 * Immutable value holder for a composer list: several strings, an int focus index, a rich-text
 * title and a list of rich-text options, plus a set naming which fields were set explicitly.
 * Instances come from ComposerListDataBuilder, from JSON through the serializer and deserializer
 * named in the annotations, or from a Parcel written by writeToParcel. Only the title depends on
 * setFields: getListTitle falls back to a shared default when "listTitle" is absent. bulletType
 * and options are required. The other reference fields may be null and go into the Parcel behind a
 * presence flag.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerListDataBuilder;
import app.livingroom.ComposerListDataCreator;
import app.livingroom.IntentExtras;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@JsonDeserialize(using = ComposerListData$Deserializer.class)
@JsonSerialize(using = ComposerListData$Serializer.class)
public final class ComposerListData implements Parcelable {
    // Lazily built default returned when no list title was set explicitly.
    private static volatile GraphQLTextWithEntities defaultListTitle;
    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ComposerListDataCreator();
    public final String bulletType;
    public final String endColor;
    public final String listActionLinkType;
    public final int listFocusItem;
    /**
     * The raw title may be null or unset. Equality, hashing and JSON output all read it through
     * getListTitle instead.
     */
    public final GraphQLTextWithEntities listTitle;
    public final String listTitleEmoji;
    public final ImmutableList options;
    public final String promptId;
    public final String qPToken;
    /**
     * Holds names of builder fields that were set explicitly; within this class only "listTitle"
     * is looked up. It is exposed as an unmodifiable view.
     */
    public final Set setFields;
    public final String startColor;
    public final String trailingText;

    public final GraphQLTextWithEntities getListTitle() {
        // An explicitly set title is returned as stored, even when it is null.
        if (this.setFields.contains("listTitle")) {
            return this.listTitle;
        }
        // Double-checked lazy initialisation. The second test inside the lock stops a second build
        // when another thread finished first, and the volatile field publishes the finished object
        // to other threads.
        if (defaultListTitle == null) {
            synchronized (this) {
                if (defaultListTitle == null) {
                    GQLTypeModelMBuilderShape0S0000000 newBuilder = GraphQLTextWithEntities.newBuilder();
                    newBuilder.setString("", 272);
                    defaultListTitle = newBuilder.buildTextWithEntities();
                }
            }
        }
        // Every instance without an explicit title shares this one object.
        return defaultListTitle;
    }

    @Override
    public final int describeContents() {
        // 0 signals that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true, so the same reference returns true at once. A different type or any
        // mismatched field falls through to z = false.
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ComposerListData) {
                ComposerListData composerListData = (ComposerListData) obj;
                if (ArgumentChecks.equal(this.bulletType, composerListData.bulletType)) {
                    if (ArgumentChecks.equal(this.endColor, composerListData.endColor)) {
                        if (ArgumentChecks.equal(this.listActionLinkType, composerListData.listActionLinkType)) {
                            if (this.listFocusItem == composerListData.listFocusItem) {
                                // Both titles are compared through getListTitle, so an unset title
                                // equals an explicit title that equals the default. setFields
                                // itself is not compared.
                                if (ArgumentChecks.equal(getListTitle(), composerListData.getListTitle())) {
                                    if (ArgumentChecks.equal(this.listTitleEmoji, composerListData.listTitleEmoji)) {
                                        if (ArgumentChecks.equal(this.options, composerListData.options)) {
                                            if (ArgumentChecks.equal(this.promptId, composerListData.promptId)) {
                                                if (ArgumentChecks.equal(this.qPToken, composerListData.qPToken)) {
                                                    if (ArgumentChecks.equal(this.startColor, composerListData.startColor)) {
                                                        if (ArgumentChecks.equal(this.trailingText, composerListData.trailingText)) {
                                                            return z;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with the title taken through
        // getListTitle to stay consistent with equals. listFocusItem is mixed in inline: if the
        // running hash after listActionLinkType is h, the next value is 31 * h + listFocusItem.
        return ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(1, this.bulletType), this.endColor), this.listActionLinkType) * 31 + this.listFocusItem, getListTitle()), this.listTitleEmoji), this.options), this.promptId), this.qPToken), this.startColor), this.trailingText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // bulletType has no presence flag because the constructor requires it to be non-null. The
        // Parcel constructor reads it directly.
        parcel.writeString(this.bulletType);
        // Each nullable field is written as 0 for null, or as 1 followed by the value; the Parcel
        // constructor tests for 0 in the same order.
        if (this.endColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.endColor);
        }
        if (this.listActionLinkType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.listActionLinkType);
        }
        parcel.writeInt(this.listFocusItem);
        // The raw field is written, not getListTitle, so an unset title stays unset after the
        // round trip. setFields, written last, restores whether "listTitle" was set.
        if (this.listTitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeParcelable(parcel, this.listTitle);
        }
        if (this.listTitleEmoji == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.listTitleEmoji);
        }
        // The count goes first so the reader can size its array before reading the items.
        parcel.writeInt(this.options.size());
        Iterator it2 = this.options.iterator();
        while (it2.hasNext()) {
            IntentExtras.writeParcelable(parcel, (GraphQLTextWithEntities) it2.next());
        }
        if (this.promptId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.promptId);
        }
        if (this.qPToken == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.qPToken);
        }
        if (this.startColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.startColor);
        }
        if (this.trailingText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.trailingText);
        }
        // setFields is written last; the Parcel constructor must consume every value in exactly
        // this order.
        parcel.writeInt(this.setFields.size());
        for (String obj : (Set<String>) this.setFields) {
            parcel.writeString(obj);
        }
    }

    public ComposerListData(ComposerListDataBuilder composerListDataBuilder) {
        String bulletType = composerListDataBuilder.bulletType;
        // bulletType and options are the only builder fields checked for null; all others are
        // copied as they are.
        ArgumentChecks.checkNotNull(bulletType, "bulletType");
        this.bulletType = bulletType;
        this.endColor = composerListDataBuilder.endColor;
        this.listActionLinkType = composerListDataBuilder.listActionLinkType;
        this.listFocusItem = composerListDataBuilder.listFocusItem;
        this.listTitle = composerListDataBuilder.listTitle;
        this.listTitleEmoji = composerListDataBuilder.listTitleEmoji;
        ImmutableList options = composerListDataBuilder.options;
        ArgumentChecks.checkNotNull(options, "options");
        this.options = options;
        this.promptId = composerListDataBuilder.promptId;
        this.qPToken = composerListDataBuilder.qPToken;
        this.startColor = composerListDataBuilder.startColor;
        this.trailingText = composerListDataBuilder.trailingText;
        // unmodifiableSet wraps the builder's set rather than copying it.
        this.setFields = Collections.unmodifiableSet(composerListDataBuilder.setFields);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a change to one method needs
     * the same change in the other.
     */
    public ComposerListData(Parcel parcel) {
        this.bulletType = parcel.readString();
        // A flag of 0 means null; any other value means a string follows.
        if (parcel.readInt() == 0) {
            this.endColor = null;
        } else {
            this.endColor = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.listActionLinkType = null;
        } else {
            this.listActionLinkType = parcel.readString();
        }
        this.listFocusItem = parcel.readInt();
        if (parcel.readInt() == 0) {
            this.listTitle = null;
        } else {
            this.listTitle = (GraphQLTextWithEntities) IntentExtras.readParcelable(parcel);
        }
        if (parcel.readInt() == 0) {
            this.listTitleEmoji = null;
        } else {
            this.listTitleEmoji = parcel.readString();
        }
        int readInt = parcel.readInt();
        GraphQLTextWithEntities[] graphQLTextWithEntitiesArr = new GraphQLTextWithEntities[readInt];
        for (int i = 0; i < readInt; i++) {
            graphQLTextWithEntitiesArr[i] = (GraphQLTextWithEntities) IntentExtras.readParcelable(parcel);
        }
        // ImmutableList.copyOf does not accept null elements, so every option read from the Parcel
        // must be non-null.
        this.options = ImmutableList.copyOf(graphQLTextWithEntitiesArr);
        if (parcel.readInt() == 0) {
            this.promptId = null;
        } else {
            this.promptId = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.qPToken = null;
        } else {
            this.qPToken = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.startColor = null;
        } else {
            this.startColor = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.trailingText = null;
        } else {
            this.trailingText = parcel.readString();
        }
        // A HashSet is used, so the order in which writeToParcel iterated the set does not matter
        // and duplicate names collapse.
        Set hashSet = new HashSet();
        int readInt2 = parcel.readInt();
        for (int i2 = 0; i2 < readInt2; i2++) {
            hashSet.add(parcel.readString());
        }
        this.setFields = Collections.unmodifiableSet(hashSet);
    }
}
