/*
 * Turns one reactor entry of a GraphQL-backed profile model into a ProfileListItem and handles
 * that row's events. buildLayout reads two sub-models from profileModel: the reactor and its
 * reaction box. From these it derives the title, a friendship-based subtitle, the reaction colour,
 * friend-row click data, and member and invite state, then attaches click and visibility handlers.
 * Those handlers carry event ids that onEvent switches on. On a click, onEvent either launches a
 * group member-bio screen or opens the reactor's profile URI, then logs an analytics event. On
 * visibility, it forwards the row position to eventSink.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.constants.MemberBioFragmentParams;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ErrorEvent;

/**
 * The public fields are props the caller sets before layout. componentScope is captured in the
 * constructor and serves both buildLayout and onEvent.
 */
public final class ReactorsListProfileItem extends Component {

    @Comparable(type = 13)
    public ReactorListener listener;

    @Comparable(type = 3)
    public boolean showActions;

    @Comparable(type = 3)
    public boolean showFriendButton;

    @Comparable(type = 3)
    public boolean showInvite;

    @Comparable(type = 3)
    public boolean showSubtitle;

    @Comparable(type = 13)
    public GSTModelShape1S0000000 profileModel;

    @Comparable(type = 13)
    public FeedbackSource itemCallbacks;

    @Comparable(type = 13)
    public String sectionId;

    @Comparable(type = 13)
    public PermalinkStoryIdParams permalinkParams;

    /**
     * The default of -1 means the visibility event dispatches nothing until a caller supplies a
     * real position.
     */
    @Comparable(type = 3)
    public int position = -1;

    /**
     * When left null, visibility events are dropped even if position is valid.
     */
    @Comparable(type = 13)
    public EventSink eventSink = null;

    @Comparable(type = 13)
    public String reactorName;

    public ScopeSnapshot componentScope;

    public ReactorsListProfileItem(Context scopeAwareContext) {
        super("ReactorsListProfileItemComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(scopeAwareContext);
        // Scope snapshot used by both buildLayout and onEvent to fetch the config, drawable loader
        // and dependency services.
        componentScope = new ScopeSnapshot(4, serviceLocator);
    }

    @Override
    public final Component buildLayout(ComponentContext ctx) {
        GSTModelShape1S0000000 profileModel = this.profileModel;
        FeedbackSource feedbackSource = this.itemCallbacks;
        PermalinkStoryIdParams viewPermalinkParams = this.permalinkParams;
        ReactorListener reactorListener = this.listener;
        String reactorName = this.reactorName;
        boolean showFriendButton = this.showFriendButton;
        boolean showSubtitle = this.showSubtitle;
        boolean showActions = this.showActions;
        boolean showInvite = this.showInvite;
        ScopeSnapshot scopeSnapshot = this.componentScope;
        // Three services come from the same scope. The config gates invite state, the loader maps
        // reaction ids to FeedbackReaction, and the deps supply resources and the viewer id.
        ReactorsListConfig reactorsListConfig = (ReactorsListConfig) ServiceLocator.getService(1, 17424, scopeSnapshot);
        DrawableLoader drawableLoader = (DrawableLoader) ServiceLocator.getService(0, 25336, scopeSnapshot);
        ReactorsListDeps reactorsListDeps = (ReactorsListDeps) ServiceLocator.getService(2, 17420, scopeSnapshot);
        // The method returns null (no row) unless profileModel, its reactor sub-model and its
        // reaction-box sub-model are all non-null.
        if (profileModel != null) {
            GSTModelShape1S0000000 reactor = profileModel.A8R(897);
            if (reactor != null) {
                GSTModelShape1S0000000 reactionBox = profileModel.A8R(426);
                if (reactionBox != null) {
                    TreeJNI reactorModel;
                    if (reactor == null) {
                        reactorModel = null;
                    } else {
                        boolean isTree = reactor instanceof Tree;
                        // A valid Tree is converted directly to the target model type. Otherwise a
                        // tree builder is created from the reactor's type name, and its result is
                        // reinterpreted to the same target type id. The resulting model feeds
                        // FriendRowClickData.
                        if (isTree && ((Tree) reactor).isValid()) {
                            reactorModel = ModelConverter.convert(reactor, GSTModelShape1S0000000.class, -1840001930);
                        } else {
                            GraphQLServiceFactory service = GraphQLServiceHolder.getFactory();
                            String typeName;
                            TreeBuilderJNI listBuilder;
                            if (reactor != null && (typeName = TreeJNI.A1d(reactor)) != null) {
                                listBuilder = (GSMBuilderShape0S0000000) service.newTreeBuilder(typeName,
                                        GSMBuilderShape0S0000000.class, 218518679, reactor);
                            } else {
                                listBuilder = null;
                            }
                            reactorModel = ((GSTModelShape1S0000000) listBuilder.getResult(GSTModelShape1S0000000.class, 218518679))
                                    .reinterpret(GSTModelShape1S0000000.class, -1840001930);
                        }
                    }
                    // When the config reports disabled, no invite state is attached to the row.
                    boolean inviteEnabled = reactorsListConfig.isEnabled();
                    FeedbackReaction defaultReaction = ProfileListItem.DEFAULT_STATUS;
                    Context baseContext = ctx.mContext;
                    // Child component that does the actual drawing. Every prop below is copied
                    // onto it, and it is returned in place of this component.
                    ProfileListItem profileListItem = new ProfileListItem(baseContext);
                    ResourceResolver resourceResolver = ctx.mResourceResolver;
                    Component parent = ctx.mParentComponent;
                    if (parent != null) {
                        ((Component) profileListItem).ownerGlobalKey = parent.globalKey;
                    }
                    Object sectionIdModel;
                    String sectionIdText;
                    // The section-id text comes from a nested reactor field. ProfileListItem later
                    // passes it to the avatar as the user id.
                    if (reactor != null && (sectionIdModel = reactor.A8h(175)) != null) {
                        sectionIdText = GSTModelShape1S0000000.A3G((GraphQLModel) sectionIdModel);
                    } else {
                        sectionIdText = null;
                    }
                    profileListItem.sectionIdText = sectionIdText;
                    profileListItem.titleText = reactor != null ? reactor.A8i(310) : null;
                    GraphQLFriendshipStatus friendshipStatus = reactor.A50();
                    GSTModelShape1S0000000 countModel = reactor.A8R(828);
                    int count;
                    if (countModel != null) {
                        // The count is taken from a nested count model when present, and defaults
                        // to 0. It drives the plural subtitle.
                        count = countModel.A4U(22);
                    } else {
                        count = 0;
                    }
                    String reactorId = reactor != null ? reactor.A8i(231) : null;
                    GraphQLFriendshipStatus baseStatus = GraphQLFriendshipStatus.A06;
                    String subtitle = null;
                    // The subtitle is chosen in order, and the first matching branch wins.
                    // Statuses A06 and A02 give an empty string, and A05 gives a fixed string
                    // resource. Other statuses reach the fallback. The fallback shows a plural
                    // count unless the row is the viewer's own or the count is zero.
                    if (friendshipStatus == baseStatus || friendshipStatus == GraphQLFriendshipStatus.A02) {
                        subtitle = "";
                    } else if (friendshipStatus == GraphQLFriendshipStatus.A05) {
                        subtitle = reactorsListDeps.resources.getString(2131830322);
                    } else if (friendshipStatus == GraphQLFriendshipStatus.A01 && friendshipStatus != baseStatus
                            && baseStatus != baseStatus) {
                        subtitle = reactorsListDeps.resources.getString(2131832793);
                    } else if (friendshipStatus == GraphQLFriendshipStatus.A03 && baseStatus == GraphQLFriendshipStatus.A05) {
                        subtitle = reactorsListDeps.resources.getString(2131830324);
                    } else if (friendshipStatus == GraphQLFriendshipStatus.A03 && baseStatus == GraphQLFriendshipStatus.A01) {
                        subtitle = reactorsListDeps.resources.getString(2131825499);
                    } else if (StringUtil.isNullOrEmpty(null)) {
                        // Example: viewer id "v1", reactor id "r9", count 3 gives the plural
                        // resource formatted with 3. If the reactor is the viewer, or count is 0,
                        // the result is "".
                        if (!((String) reactorsListDeps.viewerIdProvider.get()).equals(reactorId) && count > 0) {
                            subtitle = reactorsListDeps.resources.getQuantityString(2131689686, count, Integer.valueOf(count));
                        } else {
                            subtitle = "";
                        }
                    }
                    // The subtitle is always wrapped, even when empty. This means ProfileListItem
                    // always builds its subtitle Text for rows produced here.
                    profileListItem.subtitleText = new SubtitleText(subtitle, false);
                    // The reaction colour is looked up from an integer field of the reaction box.
                    profileListItem.titleColor = drawableLoader.getReaction(reactionBox.A4U(63));
                    FriendRowClickData friendRowClickData;
                    // Click data is built only when showFriendButton is true. ProfileListItem
                    // still hides the button if inviteState ends up set or its own eligibility
                    // check fails.
                    if (showFriendButton) {
                        FriendRowClickDataBuilder friendRowClickDataBuilder = new FriendRowClickDataBuilder(reactorModel);
                        friendRowClickDataBuilder.callbacks = feedbackSource;
                        friendRowClickDataBuilder.showActions = showActions;
                        friendRowClickDataBuilder.listener = reactorListener;
                        friendRowClickDataBuilder.permalinkParams = viewPermalinkParams;
                        friendRowClickData = new FriendRowClickData(friendRowClickDataBuilder);
                    } else {
                        friendRowClickData = null;
                    }
                    profileListItem.adminState = friendRowClickData;
                    MemberState memberState;
                    // Member state is built only with showSubtitle. It combines the invitee status
                    // enum (defaulting to A04 when absent), the reactor id and the reactorName
                    // prop.
                    if (!showSubtitle) {
                        memberState = null;
                    } else {
                        GraphQLPageInviteeStatus inviteeStatus = (GraphQLPageInviteeStatus) ((BaseTreeModel) reactor)
                                .getEnumField(-1841095288, GraphQLPageInviteeStatus.A04);
                        String memberId = reactor.A8i(231);
                        memberState = new MemberState(inviteeStatus, memberId, reactorName);
                    }
                    profileListItem.memberState = memberState;
                    // showInvite becomes ProfileListItem's showDivider, which controls its badge
                    // spacer.
                    profileListItem.showDivider = showInvite;
                    ReactorInviteState inviteState;
                    if (!inviteEnabled) {
                        inviteState = null;
                    } else {
                        // Invite state combines a boolean flag read from the reactor tree with the
                        // reactor's id and name.
                        boolean invited = ((TreeJNI) reactor).getBooleanValue(662896582);
                        String inviteeId = reactor.A8i(231);
                        String inviteeName = reactor.A8i(310);
                        inviteState = new ReactorInviteState(invited, inviteeId, inviteeName);
                    }
                    profileListItem.inviteState = inviteState;
                    // Always null, so ProfileListItem uses its default end padding and never
                    // builds a suggestion component here.
                    profileListItem.friendSuggestion = null;
                    CommonProps layoutBuilder = Component.A0G(profileListItem);
                    layoutBuilder.setFlex(0.0F);
                    layoutBuilder.setPadding(YogaEdge.A09, resourceResolver.resolveDimen(2132082688));
                    // The event ids must match the cases in onEvent. The ComponentContext is
                    // passed as params[0] for each handler to read back.
                    layoutBuilder.setClickHandler(ComponentUtils.newEventHandler(ctx, -1386035961, new Object[]{ctx}));
                    layoutBuilder.setVisibleHandler(ComponentUtils.newEventHandler(ctx, -417373543, new Object[]{ctx}));
                    return profileListItem;
                }
            }
        }
        return null;
    }

    /**
     * Dispatches on the handler's event type. Every path returns null. Props are read from the
     * holder component, while services come from this instance's scope.
     */
    public final Object onEvent(EventHandler eventHandler, Object volatileState) {
        switch (eventHandler.eventType) {
            // On a click, nothing happens unless the reactor has a non-null type name and the
            // reaction box exists. In that case the switch breaks without navigating or logging.
            case -1386035961: {
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                ReactorsListProfileItem reactorsListProfileItem = (ReactorsListProfileItem) (Object) holder;
                GSTModelShape1S0000000 profileModel = reactorsListProfileItem.profileModel;
                ReactorListener reactorListener = reactorsListProfileItem.listener;
                String sectionId = reactorsListProfileItem.sectionId;
                ScopeSnapshot scopeSnapshot = this.componentScope;
                DrawableLoader drawableLoader = (DrawableLoader) ServiceLocator.getService(0, 25336, scopeSnapshot);
                ReactorsListDeps reactorsListDeps = (ReactorsListDeps) ServiceLocator.getService(2, 17420, scopeSnapshot);
                if (profileModel != null) {
                    GSTModelShape1S0000000 reactor = profileModel.A8R(897);
                    if (reactor != null && ((TreeJNI) reactor).getTypeName() != null) {
                        GSTModelShape1S0000000 reactionBox = profileModel.A8R(426);
                        if (reactionBox != null) {
                            FeedbackReaction reaction = drawableLoader.getReaction(reactionBox.A4U(63));
                            String typeName;
                            if (reactor == null) {
                                typeName = null;
                            } else {
                                typeName = ((TreeJNI) reactor).getTypeName();
                            }
                            String reactorId;
                            if (reactor != null) {
                                reactorId = reactor.A8i(231);
                            } else {
                                reactorId = null;
                            }
                            Object sectionIdModel;
                            String sectionIdText;
                            if (reactor != null && (sectionIdModel = reactor.A8h(175)) != null) {
                                sectionIdText = GSTModelShape1S0000000.A3G((GraphQLModel) sectionIdModel);
                            } else {
                                sectionIdText = null;
                            }
                            String titleText = reactor != null ? reactor.A8i(310) : null;
                            Context baseContext = componentContext.mContext;
                            // With a section id and the gate open the member bio opens, else the profile.
                            if (sectionId != null && ((GatekeeperStore) ServiceLocator.getService(0, 41425, reactorsListDeps.scope)).isGateOpen(282634618668718L)) {
                                // If no Activity is found in the context chain, nothing is
                                // launched. Analytics below are still logged, because they sit
                                // after the navigation branch.
                                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(baseContext, Activity.class);
                                if (activity != null) {
                                    MemberBioFragmentParamsBuilder memberBioFragmentParamsBuilder = new MemberBioFragmentParamsBuilder();
                                    memberBioFragmentParamsBuilder.groupId = sectionId;
                                    memberBioFragmentParamsBuilder.memberId = reactorId;
                                    String source;
                                    // Maps MEMBER_BIO_SOURCE to the logged source name, and any
                                    // value outside 1 to 22 falls back to a constant string. For
                                    // example, 20 yields "feed_group_reaction_list".
                                    switch (IntConstants.MEMBER_BIO_SOURCE) {
                                        case 1:
                                            source = "mall_story_header_portrait";
                                            break;
                                        case 2:
                                            source = "mall_story_header_name";
                                            break;
                                        case 3:
                                            source = "members_feed_popover_menu";
                                            break;
                                        case 4:
                                            source = "members_list";
                                            break;
                                        case 5:
                                            source = "badge_owner_list";
                                            break;
                                        case 6:
                                            source = "members_list_popover_menu";
                                            break;
                                        case 7:
                                            source = "notification_cta";
                                            break;
                                        case 8:
                                            source = "safety_hub";
                                            break;
                                        case 9:
                                            source = "member_violations";
                                            break;
                                        case 10:
                                            source = "targeted_tab_story_header_portrait";
                                            break;
                                        case 11:
                                            source = "targeted_tab_story_header_name";
                                            break;
                                        case 12:
                                            source = "member_you_should_know";
                                            break;
                                        case 13:
                                            source = "permalink_story_header_name";
                                            break;
                                        case 14:
                                            source = "mall_aymt";
                                            break;
                                        case 15:
                                            source = "mall_composer_profile_picture";
                                            break;
                                        case 16:
                                            source = "mall_member_tools";
                                            break;
                                        case 17:
                                            source = "mall_pivot_link";
                                            break;
                                        case 18:
                                            source = "auto_approved_members";
                                            break;
                                        case 19:
                                            source = "feed_group_story_name";
                                            break;
                                        case 20:
                                            source = "feed_group_reaction_list";
                                            break;
                                        case 21:
                                            source = "get_together_guest_list";
                                            break;
                                        case 22:
                                            source = "unknown";
                                            break;
                                        default:
                                            source = StringConstants5.getConstString(657);
                                            break;
                                    }
                                    memberBioFragmentParamsBuilder.source = source;
                                    MemberBioFragmentParams memberBioFragmentParams = new MemberBioFragmentParams(memberBioFragmentParamsBuilder);
                                    ComponentContext2 componentContext2 = new ComponentContext2(activity);
                                    MemberHeaderProps memberHeaderProps = new MemberHeaderProps();
                                    MemberHeaderArgs memberHeaderArgs = new MemberHeaderArgs();
                                    ((ComponentPropsBase) memberHeaderProps).bindTo(componentContext2, memberHeaderArgs);
                                    memberHeaderProps.args = memberHeaderArgs;
                                    // The required-props bitset is cleared right after binding,
                                    // and each required field then sets its bit: userId sets 3,
                                    // sectionId 0, profileId 2 and trackingTag 1. The check
                                    // expects all four bits, so dropping any assignment makes it
                                    // fail.
                                    memberHeaderProps.requiredProps.clear();
                                    memberHeaderProps.args.userId = reactorId;
                                    memberHeaderProps.requiredProps.set(3);
                                    memberHeaderProps.args.sectionId = sectionId;
                                    memberHeaderProps.requiredProps.set(0);
                                    memberHeaderProps.args.profileId = reactorId;
                                    memberHeaderProps.requiredProps.set(2);
                                    boolean useNewLayout = ((GatekeeperStore) ServiceLocator.getService(0, 41425, reactorsListDeps.scope)).isGateOpen(282634618472109L);
                                    memberHeaderProps.args.useNewLayout = useNewLayout;
                                    // A numeric gatekeeper value becomes the header's cache TTL,
                                    // and another gate decides whether the tracking tag is set or
                                    // left null.
                                    long cacheTtl = ((GatekeeperStore) ServiceLocator.getService(0, 41425, reactorsListDeps.scope)).getLong(564109595247228L);
                                    memberHeaderProps.args.cacheTtl = cacheTtl;
                                    String trackingTag = ((GatekeeperStore) ServiceLocator.getService(0, 41425, reactorsListDeps.scope)).isGateOpen(282634618275498L)
                                            ? "MEMBER_PROFILE_HEADER" : null;
                                    memberHeaderProps.args.trackingTag = trackingTag;
                                    memberHeaderProps.requiredProps.set(1);
                                    ComponentPropsBase.checkRequiredProps2(4, memberHeaderProps.requiredProps, memberHeaderProps.requiredPropNames);
                                    // The intent is built from the header args, the member-bio
                                    // params are attached as an extra, and it is launched from the
                                    // original context.
                                    Intent intent = ActivityLauncher.createIntent(activity, memberHeaderProps.args);
                                    intent.putExtra("group_member_bio_params", memberBioFragmentParams);
                                    IntentLauncher.launch(intent, baseContext);
                                }
                            } else {
                                // Without a section id, or with the gate closed, the reactor's
                                // profile URI is opened instead. Only reactors of type "User" get
                                // the extra user bundle fields.
                                String profileUri = reactorsListDeps.profileUriBuilder.buildProfileUri(typeName, reactorId, null);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("extra_force_scroll_to_first_story", false);
                                bundle.putSerializable(StringConstants5.getConstString(22), LogSource.PROFILE);
                                if ("User".equals(typeName)) {
                                    UserBundleHelper.putUserExtras(bundle, sectionIdText, titleText);
                                }
                                reactorsListDeps.navigator.openUri(baseContext, profileUri, bundle, null);
                            }
                            AnalyticsParams analyticsParams = AnalyticsParams.create();
                            String subtitleType;
                            // The analytics subtitle type is "unread_count" when the reactor is an
                            // A01 friend with a positive field 145. Otherwise it is a constant
                            // string when the nested count is positive, else "none". Example: not
                            // A01 and count 2 gives the constant.
                            if (GraphQLFriendshipStatus.A01.equals(reactor.A50()) && reactor.A4U(145) > 0) {
                                subtitleType = "unread_count";
                            } else {
                                GSTModelShape1S0000000 countModel = reactor.A8R(828);
                                subtitleType = countModel != null && countModel.A4U(22) > 0 ? StringConstants3.getConstString(284) : "none";
                            }
                            analyticsParams.putString("reactor_subtitle", subtitleType);
                            analyticsParams.putBoolean("reactor_is_friend", GraphQLFriendshipStatus.A01.equals(reactor.A50()));
                            // The event name is "profile_click", and its tag is "reaction_"
                            // followed by the reaction id looked up above.
                            reactorListener.logger.logEvent(ReactorListener.EVENT_SOURCE, "profile_click", StringHelper.concat("reaction_", reaction.id), analyticsParams);
                            return null;
                        }
                    }
                }
                break;
            }
            case -1048037474:
                // Error events are passed to ComponentUtils.handleClick together with the context
                // stored in params[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) volatileState);
                return null;
            case -417373543: {
                ReactorsListProfileItem reactorsListProfileItem = (ReactorsListProfileItem) (Object) eventHandler.holder;
                int position = reactorsListProfileItem.position;
                EventSink eventSink = reactorsListProfileItem.eventSink;
                // The visibility event dispatches the row position to the sink only when a sink
                // exists and position is at least 0. With the default -1, nothing is sent.
                if (eventSink != null && position >= 0) {
                    eventSink.dispatch(position, null, null);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
