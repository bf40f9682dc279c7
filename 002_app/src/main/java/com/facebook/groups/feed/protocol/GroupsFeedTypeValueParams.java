package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupFeedType;
import com.facebook.redex.PCreatorEBaseShape43S0000000_43;

import java.util.ArrayList;
import java.util.List;

/**
 * What a group feed is fetched for: the group, member and stories it narrows to and the flags the
 * group feed query sends. The callers that build one give only the feed's type value (third) and
 * its entry point (twelfth, as the groups tab queries send entry_point); every other argument is
 * null or false in each caller, so their order here follows the order the group feed query reads
 * the fields and is not shown by any caller. What the tenth carries isn't shown, so it is not kept.
 */
public final class GroupsFeedTypeValueParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape43S0000000_43(8);
    public final String groupId;
    public final String rankingSetting;
    public final Integer feedTypeValue;
    public final List storyIds;
    public final String hoistedSectionHeaderType;
    public final List commentIds;
    public final GraphQLGroupFeedType feedType;
    public final String memberId;
    public final String feedKey;
    public final boolean excludeSuggestionUnits;
    public final String entryPoint;
    public final boolean inlineCommentsInteractionLikelihood;
    public final boolean excludeSectionHeader;

    public GroupsFeedTypeValueParams(String groupId, String rankingSetting, Integer feedTypeValue, List storyIds, String hoistedSectionHeaderType, List commentIds, GraphQLGroupFeedType feedType, String memberId, String feedKey, Object unshown, boolean excludeSuggestionUnits, String entryPoint, boolean inlineCommentsInteractionLikelihood, boolean excludeSectionHeader) {
        this.groupId = groupId;
        this.rankingSetting = rankingSetting;
        this.feedTypeValue = feedTypeValue;
        this.storyIds = storyIds;
        this.hoistedSectionHeaderType = hoistedSectionHeaderType;
        this.commentIds = commentIds;
        this.feedType = feedType;
        this.memberId = memberId;
        this.feedKey = feedKey;
        this.excludeSuggestionUnits = excludeSuggestionUnits;
        this.entryPoint = entryPoint;
        this.inlineCommentsInteractionLikelihood = inlineCommentsInteractionLikelihood;
        this.excludeSectionHeader = excludeSectionHeader;
    }

    public GroupsFeedTypeValueParams(Parcel parcel) {
        this.groupId = parcel.readString();
        this.rankingSetting = parcel.readString();
        this.feedTypeValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.storyIds = readList(parcel);
        this.hoistedSectionHeaderType = parcel.readString();
        this.commentIds = readList(parcel);
        String feedTypeName = parcel.readString();
        this.feedType = feedTypeName == null ? null : GraphQLGroupFeedType.fromString(feedTypeName);
        this.memberId = parcel.readString();
        this.feedKey = parcel.readString();
        this.excludeSuggestionUnits = parcel.readInt() != 0;
        this.entryPoint = parcel.readString();
        this.inlineCommentsInteractionLikelihood = parcel.readInt() != 0;
        this.excludeSectionHeader = parcel.readInt() != 0;
    }

    /** A list written by writeList, or null when none was. */
    private static List readList(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        ArrayList list = new ArrayList();
        parcel.readStringList(list);
        return list;
    }

    private static void writeList(Parcel parcel, List list) {
        parcel.writeInt(list == null ? 0 : 1);
        if (list != null) {
            parcel.writeStringList(list);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.rankingSetting);
        parcel.writeValue(this.feedTypeValue);
        writeList(parcel, this.storyIds);
        parcel.writeString(this.hoistedSectionHeaderType);
        writeList(parcel, this.commentIds);
        parcel.writeString(this.feedType == null ? null : this.feedType.name());
        parcel.writeString(this.memberId);
        parcel.writeString(this.feedKey);
        parcel.writeInt(this.excludeSuggestionUnits ? 1 : 0);
        parcel.writeString(this.entryPoint);
        parcel.writeInt(this.inlineCommentsInteractionLikelihood ? 1 : 0);
        parcel.writeInt(this.excludeSectionHeader ? 1 : 0);
    }
}
