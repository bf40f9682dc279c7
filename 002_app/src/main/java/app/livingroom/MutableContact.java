/*
 * A mutable bag of public contact fields. It is filled field by field by
 * GraphQLContactConverter.toContact, or copied in one step from an existing Contact. The no-arg
 * constructor gives every list field an empty list and two enums their unset defaults, so a
 * freshly built holder needs no null checks on those. The copy constructor instead takes each
 * value from the Contact as it stands.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.contacts.graphql.Contact;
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

public final class MutableContact {
    public long addedTimeInMs;
    public GraphQLMessengerContactCreationSource addSource;
    public ImmutableList alohaProxyUserOwners;
    public ImmutableList alohaProxyUsersOwned;
    public GraphQLAccountClaimStatus accountClaimStatus;
    public String contactId;
    /**
     * Set only by the copy constructor; toContact writes the school name to educationName instead.
     */
    public String currentEducationSchoolName;
    /**
     * Set only by toContact, and only when the education subtree carries a school name.
     */
    public String educationName;
    public ImmutableList currentWorkEmployerNames;
    public ContactProfileType contactProfileType;
    public GraphQLFriendshipStatus friendshipStatus;
    public ImmutableList familyRelationshipUserIds;
    public String favoriteColor;
    public ImmutableList nameEntries;
    public Name phoneticName;
    public ImmutableList nameSearchTokens;
    public InstagramUser connectedInstagramUser;
    public String bigPictureUrl;
    /**
     * displayName, firstName, lastName and username are set only by the copy constructor;
     * toContact sets name and leaves these null.
     */
    public String displayName;
    public String graphApiWriteId;
    public String lastName;
    /**
     * Set by toContact in milliseconds, from a value read in seconds; it is not copied from a
     * Contact.
     */
    public long lastUpdatedTimeInMs;
    public String username;
    public Name name;
    public ImmutableList phones;
    public String firstName;
    public String hugePictureUrl;
    public int largeHeight;
    public int largeWidth;
    /**
     * 0 means no primary phone id was present in the response.
     */
    public long primaryPhoneId;
    /**
     * Taken from the converter's clock at conversion time, and 0 for contacts without the
     * component subtree.
     */
    public long fetchTimeInMs;
    public String profileFbid;
    public String smallPictureUrl;
    public GraphQLSubscribeStatus subscribeStatus;
    public GraphQLUnifiedStoriesParticipantConnectionType unifiedStoriesConnectionType;
    public float communicationRank;
    public float messengerInvitePriority;
    /**
     * Set only from a Contact; toContact leaves it at 0.
     */
    public float phatRank;
    public float withTaggingRank;
    /**
     * UNSET marks a value that was never read, as distinct from NO.
     */
    public TriState isMobilePushable = TriState.UNSET;
    public WorkUserInfo workUserInfo;
    public GraphQLContactConnectionStatus viewerConnectionStatus;
    public boolean canMessage;
    public boolean canViewerSendMoney;
    public boolean isAlohaProxyConfirmed;
    public boolean isBroadcastRecipientHoldout;
    public boolean isFavoriteMessengerContact;
    public boolean isManagingParentApprovedUser;
    public boolean isMemorialized;
    public boolean isMessengerUser;
    public boolean isOnViewerContactList;
    public boolean isPartial;
    public boolean isViewerManagingParent;
    public boolean componentFlag169;
    public boolean componentFlag170;
    public boolean componentFlag18;
    /**
     * Picture sizes stay 0 when the matching picture subtree is absent.
     */
    public int bigPictureSize;
    public int hugePictureSize;
    public int smallPictureSize;

    /**
     * Every list field gets the same shared empty list. The other object fields stay null and the
     * numbers and booleans stay 0 or false, apart from the two enum defaults below.
     */
    public MutableContact() {
        ImmutableList emptyList = EmptyLists.EMPTY;
        currentWorkEmployerNames = emptyList;
        familyRelationshipUserIds = emptyList;
        phones = emptyList;
        nameEntries = emptyList;
        nameSearchTokens = emptyList;
        // These defaults match the fallbacks toContact uses when the enums cannot be read.
        viewerConnectionStatus = GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        addSource = GraphQLMessengerContactCreationSource.A08;
        alohaProxyUserOwners = emptyList;
        alohaProxyUsersOwned = emptyList;
    }

    /**
     * contact must be non-null. Each field is assigned by reference, so list fields are empty only
     * if the contact's are. Fields with no counterpart read here keep their defaults:
     * educationName, largeWidth, largeHeight, primaryPhoneId, lastUpdatedTimeInMs, fetchTimeInMs
     * and the componentFlag fields.
     */
    public MutableContact(Contact contact) {
        familyRelationshipUserIds = currentWorkEmployerNames = EmptyLists.EMPTY;
        contactId = contact.mContactId;
        profileFbid = contact.mProfileFbid;
        graphApiWriteId = contact.mGraphApiWriteId;
        Name contactName = contact.mName;
        name = contactName;
        // A null name leaves displayName, firstName and lastName null.
        if (contactName != null) {
            displayName = contactName.displayName;
            firstName = contactName.firstName;
            lastName = contactName.lastName;
        }
        phoneticName = contact.mPhoneticName;
        smallPictureUrl = contact.mSmallPictureUrl;
        bigPictureUrl = contact.mBigPictureUrl;
        hugePictureUrl = contact.mHugePictureUrl;
        smallPictureSize = contact.mSmallPictureSize;
        bigPictureSize = contact.mBigPictureSize;
        hugePictureSize = contact.mHugePictureSize;
        communicationRank = contact.mCommunicationRank;
        withTaggingRank = contact.mWithTaggingRank;
        phones = contact.mPhones;
        canMessage = contact.mCanMessage;
        friendshipStatus = contact.mFriendshipStatus;
        subscribeStatus = contact.mSubscribeStatus;
        isMobilePushable = contact.mIsMobilePushable;
        isMessengerUser = contact.mIsMessengerUser;
        isMemorialized = contact.mIsMemorialized;
        isOnViewerContactList = contact.mIsOnViewerContactList;
        contactProfileType = contact.mContactProfileType;
        nameEntries = contact.mNameEntries;
        nameSearchTokens = contact.mNameSearchTokens;
        addedTimeInMs = contact.mAddedTimeInMS;
        isPartial = contact.mIsPartial;
        phatRank = contact.mPhatRank;
        username = contact.mUsername;
        messengerInvitePriority = contact.mMessengerInvitePriority;
        canViewerSendMoney = contact.mCanViewerSendMoney;
        viewerConnectionStatus = contact.mViewerConnectionStatus;
        isBroadcastRecipientHoldout = contact.mIsBroadcastRecipientHoldout;
        addSource = contact.mAddSource;
        connectedInstagramUser = contact.mConnectedInstagramUser;
        isAlohaProxyConfirmed = contact.mIsAlohaProxyConfirmed;
        alohaProxyUserOwners = contact.mAlohaProxyUserOwners;
        alohaProxyUsersOwned = contact.mAlohaProxyUsersOwned;
        accountClaimStatus = contact.mAccountClaimStatus;
        favoriteColor = contact.mFavoriteColor;
        workUserInfo = contact.mWorkUserInfo;
        currentEducationSchoolName = contact.mCurrentEducationSchoolName;
        currentWorkEmployerNames = contact.mCurrentWorkEmployerNames;
        familyRelationshipUserIds = contact.mFamilyRelationshipUserIds;
        isViewerManagingParent = contact.mIsViewerManagingParent;
        unifiedStoriesConnectionType = contact.mUnifiedStoriesConnectionType;
        isManagingParentApprovedUser = contact.mIsManagingParentApprovedUser;
        isFavoriteMessengerContact = contact.mIsFavoriteMessengerContact;
    }
}
