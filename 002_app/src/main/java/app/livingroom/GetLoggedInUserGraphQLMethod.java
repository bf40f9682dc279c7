/*
 * Turns the GraphQL response for the logged-in viewer into a GetLoggedInUserGraphQLResult that
 * holds one built User. The constructor takes an ActivityState from the service locator and sets
 * up a shared singleton, and create passes the parameter helper, tree serializer and JSON mapper
 * to the base method. parseResponse reads the viewer node and several sibling nodes of the root
 * model and fills a UserBuilder field by field, using the two static helpers for square profile
 * pictures. The ActivityState status is read only near the end, where it decides the identity mode
 * and whether Facebook and Instagram messaging identities are built.
 */
package app.livingroom;

import com.google.common.collect.Lists;
import com.facebook.auth.protocol.GetLoggedInUserGraphQLResult;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesAudienceMode;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.unifiedmessaging.model.FacebookIdentity;
import com.facebook.messaging.unifiedmessaging.model.InstagramIdentity;
import com.facebook.messaging.unifiedmessaging.model.UnifiedIdentity;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.WorkUserInfo;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Request method whose only response work is parseResponse; the request side comes from
 * BaseGraphQLMethod.
 */
public final class GetLoggedInUserGraphQLMethod extends BaseGraphQLMethod {
    public static final String __redex_internal_original_name = "com.facebook.auth.protocol.GetLoggedInUserGraphQLMethod";
    /**
     * Clock taken once when the method object is built; its now() value timestamps every result
     * this instance returns.
     */
    private final Clock5 clock = ClockProvider.get();
    /**
     * Per-instance parameters whose status field selects the identityMode value and the
     * linked-identity branch in parseResponse.
     */
    public final ActivityState params;

    private GetLoggedInUserGraphQLMethod(InjectorContext context, GraphQlParamHelper paramHelper, TreeJsonSerializer treeJsonSerializer, JsonMapper mapper) {
        super(paramHelper, treeJsonSerializer, mapper);
        // The cast assumes the locator returns an ActivityState for this key; any other type fails
        // here with ClassCastException.
        this.params = (ActivityState) ServiceLocator.get(25001, context);
        // Creates the shared instance once, within the injector's scope.
        if (InjectedSingleton.instance == null) {
            // The outer null check skips locking once the singleton exists; the construction
            // itself runs under the class lock.
            synchronized (InjectedSingleton.class) {
                ScopeGuard scope = ScopeGuard.enter(InjectedSingleton.instance, context);
                // The singleton is only constructed when entering the scope yields a guard; with a
                // null guard the instance stays unset and a later construction tries again.
                if (scope != null) {
                    try {
                        context.getApplicationInjector();
                        InjectedSingleton.instance = new InjectedSingleton();
                    } finally {
                        // Runs even if the constructor throws, so the injector scope is always
                        // left.
                        scope.exit();
                    }
                }
            }
        }
    }

    /**
     * Public factory; it is the only way to build this method, since the constructor is private.
     */
    public static final GetLoggedInUserGraphQLMethod create(InjectorContext context) {
        return new GetLoggedInUserGraphQLMethod(context, GraphQlParamHelper.get(context), ComposerPrefsInitializer.getTreeJsonSerializer(context), (JsonMapper) CodecContext.getInstance());
    }

    /**
     * Builds the square picture from three sibling slots; each slot that is absent becomes a null
     * entry, not an error.
     */
    private static PicSquare buildPicSquare(GSTModelShape1S0000000 node) {
        return new PicSquare(buildPicSquareUrl(node.A8h(186)), buildPicSquareUrl(node.A8h(184)), buildPicSquareUrl(node.A8h(185)));
    }

    /**
     * Null-tolerant converter: a missing node gives null, otherwise two values read from the node
     * are wrapped into a PicSquareUrlWithSize.
     */
    private static PicSquareUrlWithSize buildPicSquareUrl(Object obj) {
        if (obj != null) {
            return new PicSquareUrlWithSize(GSTModelShape1S0000000.A0H((PrivacyOptionSource) obj), GSTModelShape1S0000000.A3G((PrivacyOptionSource) obj));
        }
        return null;
    }

    @Override
    public final Object parseResponse(Object request, Object response) {
        GSTModelShape1S0000000 root = (GSTModelShape1S0000000) response;
        UserBuilder userBuilder = new UserBuilder();
        userBuilder.source = "GetLoggedInUserGraphQLMethod";
        // The viewer node drives most of the method; it is dereferenced before any of the later
        // null checks on it, so those checks only guard blocks that a non-null viewer already
        // reached.
        GSTModelShape1S0000000 viewer = root.A8R(50);
        GSTModelShape1S0000000 nameModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(1254546617, GSTModelShape1S0000000.class, -1003936475);
        Name name = null;
        if (nameModel != null) {
            String fullName;
            // Two read paths exist for the name model: a typed accessor when AH8 accepts it,
            // otherwise the generic tree model after A4J is called with the same type id used to
            // fetch the model.
            if (GQLTypeModelWTreeShape1S0000000.AH8(nameModel, 1240346759)) {
                fullName = ((GQLTypeModelWTreeShape1S0000000) (Object) nameModel).AJK(865);
            } else {
                GSTModelShape1S0000000.A4J(nameModel, -1003936475);
                fullName = nameModel.A8i(508);
            }
            ImmutableList nameParts;
            if (GQLTypeModelWTreeShape1S0000000.AH8(nameModel, 1240346759)) {
                nameParts = ((GQLTypeModelWTreeShape1S0000000) (Object) nameModel).AJJ(282);
            } else {
                GSTModelShape1S0000000.A4J(nameModel, -1003936475);
                nameParts = nameModel.A8g(383);
            }
            // No structured parts means a plain Name built from the full string; a null full name
            // leaves name null in both branches.
            if (nameParts.isEmpty()) {
                if (fullName != null) {
                    name = new Name(fullName);
                }
            } else if (fullName != null) {
                String lastName = null;
                String firstName = null;
                for (Object part : nameParts) {
                    // Offset and length count code points, not chars, so offsetByCodePoints keeps
                    // surrogate pairs intact; a part reaching past the string throws
                    // IndexOutOfBoundsException.
                    int offset = GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) part, 7);
                    int length = GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) part, 4);
                    GraphQLStructuredNamePart namePart = GQLTypeModelWTreeShape1S0000000.readEnumValue((PrivacyOptionSource) part, -203125838);
                    if (namePart != null) {
                        int start = fullName.offsetByCodePoints(0, offset);
                        // Example: fullName "Ana López" with a part at offset 4 and length 5 gives
                        // start 4 and the text "López".
                        String partText = fullName.substring(start, fullName.offsetByCodePoints(start, length));
                        // Only the A01 and A02 kinds are kept; if a kind repeats, the later part
                        // overwrites the earlier one, and unmatched kinds are ignored.
                        if (Objects.equal(namePart, GraphQLStructuredNamePart.A01)) {
                            firstName = partText;
                        } else if (Objects.equal(namePart, GraphQLStructuredNamePart.A02)) {
                            lastName = partText;
                        }
                    }
                }
                // firstName or lastName stays null when no part of that kind was present; the full
                // name is always passed as well.
                name = new Name(firstName, lastName, fullName);
            }
        }
        userBuilder.name = name;
        userBuilder.nickname = viewer.A8i(542);
        int accountStatus;
        // Maps enum positions to status codes: ordinal 2 gives 1, ordinal 3 gives 2, and every
        // other ordinal, including any added later, gives 0.
        switch (viewer.A51().ordinal()) {
            case 2:
                accountStatus = 1;
                break;
            case 3:
                accountStatus = 2;
                break;
            default:
                accountStatus = 0;
                break;
        }
        userBuilder.accountStatus = accountStatus;
        // The same boxed zero type is reused for the nested user built further down.
        Integer defaultType = 0;
        String viewerId = viewer.A8i(231);
        userBuilder.type = defaultType;
        userBuilder.id = viewerId;
        GSTModelShape1S0000000 countsModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(-1209078547, GSTModelShape1S0000000.class, -1821938473);
        // Without a counts model, badgeCount, notifCount and pendingCount keep whatever defaults
        // UserBuilder has.
        if (countsModel != null) {
            int badgeCount = ((TreeJNI) (Object) countsModel).getIntValue(3704893);
            int notifCount = countsModel.A4U(84);
            int pendingCount = countsModel.A4U(28);
            userBuilder.badgeCount = badgeCount;
            userBuilder.notifCount = notifCount;
            userBuilder.pendingCount = pendingCount;
        }
        if (viewer != null) {
            GSTModelShape1S0000000 urlsModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(-1147692044, GSTModelShape1S0000000.class, 1004296624);
            if (urlsModel != null) {
                userBuilder.webUrl = urlsModel.A8i(83);
                userBuilder.profileUrl = urlsModel.A8i(378);
                userBuilder.thumbnailUrl = urlsModel.A8i(417);
            }
        }
        if (viewer != null) {
            GSTModelShape1S0000000 descriptionModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(-1541614698, GSTModelShape1S0000000.class, 749451013);
            if (descriptionModel != null) {
                userBuilder.description = ((BaseTreeModel) (Object) descriptionModel).getString(435953555);
            }
        }
        // The work info is always created, even when no email or name is found, so workInfo is
        // never null.
        UserAccountInfo userAccountInfo = new UserAccountInfo();
        if (root != null) {
            // The same root slot is read again in the next block; both reads must refer to the
            // same node for email and name to match.
            GSTModelShape1S0000000 workModel = root.A8R(1747);
            if (workModel != null) {
                String email = workModel.A8i(310);
                if (email != null) {
                    userAccountInfo.email = email;
                }
            }
        }
        if (root != null) {
            GSTModelShape1S0000000 workModel = root.A8R(1747);
            if (workModel != null) {
                GSTModelShape1S0000000 workAccountModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) workModel).getModel(1090288153, GSTModelShape1S0000000.class, 517069960);
                if (workAccountModel != null) {
                    String accountName = workAccountModel.A8i(538);
                    if (accountName != null) {
                        userAccountInfo.name = accountName;
                    }
                }
            }
        }
        userBuilder.workInfo = new WorkUserInfo(userAccountInfo);
        userBuilder.viewerStatus = ((BaseTreeModel) (Object) root).getString(-194661601);
        // Guava's Lists.transform returns a lazy view, so ModelListMapper runs each time an
        // element is read rather than once here.
        userBuilder.profilePics = Lists.transform(viewer.A8g(184), new ModelListMapper());
        // Phone number models are mapped one to one and then filtered by
        // NonNullPhoneNumberPredicate before being gathered into a list.
        userBuilder.phoneNumbers = ListFactory.newArrayListFromIterable(BucketFilterUtil.filter(Lists.transform(((BaseTreeModel) (Object) viewer).getModelList(1445858595, GSTModelShape1S0000000.class, -123630339), new IdentityMapper()), new NonNullPhoneNumberPredicate()));
        userBuilder.picSquare = buildPicSquare(viewer);
        userBuilder.isMessengerUser = viewer.A8j(176);
        userBuilder.canSeeProfile = viewer.A8j(230);
        userBuilder.isFriend = viewer.A8j(186);
        userBuilder.isBlocked = viewer.A8j(248);
        GraphQLMessengerAccountStatusCategory accountCategory = (GraphQLMessengerAccountStatusCategory) ((BaseTreeModel) (Object) viewer).getEnum(-2123609235, GraphQLMessengerAccountStatusCategory.A01);
        // The category is stored as its string form, and only when the lookup yields a value.
        if (accountCategory != null) {
            userBuilder.accountCategory = accountCategory.toString();
        }
        userBuilder.isActive = ((TreeJNI) (Object) viewer).getBooleanValue(118870112);
        // Wraps the boolean flag as a TriState for the builder.
        userBuilder.canVoip = TriState.valueOf(viewer.A8j(257));
        userBuilder.isPrimary = root.A8j(150);
        userBuilder.isEmployee = viewer.A8j(136);
        userBuilder.isPremium = viewer.A8j(173);
        GSTModelShape1S0000000 userModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(922912892, GSTModelShape1S0000000.class, -520214552);
        User user;
        // Builds a nested User with its own builder from a separate sub-model; its name is the
        // single-string form and its picture uses the same three slots as buildPicSquare.
        if (userModel == null) {
            user = null;
        } else {
            UserBuilder userBuilder2 = new UserBuilder();
            String userId = userModel.A8i(231);
            userBuilder2.type = defaultType;
            userBuilder2.id = userId;
            userBuilder2.name = new Name(userModel.A8i(310));
            userBuilder2.picSquare = new PicSquare(buildPicSquareUrl(userModel.A8h(186)), buildPicSquareUrl(userModel.A8h(184)), buildPicSquareUrl(userModel.A8h(185)));
            user = userBuilder2.build();
        }
        userBuilder.user = user;
        String lastActive = viewer.A8i(305);
        // A missing value becomes 0; a present value must be a decimal long, for example "1700"
        // gives 1700L, and any other text throws NumberFormatException.
        userBuilder.lastActive = lastActive != null ? Long.parseLong(lastActive) : 0L;
        GSTModelShape1S0000000 storiesModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) root).getModel(-374028873, GSTModelShape1S0000000.class, 564877558);
        Integer audienceType = null;
        if (storiesModel != null) {
            GraphQLUnifiedStoriesAudienceMode audienceMode = (GraphQLUnifiedStoriesAudienceMode) ((BaseTreeModel) (Object) storiesModel).getEnum(-2015581442, GraphQLUnifiedStoriesAudienceMode.A06);
            if (audienceMode != null) {
                // Ordinals 1 to 5 map to PUBLIC, INSTAGRAM, FRIENDS_OF_FRIENDS, CUSTOM and
                // ONLY_ME; ordinal 0 or any other value leaves audienceType null, as does a
                // missing stories model.
                switch (audienceMode.ordinal()) {
                    case 1:
                        audienceType = VisibilityState2.PUBLIC;
                        break;
                    case 2:
                        audienceType = VisibilityState2.INSTAGRAM;
                        break;
                    case 3:
                        audienceType = VisibilityState2.FRIENDS_OF_FRIENDS;
                        break;
                    case 4:
                        audienceType = VisibilityState2.CUSTOM;
                        break;
                    case 5:
                        audienceType = VisibilityState2.ONLY_ME;
                        break;
                    default:
                        audienceType = null;
                        break;
                }
            }
        }
        userBuilder.audienceType = audienceType;
        // Each story flag falls back to false when the stories model is absent.
        userBuilder.hasStories = storiesModel == null ? false : ((TreeJNI) (Object) storiesModel).getBooleanValue(-456642002);
        userBuilder.isStoryMuted = storiesModel == null ? false : ((TreeJNI) (Object) storiesModel).getBooleanValue(-252895190);
        userBuilder.hasUnseenStories = storiesModel == null ? false : ((TreeJNI) (Object) storiesModel).getBooleanValue(2059318991);
        userBuilder.canReply = storiesModel == null ? false : ((TreeJNI) (Object) storiesModel).getBooleanValue(-652181399);
        userBuilder.statusText = ((BaseTreeModel) (Object) viewer).getString(955268875);
        GSTModelShape1S0000000 shortNameModel = (GSTModelShape1S0000000) ((BaseTreeModel) (Object) viewer).getModel(-1364336706, GSTModelShape1S0000000.class, 6193980);
        // The short name comes from the same slot that supplied the nickname on the viewer, but is
        // read from its own sub-model.
        userBuilder.shortName = shortNameModel != null ? shortNameModel.A8i(542) : null;
        userBuilder.isHidden = ((TreeJNI) (Object) viewer).getBooleanValue(-925827713);
        userBuilder.isSynced = ((TreeJNI) (Object) viewer).getBooleanValue(1851748073);
        userBuilder.rank = ((TreeJNI) (Object) viewer).getIntValue(1748084709);
        userBuilder.status = ((BaseTreeModel) (Object) root).getString(1635016956);
        userBuilder.isPending = viewer.A8j(119);
        userBuilder.tags = ((BaseTreeModel) (Object) root).getStringList(-436523362);
        userBuilder.isMuted = viewer.A8j(214);
        userBuilder.createdTime = ((TreeJNI) (Object) viewer).getTimeValue(-1345409389);
        userBuilder.subtitle = viewer != null ? ((BaseTreeModel) (Object) viewer).getString(1756497156) : null;
        // Example: FULL status with the flag true gives 2, with it false gives 1; any other status
        // gives 0.
        if (ActivityStatus.FULL.equals(this.params.status) && viewer != null) {
            userBuilder.identityMode = ((TreeJNI) (Object) viewer).getBooleanValue(1695642048) ? 2 : 1;
        } else {
            userBuilder.identityMode = 0;
        }
        userBuilder.unreadTotal = viewer != null ? ((TreeJNI) (Object) viewer).getIntValue(352830019) : 0;
        // Only LINKED status builds messaging identities; in every other case messagingIdentity
        // and identityType keep the builder defaults.
        if (root != null && ActivityStatus.LINKED.equals(this.params.status)) {
            // Reads the same root slot as the viewer node, so the actor is the viewer.
            GSTModelShape1S0000000 actor = root.A8R(50);
            if (actor != null) {
                userBuilder.identityType = IdentityTypeResolver.fromTypeName(((TreeJNI) (Object) actor).getTypeName());
                ProfilePicDetails profilePicDetails = new ProfilePicDetails();
                String actorId = actor.A8i(231);
                profilePicDetails.firstName = actorId;
                // Each requireNonNull runs after the value is stored, and a missing id or name
                // aborts the whole parse, not just this identity.
                ArgumentChecks.requireNonNull(actorId, "id");
                String actorName = actor.A8i(310);
                profilePicDetails.lastName = actorName;
                ArgumentChecks.requireNonNull(actorName, "name");
                profilePicDetails.picSquare = buildPicSquare(actor);
                FacebookIdentity facebookIdentity = new FacebookIdentity(profilePicDetails);
                InstagramIdentity instagramIdentity = null;
                GSTModelShape1S0000000 linkedAccounts = actor.A8R(1623);
                if (linkedAccounts != null) {
                    Iterator iterator = linkedAccounts.A8g(500).iterator();
                    // Uses the first linked account whose type resolves to Instagram.
                    while (iterator.hasNext()) {
                        GSTModelShape1S0000000 account = (GSTModelShape1S0000000) iterator.next();
                        if (VisibilityState2.INSTAGRAM.equals(IdentityTypeResolver.fromTypeName(((TreeJNI) (Object) account).getTypeName()))) {
                            ProfilePicInfo profilePicInfo = new ProfilePicInfo();
                            String accountId = account.A8i(231);
                            profilePicInfo.title = accountId;
                            ArgumentChecks.requireNonNull(accountId, "id");
                            String accountName = account.A8i(310);
                            profilePicInfo.caption = accountName;
                            ArgumentChecks.requireNonNull(accountName, "name");
                            // The Instagram picture is resolved from three account slots through
                            // ImageUrlResolver instead of buildPicSquare.
                            profilePicInfo.picSquare = ImageUrlResolver.resolve(account.A8R(1237), account.A8R(1236), account.A8R(1235));
                            String igUsername = account.A8i(233);
                            profilePicInfo.subtitle = igUsername;
                            // A linked Instagram account without a username fails the parse, just
                            // like a missing id or name.
                            ArgumentChecks.requireNonNull(igUsername, "igUsername");
                            instagramIdentity = new InstagramIdentity(profilePicInfo);
                            break;
                        }
                    }
                }
                // A found Instagram identity yields a unified identity listing Facebook first and
                // Instagram second; otherwise the plain Facebook identity is used.
                if (actor.A8R(1623) != null && instagramIdentity != null) {
                    ImmutableList identities = ImmutableList.of(facebookIdentity, instagramIdentity);
                    ListHolder listHolder = new ListHolder();
                    listHolder.items = identities;
                    ArgumentChecks.requireNonNull(identities, "associatedIdentities");
                    userBuilder.messagingIdentity = new UnifiedIdentity(listHolder);
                } else {
                    userBuilder.messagingIdentity = facebookIdentity;
                }
            }
        }
        // The result is marked as a network fetch and stamped with the current time from the clock
        // captured at construction.
        return new GetLoggedInUserGraphQLResult(FetchRequestKind.NETWORK, userBuilder.build(), this.clock.now());
    }
}
