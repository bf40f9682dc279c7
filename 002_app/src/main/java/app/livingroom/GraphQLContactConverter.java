/*
 * Converts a GraphQL contact result tree into a new MutableContact on each call to toContact. The
 * method first reads top-level fields: the names, the contact entries, the pictures, the
 * connection and creation enums and the timestamps. It then takes the nested component subtree. If
 * that subtree is present, it fills the profile fields, the two Aloha lists and a profile type
 * chosen from the subtree's GraphQL type name; otherwise it marks the contact UNMATCHED. It
 * finishes with the phone list. parseName is shared by the main name, the phonetic name and each
 * Aloha owner. One lazily created instance holds a clock that stamps the fetch time and a flag
 * that clears work info.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.contacts.graphql.ContactPhone;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLMessengerContactCreationSource;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesParticipantConnectionType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.Name;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Singleton;

/**
 * Apart from the two final injected values, the converter keeps no per-call state, so one shared
 * instance can serve every conversion.
 */
@Singleton
public final class GraphQLContactConverter {
    /**
     * The field is volatile so that the unlocked null check in getInstance sees a fully
     * constructed instance once another thread has published it.
     */
    public static volatile GraphQLContactConverter sInstance;
    public static final Class<?> TAG = GraphQLContactConverter.class;
    private final Clock clock;
    /**
     * When true, toContact sets workUserInfo to null on contacts that have the component subtree.
     * It is unboxed there, so it must not be null.
     */
    private final Boolean hideWorkInfo;

    /**
     * Lazy creation with a double check: after the first creation, the unlocked null check skips
     * the lock. Under the class lock, the scope guard is entered with the current instance, and
     * construction runs only when the guard is non-null. The guard is exited in finally, so it is
     * released even if the constructor or a provider throws.
     */
    public static final GraphQLContactConverter getInstance(InjectorContext injectorThatCanBePassedToUnscoped) {
        if (sInstance == null) {
            synchronized (GraphQLContactConverter.class) {
                ScopeGuard cb = ScopeGuard.enter(sInstance, injectorThatCanBePassedToUnscoped);
                if (cb != null) {
                    try {
                        // The clock and the flag are resolved from the application injector, not
                        // from the injector passed in.
                        InjectorContext applicationInjector = injectorThatCanBePassedToUnscoped.getApplicationInjector();
                        sInstance = new GraphQLContactConverter(ClockProvider.getClock(), BooleanProvider.getHideWorkInfo(applicationInjector));
                    } finally {
                        cb.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    private GraphQLContactConverter(Clock clock, Boolean hideWorkInfo) {
        this.clock = clock;
        this.hideWorkInfo = hideWorkInfo;
    }

    /**
     * A null model gives a Name whose three parts are all null. A missing display string or part
     * list gives a Name that keeps only the display string. Otherwise each part's slice of the
     * display string becomes the first or last name, according to its enum. Parts of any other
     * type are ignored, and a later part of the same type overwrites an earlier one.
     */
    private static final Name parseName(GSTModelShape1S0000000 nameModel) {
        if (nameModel == null) {
            return new Name(null, null, null);
        }
        String displayName = nameModel.A8i(508);
        ImmutableList nameParts = ((GraphQLModel) nameModel).getTreeList(106437344, GSTModelShape1S0000000.class, 1301043185);
        if (displayName == null || nameParts == null) {
            return new Name(null, null, displayName);
        }
        String firstName = null;
        String lastName = null;
        Iterator it = nameParts.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 namePart = (GSTModelShape1S0000000) it.next();
            // Example: for "Ann Lee", a part with offset 4 and length 3 slices out "Lee". An
            // offset or length past the end of the string makes offsetByCodePoints throw
            // IndexOutOfBoundsException, which fails the whole conversion.
            int offset = namePart.A4U(89);
            int length = namePart.A4U(65);
            // A part with no readable type falls back to A04, which matches neither branch below,
            // so it contributes nothing.
            GraphQLStructuredNamePart fieldType = (GraphQLStructuredNamePart) ((GraphQLModel) namePart).getEnumValue(3433459, GraphQLStructuredNamePart.A04);
            // Offset and length are counted in code points, not chars.
            String value = displayName.substring(displayName.offsetByCodePoints(0, offset), displayName.offsetByCodePoints(displayName.offsetByCodePoints(0, offset), length));
            // Objects.equal accepts a null value on either side without throwing.
            if (Objects.equal(fieldType, GraphQLStructuredNamePart.A01)) {
                firstName = value;
            } else if (Objects.equal(fieldType, GraphQLStructuredNamePart.A02)) {
                lastName = value;
            }
        }
        return new Name(firstName, lastName, displayName);
    }

    /**
     * data must be non-null, or checkNotNull throws a NullPointerException. It is cast both to
     * PrivacyOptionSource and to GSTModelShape1S0000000, so it must be both. Fields whose subtrees
     * are missing keep the defaults set by MutableContact's no-arg constructor. A malformed
     * profile type name or phone id throws instead of returning a partial contact.
     */
    public final MutableContact toContact(Object data) {
        Preconditions.checkNotNull(data);
        // A missing name model gives an all-null Name rather than a null field, and the same holds
        // for the phonetic name below.
        Name name = parseName(GSTModelShape1S0000000.A1U((PrivacyOptionSource) data, -1599407167, -1146097368, 1492));
        Name phoneticName = parseName(GSTModelShape1S0000000.A1U((PrivacyOptionSource) data, -1599407167, -1146097368, 1122));
        ImmutableList.Builder<ContactEntryModel> nameEntriesBuilder = ImmutableList.builder();
        // Whichever shape check passes, the object read is data itself. The list must be present,
        // because iterator() is called on it without a null check.
        ImmutableList contactEntries = (ImmutableList) (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data).A8g(251);
        Iterator it = contactEntries.iterator();
        while (it.hasNext()) {
            GraphQLModel contactEntry = (ContactEntryModel) it.next();
            // Each entry gets a fresh "ContactEntry" tree whose one value is set from the
            // converted entry value. nameEntries therefore has the same length and order as the
            // input list.
            GSMBuilderShape0S0000000 newTreeBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("ContactEntry", GSMBuilderShape0S0000000.class, 783275292);
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 entryValue = (GSTModelShape1S0000000) contactEntry.getTree(-193853315, cls, -1067737532);
            GraphQLServiceFactory instance = GraphQLServiceHolder.get();
            GSTModelShape1S0000000 convertedValue;
            // A still valid native tree is reinterpreted in place; otherwise it is rebuilt from its type name.
            if (entryValue instanceof TreeJNI && ((Tree) entryValue).isValid()) {
                convertedValue = (GSTModelShape1S0000000) ((TreeJNI) entryValue).reinterpret(cls, -1067737532);
            } else {
                // entryBuilder stays null when the value is missing, has no type name, or is an
                // invalid tree. The entry is then built with a null value rather than dropped.
                GSMBuilderShape0S0000000 entryBuilder = null;
                if (entryValue != null) {
                    String typeName = ((TreeJNI) entryValue).getTypeName();
                    if (typeName != null && entryValue instanceof Tree && ((Tree) entryValue).isValid()) {
                        entryBuilder = (GSMBuilderShape0S0000000) instance.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, -1067737532, entryValue);
                    }
                }
                convertedValue = entryBuilder == null ? null : entryBuilder.A08(23);
            }
            newTreeBuilder.A0E(convertedValue, 44);
            nameEntriesBuilder.add((ContactEntryModel) ((TreeBuilderJNI) newTreeBuilder).getResult(ContactEntryModel.class, 783275292));
        }
        // The value is read here, and a null result is mapped to UNKNOWN when it is stored below.
        GraphQLUnifiedStoriesParticipantConnectionType unifiedStoriesConnectionType = (GraphQLUnifiedStoriesParticipantConnectionType) ((GraphQLModel) (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data)).getEnumValue(808803098, GraphQLUnifiedStoriesParticipantConnectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        MutableContact mutableContact = new MutableContact();
        mutableContact.contactId = GSTModelShape1S0000000.A3a((PrivacyOptionSource) data, -1599407167, -1146097368, 231);
        mutableContact.graphApiWriteId = GSTModelShape1S0000000.A3a((PrivacyOptionSource) data, -1599407167, -1146097368, 213);
        mutableContact.name = name;
        mutableContact.phoneticName = phoneticName;
        mutableContact.isOnViewerContactList = GSTModelShape1S0000000.A4A((PrivacyOptionSource) data, -1599407167, -1146097368, 181);
        mutableContact.viewerConnectionStatus = (GraphQLContactConnectionStatus) ((GraphQLModel) (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data)).getEnumValue(790426502, GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // Seconds are scaled to milliseconds; for example, 1500 becomes 1,500,000.
        mutableContact.addedTimeInMs = 1000L * (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data).getLongValue(1);
        mutableContact.nameEntries = nameEntriesBuilder.build();
        // The fallback A08 matches the no-arg constructor's default for addSource.
        mutableContact.addSource = (GraphQLMessengerContactCreationSource) ((GraphQLModel) (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data)).getEnumValue(2055546233, GraphQLMessengerContactCreationSource.A08);
        mutableContact.unifiedStoriesConnectionType = unifiedStoriesConnectionType == null ? GraphQLUnifiedStoriesParticipantConnectionType.UNKNOWN : unifiedStoriesConnectionType;
        mutableContact.isFavoriteMessengerContact = GSTModelShape1S0000000.A4A((PrivacyOptionSource) data, -1599407167, -1146097368, 149);
        // Each of the three picture sizes is optional. When one is absent, its url stays null and
        // its size stays 0.
        GSTModelShape1S0000000 picture = GSTModelShape1S0000000.A1U((PrivacyOptionSource) data, -1599407167, -1146097368, 1446);
        if (picture != null) {
            mutableContact.smallPictureUrl = picture.A8i(538);
            mutableContact.smallPictureSize = picture.A4U(157);
        }
        GSTModelShape1S0000000 bigPicture = GSTModelShape1S0000000.A1U((PrivacyOptionSource) data, -1599407167, -1146097368, 152);
        if (bigPicture != null) {
            mutableContact.bigPictureUrl = bigPicture.A8i(538);
            mutableContact.bigPictureSize = bigPicture.A4U(157);
        }
        GSTModelShape1S0000000 hugePicture = GSTModelShape1S0000000.A1U((PrivacyOptionSource) data, -1599407167, -1146097368, 595);
        if (hugePicture != null) {
            mutableContact.hugePictureUrl = hugePicture.A8i(538);
            mutableContact.hugePictureSize = hugePicture.A4U(157);
        }
        // Only the type id passed when fetching the component subtree depends on which shape check
        // data passes; the object read is data in every branch.
        GSTModelShape1S0000000 messengerComponents;
        Class<GSTModelShape1S0000000> componentsClass;
        int componentsTypeId;
        if (GSTModelShape1S0000000.A4J(data, -1146097368)) {
            messengerComponents = (GSTModelShape1S0000000) data;
            componentsClass = GSTModelShape1S0000000.class;
            componentsTypeId = 1713840817;
        } else {
            boolean isSecondShape = GSTModelShape1S0000000.A4J(data, -1599407167);
            messengerComponents = (GSTModelShape1S0000000) data;
            if (isSecondShape) {
                componentsClass = GSTModelShape1S0000000.class;
                componentsTypeId = 693260456;
            } else {
                componentsClass = GSTModelShape1S0000000.class;
                componentsTypeId = 2049846309;
            }
        }
        // This subtree decides the whole branch. With it, every profile field below is filled;
        // without it, only contactProfileType is set, to UNMATCHED, and fields such as
        // fetchTimeInMs stay 0.
        GSTModelShape1S0000000 messengerComponents2 = (GSTModelShape1S0000000) ((GraphQLModel) messengerComponents).getTree(1885402929, componentsClass, componentsTypeId);
        if (messengerComponents2 != null) {
            mutableContact.profileFbid = GSTModelShape1S0000000.A3c(messengerComponents2, 231, 693260456, 1713840817);
            mutableContact.communicationRank = (float) GSTModelShape1S0000000.A07(messengerComponents2, 1, 693260456, 1713840817);
            mutableContact.withTaggingRank = (float) GSTModelShape1S0000000.A07(messengerComponents2, 31, 693260456, 1713840817);
            mutableContact.componentFlag169 = GSTModelShape1S0000000.A47(messengerComponents2, 169, 693260456, 1713840817);
            mutableContact.canMessage = GSTModelShape1S0000000.A47(messengerComponents2, 42, 693260456, 1713840817);
            mutableContact.subscribeStatus = GSTModelShape1S0000000.A0z(messengerComponents2, 693260456, 1713840817);
            mutableContact.friendshipStatus = GSTModelShape1S0000000.A0d(messengerComponents2, 693260456, 1713840817);
            String phoneId = GSTModelShape1S0000000.A3c(messengerComponents2, 305, 693260456, 1713840817);
            // A missing phone id becomes 0. A non-numeric id throws NumberFormatException out of
            // toContact.
            mutableContact.primaryPhoneId = phoneId != null ? Long.parseLong(phoneId) : 0L;
            mutableContact.componentFlag18 = GSTModelShape1S0000000.A47(messengerComponents2, 18, 693260456, 1713840817);
            InstagramUser instagramUser;
            GSTModelShape1S0000000 connectedInstagramUser = GSTModelShape1S0000000.A1W(messengerComponents2, 812, 693260456, 1713840817);
            // Without the connected subtree, connectedInstagramUser is null. With it, pk and
            // username are copied as read, even if they are null.
            if (connectedInstagramUser == null) {
                instagramUser = null;
            } else {
                InstagramUserBuilder instagramUserBuilder = new InstagramUserBuilder();
                instagramUserBuilder.pk = ((GraphQLModel) connectedInstagramUser).getFieldValue(-1289631102);
                instagramUserBuilder.username = connectedInstagramUser.A8i(542);
                instagramUser = new InstagramUser(instagramUserBuilder);
            }
            mutableContact.connectedInstagramUser = instagramUser;
            mutableContact.componentFlag170 = GSTModelShape1S0000000.A47(messengerComponents2, 170, 693260456, 1713840817);
            mutableContact.isViewerManagingParent = GSTModelShape1S0000000.A47(messengerComponents2, 224, 693260456, 1713840817);
            mutableContact.isManagingParentApprovedUser = GSTModelShape1S0000000.A47(messengerComponents2, 166, 693260456, 1713840817);
            // The flag is checked on each conversion. Nothing in this method fills workUserInfo,
            // so when the flag is false the field keeps its constructor value.
            if (this.hideWorkInfo.booleanValue()) {
                mutableContact.workUserInfo = null;
            }
            // Pushability is a TriState. Contacts with the component subtree always get YES or NO;
            // all others keep the constructor's UNSET.
            mutableContact.isMobilePushable = GSTModelShape1S0000000.A47(messengerComponents2, 176, 693260456, 1713840817) ? TriState.YES : TriState.NO;
            mutableContact.isMessengerUser = GSTModelShape1S0000000.A47(messengerComponents2, 175, 693260456, 1713840817);
            mutableContact.isAlohaProxyConfirmed = GSTModelShape1S0000000.A47(messengerComponents2, 119, 693260456, 1713840817);
            // Like addedTimeInMs, this value is read in seconds and stored in milliseconds.
            mutableContact.lastUpdatedTimeInMs = 1000L * (!GSTModelShape1S0000000.A4J(messengerComponents2, 1713840817) ? GSTModelShape1S0000000.A4J(messengerComponents2, 693260456) ? (GSTModelShape1S0000000) messengerComponents2 : (GSTModelShape1S0000000) messengerComponents2 : (GSTModelShape1S0000000) messengerComponents2).getLongValue(24);
            // The fetch time comes from the local clock at the moment of conversion, not from the
            // response.
            mutableContact.fetchTimeInMs = this.clock.now();
            mutableContact.isMemorialized = GSTModelShape1S0000000.A47(messengerComponents2, 168, 693260456, 1713840817);
            // The value is stored inverted: holdout is true exactly when the flag that was read is
            // false.
            mutableContact.isBroadcastRecipientHoldout = !GSTModelShape1S0000000.A47(messengerComponents2, 247, 693260456, 1713840817);
            ContactProfileType contactProfileType;
            // Only "User", "Page" and the parent-approved parameter value are accepted. Any other
            // name, including null, is logged and then throws IllegalArgumentException, so no
            // contact is returned.
            String typeName = TreeJNI.A1d(messengerComponents2);
            if ("User".equals(typeName)) {
                contactProfileType = ContactProfileType.USER;
            } else if (ContactProfileType.PARENT_APPROVED_USER.mGraphQlParamValue.equals(typeName)) {
                contactProfileType = ContactProfileType.PARENT_APPROVED_USER;
            } else if ("Page".equals(typeName)) {
                contactProfileType = ContactProfileType.PAGE;
            } else {
                Logger.error(TAG, StringUtil.concat("Malformed contact type name: ", typeName));
                throw new IllegalArgumentException(StringUtil.concat("Malformed contact type name: ", typeName));
            }
            mutableContact.contactProfileType = contactProfileType;
            ImmutableList searchTokens = (!GSTModelShape1S0000000.A4J(messengerComponents2, 1713840817) ? GSTModelShape1S0000000.A4J(messengerComponents2, 693260456) ? (GSTModelShape1S0000000) messengerComponents2 : (GSTModelShape1S0000000) messengerComponents2 : (GSTModelShape1S0000000) messengerComponents2).A8g(252);
            // A null token list keeps the empty-list default.
            if (searchTokens != null) {
                mutableContact.nameSearchTokens = searchTokens;
            }
            GSTModelShape1S0000000 squareProfilePic2 = GSTModelShape1S0000000.A1W(messengerComponents2, 156, 693260456, 1713840817);
            if (squareProfilePic2 != null) {
                // Only the square picture's two dimensions are stored; its other fields are not
                // read.
                int squareProfilePicWidth = squareProfilePic2.A4U(84);
                int squareProfilePicHeight = squareProfilePic2.A4U(28);
                mutableContact.largeWidth = squareProfilePicWidth;
                mutableContact.largeHeight = squareProfilePicHeight;
            }
            GSTModelShape1S0000000 education = GSTModelShape1S0000000.A1W(messengerComponents2, 308, 693260456, 1713840817);
            if (education != null) {
                String currentEducationSchoolName = education.A8i(310);
                // Without an education subtree or school name, educationName stays null.
                if (currentEducationSchoolName != null) {
                    mutableContact.educationName = currentEducationSchoolName;
                }
            }
            mutableContact.isPartial = GSTModelShape1S0000000.A47(messengerComponents2, 186, 693260456, 1713840817);
            mutableContact.messengerInvitePriority = (float) GSTModelShape1S0000000.A07(messengerComponents2, 10, 693260456, 1713840817);
            // Owner records are not filtered: each one becomes an AlohaUser, even with a null id
            // or a missing name model, which parseName turns into an all-null Name.
            ImmutableList.Builder<AlohaUser> immutableList = ImmutableList.builder();
            GSTModelShape1S0000000 alohaOwnerRecords = GSTModelShape1S0000000.A1W(messengerComponents2, 106, 693260456, 1713840817);
            if (alohaOwnerRecords != null) {
                ImmutableList alohaOwners = ((GraphQLModel) alohaOwnerRecords).getTreeList(104993457, GSTModelShape1S0000000.class, -580225742);
                if (ListUtils.isNotEmpty(alohaOwners)) {
                    Iterator it2 = alohaOwners.iterator();
                    while (it2.hasNext()) {
                        GSTModelShape1S0000000 alohaOwnerRecord = (GSTModelShape1S0000000) it2.next();
                        immutableList.add(new AlohaUser(alohaOwnerRecord.A8i(231), parseName((GSTModelShape1S0000000) ((GraphQLModel) alohaOwnerRecord).getTree(1066871207, GSTModelShape1S0000000.class, 732392669))));
                    }
                }
            }
            mutableContact.alohaProxyUserOwners = immutableList.build();
            // Owned proxy users are stricter than owners. A record is kept only when its user, id,
            // name and display name are all non-null, so records that fail the check make the list
            // shorter, with no log.
            ImmutableList.Builder<AlohaProxyUser> immutableList2 = ImmutableList.builder();
            GSTModelShape1S0000000 alohaProxyUserRecords = GSTModelShape1S0000000.A1W(messengerComponents2, 108, 693260456, 1713840817);
            if (alohaProxyUserRecords != null) {
                ImmutableList alohaProxyUserNodes = ((GraphQLModel) alohaProxyUserRecords).getTreeList(96356950, GSTModelShape1S0000000.class, 1095034150);
                if (ListUtils.isNotEmpty(alohaProxyUserNodes)) {
                    Iterator it3 = alohaProxyUserNodes.iterator();
                    while (it3.hasNext()) {
                        GSTModelShape1S0000000 alohaProxyUserRecord = (GSTModelShape1S0000000) it3.next();
                        GSTModelShape1S0000000 alohaProxyUser = (GSTModelShape1S0000000) ((GraphQLModel) alohaProxyUserRecord).getTree(3386882, GSTModelShape1S0000000.class, 1122668148);
                        if (alohaProxyUser != null) {
                            String alohaProxyUserId = alohaProxyUser.A8i(231);
                            if (alohaProxyUserId != null) {
                                GSTModelShape1S0000000 alohaProxyUserName = (GSTModelShape1S0000000) ((GraphQLModel) alohaProxyUser).getTree(1066871207, GSTModelShape1S0000000.class, -466993849);
                                if (alohaProxyUserName != null) {
                                    String alohaProxyUserDisplayName = alohaProxyUserName.A8i(508);
                                    if (alohaProxyUserDisplayName != null) {
                                        immutableList2.add(new AlohaProxyUser(alohaProxyUserId, alohaProxyUserDisplayName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mutableContact.alohaProxyUsersOwned = immutableList2.build();
            GSTModelShape1S0000000 claimStatus = GSTModelShape1S0000000.A1W(messengerComponents2, 1749, 693260456, 1713840817);
            // Without this subtree, accountClaimStatus stays null.
            if (claimStatus != null) {
                mutableContact.accountClaimStatus = claimStatus.A4Y();
            }
        } else {
            // The only field set for a contact that has no component subtree; every other profile
            // field keeps its default.
            mutableContact.contactProfileType = ContactProfileType.UNMATCHED;
        }
        ImmutableList.Builder<ContactPhone> immutableList3 = ImmutableList.builder();
        // Unlike the contact-entry list, a null phone list is tolerated here and leaves phones at
        // its empty default.
        ImmutableList phoneNodes = (!GSTModelShape1S0000000.A4J(data, -1146097368) ? GSTModelShape1S0000000.A4J(data, -1599407167) ? (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data : (GSTModelShape1S0000000) data).A8g(217);
        // Phones replace the default only when the list is non-empty. Nodes without a primary
        // field or phone details are logged and skipped, so the result can be shorter than the input.
        if (phoneNodes != null && !phoneNodes.isEmpty()) {
            for (Object phoneNodeObject : (ImmutableList) phoneNodes) {
                GSTModelShape1S0000000 phoneNode = (GSTModelShape1S0000000) phoneNodeObject;
                // Each node's primary subtree must hold the phone details; both are checked before
                // a ContactPhone is built.
                GSTModelShape1S0000000 primary = (GSTModelShape1S0000000) ((GraphQLModel) phoneNode).getTree(-193853315, GSTModelShape1S0000000.class, -853345278);
                if (primary != null) {
                    GSTModelShape1S0000000 phoneDetails = (GSTModelShape1S0000000) ((GraphQLModel) primary).getTree(106642798, GSTModelShape1S0000000.class, 1777756217);
                    if (phoneDetails != null) {
                        immutableList3.add(new ContactPhone(primary.A8i(231), primary.A8i(257), phoneDetails.A8i(145), phoneDetails.A8i(536), phoneNode.A8j(214)));
                    } else {
                        Logger.error(TAG, "PhoneNode has no phone details");
                    }
                } else {
                    Logger.error(TAG, "PhoneNode has no primary field");
                }
            }
            mutableContact.phones = immutableList3.build();
        }
        // A new object is returned on every call, and the converter keeps no reference to it.
        return mutableContact;
    }
}
