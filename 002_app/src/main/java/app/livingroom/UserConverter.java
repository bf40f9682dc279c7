/*
 * Turns GraphQL tree models of users, pages and managed accounts into User objects for the
 * messaging layer. convert is the main path. It returns null for models that carry one particular
 * nested node, resolves an identity type from the model's type name and builds a messaging
 * identity. It then reads names through parseName and fills fields specific to users, pages or
 * managed accounts before stamping the time and building. parseName, parseAlohaUsers and
 * createFacebookIdentity are static helpers with no shared state, and toAlohaUsers reads aloha
 * users the same way over the generic tree interface. The only shared state is the lazily created
 * singleton instance.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCommercePageSetting;
import com.facebook.graphql.enums.GraphQLCommercePageType;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLInstantGamePermissionType;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties;
import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.facebook.messaging.unifiedmessaging.model.FacebookIdentity;
import com.facebook.messaging.unifiedmessaging.model.GenericIdentity;
import com.facebook.messaging.unifiedmessaging.model.InstagramIdentity;
import com.facebook.messaging.unifiedmessaging.model.UnifiedIdentity;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.WorkUserInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class UserConverter {
    /**
     * Written once under the class lock and read without it; volatile makes the fully constructed
     * object visible to threads that skip the lock.
     */
    private static volatile UserConverter instance;

    private UserConverter(InjectorLike injectorLike) {
        new ScopeSnapshot(0, injectorLike);
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second look
     * happens through ScopeGuard.acquire inside the lock. When acquire returns null no instance is
     * built, and the current value, possibly still null, is returned. The instance is built from
     * the application injector rather than the caller's injector.
     */
    public static final UserConverter getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (UserConverter.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new UserConverter(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Builds a Facebook identity from the model's own fields. The string at 231 (checked as "id")
     * goes into firstName and the string at 310 (checked as "name") into lastName. The square
     * picture is resolved by ImageUrlResolver from the picture nodes 1237, 1236 and 1235, passed
     * in that order. convert uses it both alone and as the first element of a unified identity.
     */
    private static FacebookIdentity createFacebookIdentity(GSTModelShape1S0000000 model) {
        ProfilePicDetails profilePicDetails = new ProfilePicDetails();
        String value = model.A8i(231);
        Preconditions4.checkNotNull(value, "id");
        profilePicDetails.firstName = value;
        value = model.A8i(310);
        Preconditions4.checkNotNull(value, "name");
        profilePicDetails.lastName = value;
        profilePicDetails.picSquare = ImageUrlResolver.resolve(model.A8R(1237), model.A8R(1236), model.A8R(1235));
        return new FacebookIdentity(profilePicDetails);
    }

    /**
     * Reads a structured name: the full text at 508 plus a list of parts, each tagged with a
     * GraphQLStructuredNamePart. Only parts tagged A01 and A02 are kept, as the first and second
     * strings of the Name, and other tags are ignored. If the same tag appears twice, the later
     * part wins. For text "Ada Lovelace" and an A02 part with offset 4 and length 8, end is 12 and
     * substring(4, 12) gives "Lovelace". Offsets past the text length make substring throw.
     */
    private static Name parseName(Object obj) {
        String text = GSTModelShape1S0000000.A3R((TreeModel) obj, -810688903, 508);
        String firstPart = null;
        String secondPart = null;
        // With no text the part list is never read, and the Name carries three nulls.
        if (text != null) {
            // Each part gives an offset and a length into the full name text
            Iterator it = ((Iterable) GSTModelShape1S0000000.A23((TreeModel) obj, -810688903, 384)).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 partModel = (GSTModelShape1S0000000) it.next();
                int start = partModel.A4U(89);
                int end = start + partModel.A4U(65);
                GraphQLStructuredNamePart namePart = (GraphQLStructuredNamePart) partModel.A4P(3433459, GraphQLStructuredNamePart.A04);
                if (namePart == GraphQLStructuredNamePart.A01) {
                    firstPart = text.substring(start, end);
                } else if (namePart == GraphQLStructuredNamePart.A02) {
                    secondPart = text.substring(start, end);
                }
            }
        }
        return new Name(firstPart, secondPart, text);
    }

    /** The aloha users of a search result's user node, as parseAlohaUsers reads them; empty for no node. */
    public static ImmutableList toAlohaUsers(GSTModelShapeTree model) {
        // The loop below fetches the same list again, so this check guards it against a null list.
        if (model == null || model.getTreeList(104993457) == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object node : model.getTreeList(104993457)) {
            GSTModelShapeTree userModel = (GSTModelShapeTree) node;
            String id = userModel.getStringField(231);
            // Nodes without an id are dropped, so the result can be shorter than the source list;
            // the rest keep their order.
            if (id != null) {
                builder.add(new AlohaUser(id, parseName(userModel.getTreeModel(1066871207))));
            }
        }
        return builder.build();
    }

    /**
     * Same reading as toAlohaUsers but over the typed model; convert uses it for the node at 107.
     * A null model gives an empty list rather than null, so callers can store the result directly.
     * Each entry needs an id at 231 and entries without one are skipped. Each kept entry's name
     * comes from parseName on its 1066871207 node.
     */
    public static ImmutableList parseAlohaUsers(GSTModelShape1S0000000 model) {
        if (model == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Class cls = GSTModelShape1S0000000.class;
        Iterator it = model.A4N(104993457, cls, 1880992959).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 userModel = (GSTModelShape1S0000000) it.next();
            String id = userModel.A8i(231);
            if (id != null) {
                builder.add(new AlohaUser(id, parseName(userModel.A4K(1066871207, cls, -810688903))));
            }
        }
        return builder.build();
    }

    /**
     * Returns null instead of a User when the model carries the -612351174 node, so callers must
     * handle a null result. Otherwise it fills a UserBuilder in a fixed order: source, type and
     * id; the messaging identity; names and picture; shared flags; then fields that apply only
     * when the identity type is USER, PAGE or MANAGED_ACCOUNT; and last the timestamp. Any other
     * identity type, or a null one, gets only the shared fields.
     */
    public final User convert(GSTModelShape1S0000000 model) {
        UserBuilder userBuilder = new UserBuilder();
        if (model.A4K(-612351174, GSTModelShape1S0000000.class, -447754879) != null) {
            return null;
        }
        userBuilder.source = "GQLUserConverter";
        userBuilder.type = 0;
        String value = model.A8i(231);
        userBuilder.id = value;
        // A type name that IdentityTypeResolver does not map yields null, which leaves
        // messagingIdentity null and skips all three type-specific branches below.
        Integer identityType = IdentityTypeResolver.fromTypeName(((TreeJNI) model).getTypeName());
        userBuilder.identityType = identityType;
        MessagingIdentity identity;
        if (identityType == null) {
            identity = null;
        } else {
            // Linked accounts are scanned only to find an Instagram account. The first one found
            // ends the loop, so any later Instagram entries are ignored.
            GSTModelShape1S0000000 linkedAccounts = model.A8R(1623);
            InstagramIdentity instagramIdentity = null;
            if (linkedAccounts != null) {
                Iterator it = ((Iterable) linkedAccounts.A8g(500)).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 accountModel = (GSTModelShape1S0000000) it.next();
                    if (VisibilityState2.INSTAGRAM_USER.equals(IdentityTypeResolver.fromTypeName(((TreeJNI) accountModel).getTypeName()))) {
                        // Field mapping for Instagram: 231 goes to title, 310 to caption, and 233
                        // (checked as "igUsername") to subtitle.
                        ProfilePicInfo profilePicInfo = new ProfilePicInfo();
                        value = accountModel.A8i(231);
                        Preconditions4.checkNotNull(value, "id");
                        profilePicInfo.title = value;
                        value = accountModel.A8i(310);
                        Preconditions4.checkNotNull(value, "name");
                        profilePicInfo.caption = value;
                        profilePicInfo.picSquare = ImageUrlResolver.resolve(accountModel.A8R(1237), accountModel.A8R(1236), accountModel.A8R(1235));
                        value = accountModel.A8i(233);
                        Preconditions4.checkNotNull(value, "igUsername");
                        profilePicInfo.subtitle = value;
                        instagramIdentity = new InstagramIdentity(profilePicInfo);
                        break;
                    }
                }
            }
            // A linked Instagram account takes precedence over the switch, whatever the model's
            // own identity type is. The result is a UnifiedIdentity whose list holds the Facebook
            // identity built from this model first and the Instagram identity second.
            if (instagramIdentity != null) {
                ImmutableList associatedIdentities = ImmutableList.of(createFacebookIdentity(model), instagramIdentity);
                ListHolder listHolder = new ListHolder();
                listHolder.items = associatedIdentities;
                Preconditions4.checkNotNull(associatedIdentities, "associatedIdentities");
                identity = new UnifiedIdentity(listHolder);
            } else {
                // Without a linked Instagram account the identity follows the resolved type. 0
                // gives a Facebook identity, 1 gives an Instagram identity from the model's own
                // fields, and any other value gives a GenericIdentity with a handle and a name.
                // For example, a resolved type of 2 falls to the default case.
                switch (identityType.intValue()) {
                    case 0:
                        identity = createFacebookIdentity(model);
                        break;
                    case 1:
                        ProfilePicInfo profilePicInfo2 = new ProfilePicInfo();
                        value = model.A8i(231);
                        Preconditions4.checkNotNull(value, "id");
                        profilePicInfo2.title = value;
                        value = model.A8i(310);
                        Preconditions4.checkNotNull(value, "name");
                        profilePicInfo2.caption = value;
                        profilePicInfo2.picSquare = ImageUrlResolver.resolve(model.A8R(1237), model.A8R(1236), model.A8R(1235));
                        value = model.A8i(233);
                        Preconditions4.checkNotNull(value, "igUsername");
                        profilePicInfo2.subtitle = value;
                        identity = new InstagramIdentity(profilePicInfo2);
                        break;
                    default:
                        ProfilePicSummary profilePicSummary = new ProfilePicSummary();
                        value = model.A8i(231);
                        Preconditions4.checkNotNull(value, "id");
                        profilePicSummary.handle = value;
                        value = model.A8i(310);
                        Preconditions4.checkNotNull(value, "name");
                        profilePicSummary.name = value;
                        profilePicSummary.picSquare = ImageUrlResolver.resolve(model.A8R(1237), model.A8R(1236), model.A8R(1235));
                        identity = new GenericIdentity(profilePicSummary);
                        break;
                }
            }
        }
        userBuilder.messagingIdentity = identity;
        Class cls = GSTModelShape1S0000000.class;
        // With a structured name node, the name and an optional alternate name come from parseName
        // and fullName stays unset. Without one, only the plain string at 310 is stored, as
        // fullName.
        GSTModelShape1S0000000 nameModel = (GSTModelShape1S0000000) model.A4K(1254546617, cls, 160005132);
        if (nameModel != null) {
            userBuilder.name = parseName(nameModel);
            nameModel = (GSTModelShape1S0000000) nameModel.A4K(-234190070, cls, -810688903);
            if (nameModel != null) {
                userBuilder.alternateName = parseName(nameModel);
            }
        } else {
            userBuilder.fullName = model.A8i(310);
        }
        userBuilder.attribute542 = model.A8i(542);
        userBuilder.picSquare = ImageUrlResolver.resolve(model.A8R(1237), model.A8R(1236), model.A8R(1235));
        boolean flag42 = model.A8j(42);
        userBuilder.flag42 = flag42;
        userBuilder.flag123 = model.A8j(123);
        userBuilder.flag169 = model.A8j(169);
        userBuilder.flag170 = model.A8j(170);
        userBuilder.flag230 = model.A8j(230);
        WorkUserInfo workUserInfo = null;
        userBuilder.workUserInfo = workUserInfo;
        userBuilder.workUserFlag = workUserInfo != null && workUserInfo.isActive;
        userBuilder.flag175 = model.A8j(175);
        userBuilder.flag186 = model.A8j(186);
        userBuilder.flag136 = model.A8j(136);
        userBuilder.flag173 = model.A8j(173);
        // accountStatusCategory takes the enum's toString value and stays unset when A4P yields
        // null.
        GraphQLMessengerAccountStatusCategory graphQLMessengerAccountStatusCategory = (GraphQLMessengerAccountStatusCategory) model.A4P(-2123609235, GraphQLMessengerAccountStatusCategory.A01);
        if (graphQLMessengerAccountStatusCategory != null) {
            userBuilder.accountStatusCategory = graphQLMessengerAccountStatusCategory.toString();
        }
        userBuilder.flag248 = model.A8j(248);
        userBuilder.flag42 = flag42;
        // An empty or absent string becomes 0. Otherwise the text must be a plain decimal long, so
        // "42" gives 42L, while "4.2" or "12a" throws NumberFormatException out of convert.
        String numberText = model.A8i(305);
        userBuilder.attribute305 = StringUtil.isNullOrEmpty(numberText) ? 0L : Long.parseLong(numberText);
        // Stored inverted: a true value at 247 becomes false in the builder.
        userBuilder.notFlag247 = !model.A8j(247);
        userBuilder.flag168 = model.A8j(168);
        // Only whether the -360139541 node is present is recorded, not its content.
        userBuilder.hasLinkedNode = model.A4K(-360139541, cls, 2132972945) != null;
        // USER-only fields: a numeric value narrowed to float, two flags, the contact connection
        // status, a detail string, aloha users and aloha proxy users.
        if (identityType == VisibilityState2.USER) {
            userBuilder.attribute1 = (float) model.A4T(1);
            userBuilder.flag221 = model.A8j(221);
            userBuilder.flag214 = model.A8j(214);
            GSTModelShape1S0000000 connectionModel = (GSTModelShape1S0000000) model.A4K(-1479097612, cls, -1720985921);
            if (connectionModel != null) {
                // Guava's checkNotNull throws NullPointerException when the mapper returns null
                // for the status, so an unmapped status aborts the whole conversion rather than
                // leaving the field empty.
                userBuilder.contactConnectionStatus = (Integer) Preconditions.checkNotNull(ContactConnectionStatusMapper.map((GraphQLContactConnectionStatus) connectionModel.A4P(790426502, GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));
            }
            userBuilder.userDetail = model.A4R(-82046131);
            userBuilder.flag119 = model.A8j(119);
            GSTModelShape1S0000000 alohaUsersModel = model.A8R(107);
            // parseAlohaUsers returns an empty list for a missing node, so alohaUsers is never
            // null on this path.
            userBuilder.alohaUsers = parseAlohaUsers(alohaUsersModel);
            GSTModelShape1S0000000 proxyUsersModel = (GSTModelShape1S0000000) model.A4K(1044789589, cls, -857818045);
            ImmutableList proxyUsers;
            // A missing proxy node gives an empty list. Each proxy entry needs an id at 231 and
            // carries the string at 114423389 alongside it.
            if (proxyUsersModel == null) {
                proxyUsers = ImmutableList.of();
            } else {
                ImmutableList.Builder proxyBuilder = ImmutableList.builder();
                Iterator it = proxyUsersModel.A4N(104993457, cls, 1254365858).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 proxyModel = (GSTModelShape1S0000000) it.next();
                    String proxyId = proxyModel.A8i(231);
                    if (proxyId != null) {
                        proxyBuilder.add(new AlohaProxyUser(proxyId, proxyModel.A4R(114423389)));
                    }
                }
                proxyUsers = proxyBuilder.build();
            }
            userBuilder.alohaProxyUsers = proxyUsers;
            userBuilder.flag166 = model.A8j(166);
        } else if (identityType == VisibilityState2.PAGE) {
            userBuilder.flag174 = model.A8j(174);
            userBuilder.pageFlag1 = ((TreeJNI) model).getBooleanValue(717057874);
            userBuilder.pageFlag2 = ((TreeJNI) model).getBooleanValue(-155144336);
            userBuilder.pageFlag3 = ((TreeJNI) model).getBooleanValue(-1337442736);
            userBuilder.pageFlag4 = ((TreeJNI) model).getBooleanValue(910333305);
            userBuilder.pageFlag5 = ((TreeJNI) model).getBooleanValue(-804627328);
            userBuilder.pageFlag6 = ((TreeJNI) model).getBooleanValue(1672566090);
            userBuilder.pageFlag7 = ((TreeJNI) model).getBooleanValue(-92885157);
            userBuilder.pageFlag8 = ((TreeJNI) model).getBooleanValue(-486167309);
            GSTModelShape1S0000000 extensionModel = (GSTModelShape1S0000000) model.A4K(19944979, cls, -775652044);
            MessengerExtensionProperties messengerExtensionProperties = null;
            // Extension properties are built only when this node exists; otherwise
            // messengerExtensionProperties stays null. The nested pair stays unset on the
            // properties builder when its sub-node is missing.
            if (extensionModel != null) {
                MessengerExtensionPropertiesBuilder propertiesBuilder = new MessengerExtensionPropertiesBuilder();
                propertiesBuilder.value = extensionModel.A4R(1296152783);
                GSTModelShape1S0000000 nestedModel = (GSTModelShape1S0000000) extensionModel.A4K(-773168244, cls, 1438788035);
                if (nestedModel != null) {
                    propertiesBuilder.nestedFirstValue = nestedModel.A4R(-1906828704);
                    propertiesBuilder.nestedSecondValue = nestedModel.A4R(-1190436540);
                }
                messengerExtensionProperties = new MessengerExtensionProperties(propertiesBuilder);
            }
            userBuilder.messengerExtensionProperties = messengerExtensionProperties;
            userBuilder.pageFlag9 = ((TreeJNI) model).getBooleanValue(297677996);
            userBuilder.flag214 = model.A8j(214);
            GraphQLCommercePageType graphQLCommercePageType = (GraphQLCommercePageType) model.A4P(844134022, GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (graphQLCommercePageType != null) {
                // The mapping goes by enum ordinal, so it depends on the declaration order of
                // GraphQLCommercePageType. Ordinals 2, 3, 5, 6 and 7 map to specific states, and
                // every other ordinal, for example 4, becomes DEFAULT_TYPE. A null from A4P leaves
                // commercePageType unset.
                switch (graphQLCommercePageType.ordinal()) {
                    case 2:
                        userBuilder.commercePageType = VisibilityState2.PAGE;
                        break;
                    case 3:
                        userBuilder.commercePageType = VisibilityState2.USER;
                        break;
                    case 5:
                        userBuilder.commercePageType = VisibilityState2.OTHER_TYPE;
                        break;
                    case 6:
                        userBuilder.commercePageType = VisibilityState2.INSTAGRAM_USER;
                        break;
                    case 7:
                        userBuilder.commercePageType = VisibilityState2.MANAGED_ACCOUNT;
                        break;
                    default:
                        userBuilder.commercePageType = VisibilityState2.DEFAULT_TYPE;
                        break;
                }
            }
            ImmutableList pageSettings = model.A4O(-1904206481, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // An empty settings list leaves commercePageSettings unset rather than set to an empty
            // list.
            if (!pageSettings.isEmpty()) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it2 = pageSettings.iterator();
                while (it2.hasNext()) {
                    // Also mapped by ordinal: ordinals 1 to 7 each add one CommerceFeature in list
                    // order, and any other ordinal is dropped, so the result can be shorter than
                    // the input. A duplicated setting adds its feature twice.
                    switch (((GraphQLCommercePageSetting) it2.next()).ordinal()) {
                        case 1:
                            builder.add(CommerceFeature.COMMERCE_FAQ_ENABLED);
                            break;
                        case 2:
                            builder.add(CommerceFeature.IN_MESSENGER_SHOPPING_ENABLED);
                            break;
                        case 3:
                            builder.add(CommerceFeature.COMMERCE_NUX_ENABLED);
                            break;
                        case 4:
                            builder.add(CommerceFeature.NULL_STATE_CTA_BUTTON_ALWAYS_ENABLED);
                            break;
                        case 5:
                            builder.add(CommerceFeature.STRUCTURED_MENU_ENABLED);
                            break;
                        case 6:
                            builder.add(CommerceFeature.USER_CONTROL_TOPIC_MANAGE_ENABLED);
                            break;
                        case 7:
                            builder.add(CommerceFeature.COMPOSER_INPUT_DISABLED);
                            break;
                        default:
                            break;
                    }
                }
                userBuilder.commercePageSettings = builder.build();
            }
            GSTModelShape1S0000000 gameModel = (GSTModelShape1S0000000) model.A4K(-389744812, cls, 1744392340);
            // The channel is set only when both the game node and its channel node exist. Its id
            // at 231 is not checked and may be null.
            if (gameModel != null) {
                GSTModelShape1S0000000 channelModel = (GSTModelShape1S0000000) gameModel.A4K(1554253136, cls, 282372836);
                if (channelModel != null) {
                    String channelId = channelModel.A8i(231);
                    GSTModelShape1S0000000 channelDetails = (GSTModelShape1S0000000) channelModel.A4K(-1058180099, cls, -1832249928);
                    // Two levels are followed, and a missing node at either level leaves
                    // channelDetails null, which makes both the text and the permissions null.
                    channelDetails = channelDetails == null ? null : (GSTModelShape1S0000000) channelDetails.A4K(869853039, cls, -581823587);
                    String channelText;
                    ArrayList permissions;
                    if (channelDetails != null) {
                        GSTModelShape1S0000000 textModel = (GSTModelShape1S0000000) channelDetails.A4K(-1724546052, cls, -1452501423);
                        channelText = textModel != null ? textModel.A8i(508) : null;
                        ImmutableList permissionModels = channelDetails.A4N(102977279, cls, 1547561940);
                        // A null permission list gives null permissions in the channel, while a
                        // present but empty one gives an empty list. Null enum values are skipped
                        // and the rest are stored by their toString names.
                        if (permissionModels != null) {
                            permissions = new ArrayList();
                            Iterator it3 = permissionModels.iterator();
                            while (it3.hasNext()) {
                                GraphQLInstantGamePermissionType graphQLInstantGamePermissionType = (GraphQLInstantGamePermissionType) ((GSTModelShape1S0000000) it3.next()).A4P(-517618225, GraphQLInstantGamePermissionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                if (graphQLInstantGamePermissionType != null) {
                                    permissions.add(graphQLInstantGamePermissionType.toString());
                                }
                            }
                        } else {
                            permissions = null;
                        }
                    } else {
                        channelText = null;
                        permissions = null;
                    }
                    // The mutable list is copied into an ImmutableList before it goes into the
                    // channel.
                    userBuilder.instantGameChannel = new InstantGameChannel(channelId, channelText, permissions != null ? ImmutableList.copyOf(permissions) : null);
                }
            }
            ImmutableList pageItemModels = model.A4N(627814927, cls, 423528630);
            if (!pageItemModels.isEmpty()) {
                ImmutableList.Builder builder2 = ImmutableList.builder();
                Iterator it4 = pageItemModels.iterator();
                // Entries are walked but none is added
                while (it4.hasNext()) {
                    it4.next();
                }
                userBuilder.pageItems = builder2.build();
            }
            if (!model.A4N(806617697, cls, 1115908367).isEmpty()) {
                userBuilder.pageEntries = null;
            }
        } else if (identityType == VisibilityState2.MANAGED_ACCOUNT) {
            // MANAGED_ACCOUNT-only fields: the managing parents, a detail string and one flag.
            GSTModelShape1S0000000 parentsModel = (GSTModelShape1S0000000) model.A4K(-1254814952, cls, 1122410605);
            if (parentsModel != null) {
                ImmutableList.Builder builder3 = ImmutableList.builder();
                Iterator it5 = parentsModel.A4N(104993457, cls, -1240384396).iterator();
                while (it5.hasNext()) {
                    GSTModelShape1S0000000 parentModel = (GSTModelShape1S0000000) it5.next();
                    // Unlike the aloha loops, parent entries are not filtered on their id, so each
                    // entry yields one ManagingParent even when its id is null.
                    builder3.add(new ManagingParent(parentModel.A8i(231)));
                }
                userBuilder.managingParents = builder3.build();
            }
            userBuilder.managedUserDetail = model.A4R(-1435060480);
            userBuilder.flag224 = model.A8j(224);
        }
        // The timestamp is taken from the system clock after all parsing, just before build.
        userBuilder.timestamp = Clock.SYSTEM.now();
        return userBuilder.build();
    }
}
