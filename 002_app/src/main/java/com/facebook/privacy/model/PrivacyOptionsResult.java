/*
 * Holds the audiences a viewer may pick from and moves them through a parcel field by field.
 * findOption looks up a given privacy option among the basic options, then among the friend lists.
 * The parcel constructor and writeToParcel must keep one field order: four lists, two index ints,
 * the selected option as a value, then the server flag as an int.
 */
package com.facebook.privacy.model;

import app.livingroom.PrivacyOptionMapper;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.redex.PCreatorEBaseShape98S0000000_98;
import com.google.common.collect.ImmutableList;

/**
 * The audiences a viewer may post to: the basic options and friend lists, which of them show first
 * or expand, and which one is selected.
 */
public final class PrivacyOptionsResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape98S0000000_98(1);

    public final ImmutableList<GraphQLPrivacyOption> basicPrivacyOptions;
    public final ImmutableList<GraphQLPrivacyOption> friendListPrivacyOptions;
    public final ImmutableList<Integer> primaryOptionIndices;
    public final ImmutableList<Integer> expandablePrivacyOptionIndices;
    public final int selectedPrivacyOptionIndex;
    public final int recentPrivacyOptionIndex;
    public final GraphQLPrivacyOption selectedPrivacyOption;
    public final boolean isResultFromServer;

    public PrivacyOptionsResult(ImmutableList<GraphQLPrivacyOption> basicPrivacyOptions, ImmutableList<GraphQLPrivacyOption> friendListPrivacyOptions, ImmutableList<Integer> primaryOptionIndices, ImmutableList<Integer> expandablePrivacyOptionIndices, int selectedPrivacyOptionIndex, int recentPrivacyOptionIndex, GraphQLPrivacyOption selectedPrivacyOption, boolean isResultFromServer) {
        this.basicPrivacyOptions = basicPrivacyOptions;
        this.friendListPrivacyOptions = friendListPrivacyOptions;
        this.primaryOptionIndices = primaryOptionIndices;
        this.expandablePrivacyOptionIndices = expandablePrivacyOptionIndices;
        this.selectedPrivacyOptionIndex = selectedPrivacyOptionIndex;
        this.recentPrivacyOptionIndex = recentPrivacyOptionIndex;
        this.selectedPrivacyOption = selectedPrivacyOption;
        this.isResultFromServer = isResultFromServer;
    }

    /** The offered option that stands for the same audience as privacyOption, or null when none does. */
    public final GraphQLPrivacyOption findOption(Object privacyOption) {
        for (GraphQLPrivacyOption option : this.basicPrivacyOptions) {
            if (PrivacyOptionMapper.matches(privacyOption, option)) {
                return option;
            }
        }
        for (GraphQLPrivacyOption option : this.friendListPrivacyOptions) {
            if (PrivacyOptionMapper.matches(privacyOption, option)) {
                return option;
            }
        }
        // Also reached when both lists are empty.
        return null;
    }

    /**
     * The field order here mirrors writeToParcel. A mismatch misreads every later field.
     */
    public PrivacyOptionsResult(Parcel parcel) {
        ClassLoader loader = PrivacyOptionsResult.class.getClassLoader();
        this.basicPrivacyOptions = readList(parcel, loader);
        this.friendListPrivacyOptions = readList(parcel, loader);
        this.primaryOptionIndices = readList(parcel, loader);
        this.expandablePrivacyOptionIndices = readList(parcel, loader);
        this.selectedPrivacyOptionIndex = parcel.readInt();
        this.recentPrivacyOptionIndex = parcel.readInt();
        // readValue pairs with writeValue, which tags the value's type, so a null selected option
        // comes back as null.
        this.selectedPrivacyOption = (GraphQLPrivacyOption) parcel.readValue(loader);
        this.isResultFromServer = parcel.readInt() != 0;
    }

    /**
     * Lists come back as immutable copies, and an empty written list yields an empty one.
     */
    private static ImmutableList readList(Parcel parcel, ClassLoader loader) {
        java.util.ArrayList list = new java.util.ArrayList();
        parcel.readList(list, loader);
        return ImmutableList.copyOf(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The option lists go through writeList, which writes each element with its type so
        // readList can rebuild it with this class's loader.
        dest.writeList(basicPrivacyOptions);
        dest.writeList(friendListPrivacyOptions);
        // The index lists hold boxed ints and travel the same way.
        dest.writeList(primaryOptionIndices);
        dest.writeList(expandablePrivacyOptionIndices);
        dest.writeInt(selectedPrivacyOptionIndex);
        dest.writeInt(recentPrivacyOptionIndex);
        dest.writeValue(selectedPrivacyOption);
        // The flag goes as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(isResultFromServer ? 1 : 0);
    }
}
