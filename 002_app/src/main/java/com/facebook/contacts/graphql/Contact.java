/*
 * An immutable contact record with every field final, built once either from a MutableContact
 * builder or from a Parcel. The Parcel constructor and writeToParcel walk the same fields in the
 * same order. If a field is added, removed or moved in one but not the other, every later read
 * shifts to the wrong value. Strings, ints, floats and the long go in directly, booleans as 1 or
 * 0, nested objects through writeParcelable, enums by name and lists behind a presence flag, so
 * null enums and null lists come back as null.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLMessengerContactCreationSource;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesParticipantConnectionType;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.Name;
import com.facebook.user.model.WorkUserInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import app.livingroom.ContactProfileType;
import app.livingroom.MutableContact;

/** A contact of the viewer as the contacts store keeps it: ids, names, pictures, ranks and flags. */
public final class Contact implements Parcelable {
    /**
     * Raw-typed creator that Android uses to rebuild contacts from a parcel. newArray still
     * allocates a Contact[], so its result can be cast to Contact[].
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Defers to the Parcel constructor, which reads the fields in the order writeToParcel
            // wrote them.
            return new Contact(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new Contact[size];
        }
    };

    public final String mContactId;
    public final String mProfileFbid;
    public final String mGraphApiWriteId;
    public final Name mName;
    public final Name mPhoneticName;
    public final String mSmallPictureUrl;
    public final String mBigPictureUrl;
    public final String mHugePictureUrl;
    public final int mSmallPictureSize;
    public final int mBigPictureSize;
    public final int mHugePictureSize;
    public final float mCommunicationRank;
    public final float mWithTaggingRank;
    /**
     * This and the other ImmutableList fields may be null. writeList and readList keep null apart
     * from an empty list. The elements go through Parcel.writeList, so each element must be a
     * value type that Parcel supports.
     */
    public final ImmutableList mPhones;
    public final boolean mCanMessage;
    public final GraphQLFriendshipStatus mFriendshipStatus;
    public final GraphQLSubscribeStatus mSubscribeStatus;
    /**
     * TriState is an enum, since it passes through readEnum and writeEnum, and like the GraphQL
     * enums it is carried by its constant name.
     */
    public final TriState mIsMobilePushable;
    public final boolean mIsMessengerUser;
    public final boolean mIsMemorialized;
    public final boolean mIsOnViewerContactList;
    public final ContactProfileType mContactProfileType;
    public final ImmutableList mNameEntries;
    public final ImmutableList mNameSearchTokens;
    public final long mAddedTimeInMS;
    public final boolean mIsPartial;
    public final float mPhatRank;
    public final String mUsername;
    public final float mMessengerInvitePriority;
    public final boolean mCanViewerSendMoney;
    public final GraphQLContactConnectionStatus mViewerConnectionStatus;
    public final boolean mIsBroadcastRecipientHoldout;
    public final GraphQLMessengerContactCreationSource mAddSource;
    public final InstagramUser mConnectedInstagramUser;
    public final boolean mIsAlohaProxyConfirmed;
    public final ImmutableList mAlohaProxyUserOwners;
    public final ImmutableList mAlohaProxyUsersOwned;
    public final GraphQLAccountClaimStatus mAccountClaimStatus;
    public final String mFavoriteColor;
    public final WorkUserInfo mWorkUserInfo;
    public final String mCurrentEducationSchoolName;
    public final ImmutableList mCurrentWorkEmployerNames;
    public final ImmutableList mFamilyRelationshipUserIds;
    public final boolean mIsViewerManagingParent;
    public final GraphQLUnifiedStoriesParticipantConnectionType mUnifiedStoriesConnectionType;
    public final boolean mIsManagingParentApprovedUser;
    public final boolean mIsFavoriteMessengerContact;

    /** Takes the builder's values; a missing name is built from the display, first and last names. */
    public Contact(MutableContact builder) {
        // Each value is taken from the builder as is, with no checks, so null ids, URLs, lists or
        // statuses pass straight through; only the name has a fallback.
        this.mContactId = builder.contactId;
        this.mProfileFbid = builder.profileFbid;
        this.mGraphApiWriteId = builder.graphApiWriteId;
        // The fallback runs only when builder.name is null; a non-null name is kept even if the
        // first, last or display names differ from it.
        this.mName = builder.name != null ? builder.name : new Name(builder.firstName, builder.lastName, builder.displayName);
        this.mPhoneticName = builder.phoneticName;
        this.mSmallPictureUrl = builder.smallPictureUrl;
        this.mBigPictureUrl = builder.bigPictureUrl;
        this.mHugePictureUrl = builder.hugePictureUrl;
        this.mSmallPictureSize = builder.smallPictureSize;
        this.mBigPictureSize = builder.bigPictureSize;
        this.mHugePictureSize = builder.hugePictureSize;
        this.mCommunicationRank = builder.communicationRank;
        this.mWithTaggingRank = builder.withTaggingRank;
        this.mPhones = builder.phones;
        this.mCanMessage = builder.canMessage;
        this.mFriendshipStatus = builder.friendshipStatus;
        this.mSubscribeStatus = builder.subscribeStatus;
        this.mIsMobilePushable = builder.isMobilePushable;
        this.mIsMessengerUser = builder.isMessengerUser;
        this.mIsMemorialized = builder.isMemorialized;
        this.mIsOnViewerContactList = builder.isOnViewerContactList;
        this.mContactProfileType = builder.contactProfileType;
        this.mNameEntries = builder.nameEntries;
        this.mNameSearchTokens = builder.nameSearchTokens;
        this.mAddedTimeInMS = builder.addedTimeInMs;
        this.mIsPartial = builder.isPartial;
        this.mPhatRank = builder.phatRank;
        this.mUsername = builder.username;
        this.mMessengerInvitePriority = builder.messengerInvitePriority;
        this.mCanViewerSendMoney = builder.canViewerSendMoney;
        this.mViewerConnectionStatus = builder.viewerConnectionStatus;
        this.mIsBroadcastRecipientHoldout = builder.isBroadcastRecipientHoldout;
        this.mAddSource = builder.addSource;
        this.mConnectedInstagramUser = builder.connectedInstagramUser;
        this.mIsAlohaProxyConfirmed = builder.isAlohaProxyConfirmed;
        this.mAlohaProxyUserOwners = builder.alohaProxyUserOwners;
        this.mAlohaProxyUsersOwned = builder.alohaProxyUsersOwned;
        this.mAccountClaimStatus = builder.accountClaimStatus;
        this.mFavoriteColor = builder.favoriteColor;
        this.mWorkUserInfo = builder.workUserInfo;
        this.mCurrentEducationSchoolName = builder.currentEducationSchoolName;
        this.mCurrentWorkEmployerNames = builder.currentWorkEmployerNames;
        this.mFamilyRelationshipUserIds = builder.familyRelationshipUserIds;
        this.mIsViewerManagingParent = builder.isViewerManagingParent;
        this.mUnifiedStoriesConnectionType = builder.unifiedStoriesConnectionType;
        this.mIsManagingParentApprovedUser = builder.isManagingParentApprovedUser;
        this.mIsFavoriteMessengerContact = builder.isFavoriteMessengerContact;
    }

    /**
     * Each read consumes the next value in the parcel, so the position in the sequence is the only
     * link between a value and its field; this order must match writeToParcel exactly.
     */
    public Contact(Parcel parcel) {
        // One loader, this class's own, serves every nested parcelable and every list element, so
        // all of their classes must be visible to it.
        ClassLoader loader = Contact.class.getClassLoader();
        this.mContactId = parcel.readString();
        this.mProfileFbid = parcel.readString();
        this.mGraphApiWriteId = parcel.readString();
        // readParcelable gives null where null was written, so a parcelled contact can come back
        // with a null name, though the builder path never produces one.
        this.mName = (Name) parcel.readParcelable(loader);
        this.mPhoneticName = (Name) parcel.readParcelable(loader);
        this.mSmallPictureUrl = parcel.readString();
        this.mBigPictureUrl = parcel.readString();
        this.mHugePictureUrl = parcel.readString();
        this.mSmallPictureSize = parcel.readInt();
        this.mBigPictureSize = parcel.readInt();
        this.mHugePictureSize = parcel.readInt();
        this.mCommunicationRank = parcel.readFloat();
        this.mWithTaggingRank = parcel.readFloat();
        this.mPhones = readList(parcel, loader);
        // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
        this.mCanMessage = parcel.readInt() != 0;
        // A name that the enum does not declare makes Enum.valueOf throw IllegalArgumentException,
        // so a parcel that carries an unknown constant cannot be read.
        this.mFriendshipStatus = readEnum(parcel, GraphQLFriendshipStatus.class);
        this.mSubscribeStatus = readEnum(parcel, GraphQLSubscribeStatus.class);
        this.mIsMobilePushable = readEnum(parcel, TriState.class);
        this.mIsMessengerUser = parcel.readInt() != 0;
        this.mIsMemorialized = parcel.readInt() != 0;
        this.mIsOnViewerContactList = parcel.readInt() != 0;
        this.mContactProfileType = readEnum(parcel, ContactProfileType.class);
        this.mNameEntries = readList(parcel, loader);
        this.mNameSearchTokens = readList(parcel, loader);
        this.mAddedTimeInMS = parcel.readLong();
        this.mIsPartial = parcel.readInt() != 0;
        this.mPhatRank = parcel.readFloat();
        this.mUsername = parcel.readString();
        this.mMessengerInvitePriority = parcel.readFloat();
        this.mCanViewerSendMoney = parcel.readInt() != 0;
        this.mViewerConnectionStatus = readEnum(parcel, GraphQLContactConnectionStatus.class);
        this.mIsBroadcastRecipientHoldout = parcel.readInt() != 0;
        this.mAddSource = readEnum(parcel, GraphQLMessengerContactCreationSource.class);
        // Nullable nested objects such as the Instagram user and the work info come back as null
        // when null was written.
        this.mConnectedInstagramUser = (InstagramUser) parcel.readParcelable(loader);
        this.mIsAlohaProxyConfirmed = parcel.readInt() != 0;
        this.mAlohaProxyUserOwners = readList(parcel, loader);
        this.mAlohaProxyUsersOwned = readList(parcel, loader);
        this.mAccountClaimStatus = readEnum(parcel, GraphQLAccountClaimStatus.class);
        this.mFavoriteColor = parcel.readString();
        this.mWorkUserInfo = (WorkUserInfo) parcel.readParcelable(loader);
        this.mCurrentEducationSchoolName = parcel.readString();
        this.mCurrentWorkEmployerNames = readList(parcel, loader);
        this.mFamilyRelationshipUserIds = readList(parcel, loader);
        this.mIsViewerManagingParent = parcel.readInt() != 0;
        this.mUnifiedStoriesConnectionType = readEnum(parcel, GraphQLUnifiedStoriesParticipantConnectionType.class);
        this.mIsManagingParentApprovedUser = parcel.readInt() != 0;
        this.mIsFavoriteMessengerContact = parcel.readInt() != 0;
    }

    /**
     * Returns null when the flag int is 0; otherwise it reads the list that follows and freezes
     * it. For example, an empty list was written as 1 and then a zero-length list, so it comes
     * back as an empty ImmutableList rather than null. ImmutableList.copyOf rejects null elements
     * with a NullPointerException.
     */
    private static ImmutableList readList(Parcel parcel, ClassLoader loader) {
        if (parcel.readInt() == 0) {
            return null;
        }
        ArrayList list = new ArrayList();
        parcel.readList(list, loader);
        return ImmutableList.copyOf(list);
    }

    /**
     * Writes 0 for null, or 1 followed by the list itself, which is the layout readList expects.
     */
    private static void writeList(Parcel parcel, ImmutableList list) {
        parcel.writeInt(list == null ? 0 : 1);
        if (list != null) {
            parcel.writeList(list);
        }
    }

    /**
     * The string written by writeEnum selects the constant, and a null string stands for a null
     * field.
     */
    private static <E extends Enum<E>> E readEnum(Parcel parcel, Class<E> type) {
        String name = parcel.readString();
        return name == null ? null : Enum.valueOf(type, name);
    }

    /**
     * Enums travel by name rather than by ordinal, so reordering the constants keeps existing
     * parcels readable, but renaming a constant does not.
     */
    private static void writeEnum(Parcel parcel, Enum value) {
        parcel.writeString(value == null ? null : value.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the Parcel constructor: any change to the order or encoding of a field here must
     * be made there too, or every later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mContactId);
        parcel.writeString(this.mProfileFbid);
        parcel.writeString(this.mGraphApiWriteId);
        // writeParcelable also records the object's class name, which readParcelable uses with the
        // loader to rebuild it.
        parcel.writeParcelable(this.mName, flags);
        parcel.writeParcelable(this.mPhoneticName, flags);
        parcel.writeString(this.mSmallPictureUrl);
        parcel.writeString(this.mBigPictureUrl);
        parcel.writeString(this.mHugePictureUrl);
        parcel.writeInt(this.mSmallPictureSize);
        parcel.writeInt(this.mBigPictureSize);
        parcel.writeInt(this.mHugePictureSize);
        parcel.writeFloat(this.mCommunicationRank);
        parcel.writeFloat(this.mWithTaggingRank);
        // Every list field goes through writeList, so its presence flag comes before it.
        writeList(parcel, this.mPhones);
        parcel.writeInt(this.mCanMessage ? 1 : 0);
        writeEnum(parcel, this.mFriendshipStatus);
        writeEnum(parcel, this.mSubscribeStatus);
        writeEnum(parcel, this.mIsMobilePushable);
        parcel.writeInt(this.mIsMessengerUser ? 1 : 0);
        parcel.writeInt(this.mIsMemorialized ? 1 : 0);
        parcel.writeInt(this.mIsOnViewerContactList ? 1 : 0);
        writeEnum(parcel, this.mContactProfileType);
        writeList(parcel, this.mNameEntries);
        writeList(parcel, this.mNameSearchTokens);
        // The long and the floats are written raw, so their reads must use the same widths:
        // readLong for the added time, readFloat for the ranks and priority.
        parcel.writeLong(this.mAddedTimeInMS);
        parcel.writeInt(this.mIsPartial ? 1 : 0);
        parcel.writeFloat(this.mPhatRank);
        parcel.writeString(this.mUsername);
        parcel.writeFloat(this.mMessengerInvitePriority);
        parcel.writeInt(this.mCanViewerSendMoney ? 1 : 0);
        writeEnum(parcel, this.mViewerConnectionStatus);
        parcel.writeInt(this.mIsBroadcastRecipientHoldout ? 1 : 0);
        writeEnum(parcel, this.mAddSource);
        parcel.writeParcelable(this.mConnectedInstagramUser, flags);
        parcel.writeInt(this.mIsAlohaProxyConfirmed ? 1 : 0);
        writeList(parcel, this.mAlohaProxyUserOwners);
        writeList(parcel, this.mAlohaProxyUsersOwned);
        writeEnum(parcel, this.mAccountClaimStatus);
        parcel.writeString(this.mFavoriteColor);
        parcel.writeParcelable(this.mWorkUserInfo, flags);
        parcel.writeString(this.mCurrentEducationSchoolName);
        writeList(parcel, this.mCurrentWorkEmployerNames);
        writeList(parcel, this.mFamilyRelationshipUserIds);
        parcel.writeInt(this.mIsViewerManagingParent ? 1 : 0);
        writeEnum(parcel, this.mUnifiedStoriesConnectionType);
        parcel.writeInt(this.mIsManagingParentApprovedUser ? 1 : 0);
        parcel.writeInt(this.mIsFavoriteMessengerContact ? 1 : 0);
    }
}
