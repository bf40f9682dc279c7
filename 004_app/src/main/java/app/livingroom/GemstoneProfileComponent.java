/*
 * Builds the layout for one profile screen and handles its button clicks. A0a copies the props
 * into locals and may send a one-time mutation marking the profile as seen on the interested tab.
 * It then picks a main body: error text, a title-bar-and-badge or title card, an empty component,
 * or the card from viewFactory. After that it adds a row of circular buttons and, for some tab
 * names, a like/pass bar. Clicks come back to Ak4 under the ids given to Component.A0S, where they
 * log engagement events and go through presentAction, ProfileCacheManager or a GraphQL request.
 * The only state, a set of seen profile ids, is created in A0n and handed on by A13.
 */
package app.livingroom;

import com.facebook.litho.Row;

import X.GTS;
import X.GmA;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGemstoneInterestTabNullStates;
import com.facebook.graphql.enums.GraphQLGemstoneNuxType;
import com.facebook.graphql.enums.GraphQLGemstoneProfileEngagementLoggingEvent;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.timeline.gemstone.profile.GemstoneProfileActivity;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.InvalidParameterException;
import java.util.BitSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.HasEventDispatcher;

/**
 * The public fields are props assigned by whoever creates the component. A0a reads them once into
 * locals, while Ak4 reads them from the component stored in each event handler, so a click sees
 * the props of the component that built that handler; services in Ak4 still come from this
 * instance's injector.
 */
public final class GemstoneProfileComponent extends Component {

    /**
     * Supplies profileCardFactory, which is used only when the profile has loaded with its
     * A8h(167) value.
     */
    @Comparable(type = 13)
    public DataFetchHelper viewFactory;

    @Comparable(type = 13)
    public BadgeSelectorResponse profile;

    /**
     * Compared against fixed strings. It decides the seen mutation, the card layout, the button
     * row, and which bottom bar and like handler appear. When the bar would be built it must be
     * one of the eight names in A0a's switch.
     */
    @Comparable(type = 13)
    public String tabName;

    @Comparable(type = 13)
    public String referrer;

    @Comparable(type = 13)
    public String sessionId;

    /**
     * Passed on to ReportMenuCallback from the more menu; A0a does not read it.
     */
    @Comparable(type = 13)
    public ProfileFetchController callback;

    @Comparable(type = 13)
    public GemstoneLoggingData loggingData;

    /**
     * Read only by the two like handlers in Ak4, where it picks which onProfileAction call
     * presentAction makes.
     */
    @Comparable(type = 3)
    public boolean isVisible;

    /**
     * Together with cardState and cardModel this decides hasCard in A0a; an
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE here counts the same as null.
     */
    @Comparable(type = 13)
    public GraphQLGemstoneInterestTabNullStates interestTabState;

    @Comparable(type = 13)
    public ProfileUpdate cardState;

    @Comparable(type = 13)
    public Object cardModel;

    /**
     * Chooses between two icon resources for the first button in the row.
     */
    @Comparable(type = 3)
    public boolean isLiked;

    /**
     * Scope that every ServiceLocator.A05 call in A0a and Ak4 resolves services from, each call
     * passing a slot index and an id alongside it. It is created once in the constructor from the
     * Context's ServiceLocator.
     */
    public ScopeSnapshot injector;

    /**
     * Holds interestSeenProfiles; A0n fills it, A0a reads it and A1O returns this same object.
     */
    @Comparable(type = 14)
    private GemstoneProfileState state;


    /**
     * The new state object gets its seen-profiles holder only later, in A0n.
     */
    public GemstoneProfileComponent(
            android.content.Context context
    ) {
        super("GemstoneProfileComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(13, serviceLocator);
        this.state = new GemstoneProfileState();
    }

    /**
     * The main body is chosen in a fixed order: a fetch error wins over everything, then a pending
     * card, then a missing profile, and only otherwise the profile card. For example, a non-null
     * error with hasCard also true shows only the error text. The button row and bottom bar below
     * still follow hasCard and profileNull, not the error.
     */
    public final Component A0a(final ComponentContext componentContext) {
        final BadgeSelectorResponse localProfile = profile;
        final String localString = tabName;
        final String localsession = sessionId;
        final DataFetchHelper localCardFactory = viewFactory;
        final GemstoneLoggingData localLogData = loggingData;
        final boolean localIsLiked = isLiked;
        final String localRef = referrer;
        final Object cardModelData = cardModel;
        final GraphQLGemstoneInterestTabNullStates localNullState = interestTabState;
        final ProfileUpdate localCardState = cardState;

        // Both are resolved on every layout pass. clientProvider sends the seen mutation and
        // clickCounter1 supplies the count shown on the badge.
        final GraphServiceClientProvider clientProvider = (GraphServiceClientProvider) (ServiceLocator.A05(9, 8403, this.injector));
        final PendingMessageCounter clickCounter1 = (PendingMessageCounter) (ServiceLocator.A05(10, 8944, this.injector));

        AtomicReference refProfiles;
        boolean isFetchError = false;
        // Requires A0n to have run, because the holder is dereferenced below whenever a profile id
        // exists on the interested tab.
        refProfiles = this.state.interestSeenProfiles;
        String profileId = getProfileId(localProfile);

        // Report a profile as seen the first time it is shown on the interested tab
        if (profileId != null && Objects.equal(localString, "INTERESTED_TAB")) {
            // The mutation is sent only while the id is absent from the stored set, and the id is
            // added right after. Later layouts using the same holder, which A13 carries forward,
            // therefore skip it.
            if (!((ImmutableSet) refProfiles.get()).contains(profileId)) {
                ProfileFetchQuery query = new ProfileFetchQuery();
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(190);
                input.A0G(profileId, 190);
                ((GraphQLQuery2) query).putInput("data", input);
                GraphQLRequest2 request = new GraphQLRequest2(query);

                ((GraphServiceClient) (ServiceLocator.A06(27315, clientProvider.services))).mutate(request);
                // ImmutableSet cannot grow, so a new set holding the old ids plus this one is
                // built and swapped into the reference.
                ImmutableSet allProfiles = (ImmutableSet) refProfiles.get();
                ImmutableSet.Builder cloned = ImmutableSet.builder();
                cloned.addAll(allProfiles);
                cloned.add(profileId);
                refProfiles.set(cloned.build());
            }
        }

        // Only whether an error is present matters here; its type and message are not used.
        Throwable fetchError = ((BasePagedState) localProfile).error;
        if (fetchError != null) {
            isFetchError = true;
        }

        boolean profileNull = false;
        // profileNull ends false only when the state field is not 1, items exist, the A8R(478)
        // node exists, its A8i(231) string (the one getProfileId reads) is non-empty, and its
        // A8h(167) value is non-null. Example: items present with a non-empty id but A8h(167) null
        // gives true, which also keeps the like/pass bar away.
        if (!(((BasePagedState) localProfile).state == 1)) {
            Object items = ((BasePagedState) localProfile).items;

            if (items != null) {
                Object edge = ((GSTModelShape1S0000000) items).A8R(478);
                if (edge != null && !Strings.isNullOrEmpty(((GSTModelShape1S0000000) edge).A8i(231))) {
                    if (((GSTModelShape1S0000000) edge).A8h(167) == null) {
                        profileNull = true;
                    } else {
                        profileNull = false;
                    }
                } else {
                    profileNull = true;
                }
            } else {
                profileNull = true;
            }
        } else {
            profileNull = true;
        }

        boolean hasCard = false;
        // Because && binds tighter than ||, this needs a non-null, not-yet-loaded cardState plus
        // either a recognised null-state enum or a non-null cardModel. Example: cardState not
        // loaded, interestTabState UNSET_OR_UNRECOGNIZED_ENUM_VALUE and cardModel set gives true;
        // the same with cardModel null gives false.
        if (localCardState != null && !localCardState.isLoaded && (localNullState != null && localNullState != GraphQLGemstoneInterestTabNullStates.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || cardModelData != null)) {
            hasCard = true;
        }

        LayoutBuilder2 layoutComp;

        if (isFetchError) {
            ComponentBuilderCBuilderShape0_0S0300000 child = TextComponent.create(componentContext);
            layoutComp = child;
            child.A29(2131825888, 31);
            layoutComp.A0C(1.0f);
        } else if (hasCard && localCardState != null) {
            boolean isInterestTab = false;
            // isInterestTab ends true only for tabName "INTERESTED_TAB". Objects.equal accepts
            // null, so any other tab, null included, takes the title-card branch.
            if (Objects.equal(localString, "INTERESTED_TAB")) {
                isInterestTab = Objects.equal(localString, "INTERESTED_TAB") ? true : false;
            }
            GTS rootBox;
            if (isInterestTab) {
                rootBox = GmA.A00(componentContext);
                GTS container = rootBox;
                container.A0I(100.0f);
                GemstoneTitleBarComponent titleBar = new GemstoneTitleBarComponent(componentContext.A09);
                ResourceResolver resolver = componentContext.A0B;
                Component parentComp = componentContext.A04;
                // When the context has a current component, its A06 is copied into the new child's
                // A08 before the child is used; the badge component below repeats the same step.
                if (parentComp != null) {
                    ((Component) titleBar).A08 = parentComp.A06;
                }
                GemstoneTitleBarComponent titleComp = titleBar;
                titleComp.title = resolver.A0A(2131825844);

                container.A1k(titleComp);
                GemstoneInterestBadgeComponent badgeComp = new GemstoneInterestBadgeComponent(componentContext.A09);
                Component parent = componentContext.A04;
                if (parent != null) {
                    ((Component) badgeComp).A08 = parent.A06;
                }
                badgeComp.loggingData = localLogData;
                badgeComp.cardModel = cardModelData;
                badgeComp.nullState = localNullState;
                // The counter is created lazily, so the badge reads 0 until presentAction
                // increments it. That method increments the counter Ak4 resolves with the same
                // arguments (10, 8944) as clickCounter1 here, but only when its actionType
                // argument is true.
                if (clickCounter1.pendingCount == null) {
                    clickCounter1.pendingCount = new AtomicInteger();
                }
                badgeComp.likeCount = clickCounter1.pendingCount.get();
                Component.A0G(badgeComp).AnQ(1.0f);
                container.A1k(badgeComp);
                layoutComp = rootBox;
            } else {
                // Used on every tab except the interested tab. It holds a single title component
                // carrying cardModel, tagged with the string "gemstone_second_look_default_card"
                // through A06, in a box justified with YogaJustify.A01.
                rootBox = GmA.A00(componentContext);
                GTS box = rootBox;
                ComponentBuilderCBuilderShape1_0S0300000 title = TitleComponentBuilder.A00(componentContext);
                title.A1g(cardModelData);
                ((LayoutBuilder2) title).A06("gemstone_second_look_default_card");
                box.A1j(title);
                box.A1n(YogaJustify.A01);
                layoutComp = rootBox;
                layoutComp.A0F(1.0f);
            }
        } else if (profileNull) {
            // The builder is bound to a new EmptyComponent both through A0u and by storing it in
            // A00.
            ComponentBuilderCBuilderShape0_0S0100000 empty = new ComponentBuilderCBuilderShape0_0S0100000(28);
            layoutComp = empty;
            EmptyComponent emptyComp = new EmptyComponent();
            empty.A0u(componentContext, 0, 0, emptyComp);
            ((ComponentBuilderCBuilderShape0_0S0100000) layoutComp).A00 = emptyComp;
        } else {
            GemstoneCardArgs cardArgs = new GemstoneCardArgs(localLogData, localsession, localRef);
            Object items = ((BasePagedState) localProfile).items;
            Object cardData = null;

            // cardData reads the same A8h(167) value that decided profileNull above.
            if (items != null) {
                Object edge = ((GSTModelShape1S0000000) items).A8R(478);
                if (edge != null) {
                    cardData = ((GSTModelShape1S0000000) edge).A8h(167);
                } else {
                    cardData = null;
                }
            } else {
                cardData = null;
            }

            // Without that value no card is built and layoutComp stays null, which is then handed
            // to A1j like the other optional children.
            if (cardData != null) {
                // The factory receives an EventListenerAdapter built from viewFactory and the
                // profile, plus the profile itself; A2n(true, 4) and A0F(1.0f) then apply to the
                // returned builder.
                ComponentBuilderCBuilderShape0_0S0300000 cardBuilder = localCardFactory.profileCardFactory.create(componentContext, new EventListenerAdapter(localCardFactory, localProfile), localProfile);
                layoutComp = cardBuilder;
                cardBuilder.A2n(true, 4);
                layoutComp.A0F(1.0f);
            } else {
                layoutComp = null;
            }
        }

        // Children are added in order: the main body, then the button row, then the bottom bar.
        // rootBoxBuilder.A00 is the result both at the normal end and at the early return for the
        // tabs without a bar.
        GTS rootBoxBuilder = GmA.A00(componentContext);
        GTS rootBox = rootBoxBuilder;
        Row.Builder actionRow;

        rootBox.A1j(layoutComp);
        // The same SURFACE_BACKGROUND_FIX_ME token also colours the name text and the buttons'
        // strokes below.
        int bgColor = ColorResolver2.A00(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME);
        rootBox.A0W(bgColor);

        // The row is left out only when a card is shown on the interested tab. A card on any other
        // tab still gets the row, but without name, badge id or more button, since all three
        // depend on !hasCard.
        if (hasCard && Objects.equal(localString, "INTERESTED_TAB")) {
            actionRow = null;
        } else {

            String profileName = null;
            Object profileItem = ((BasePagedState) localProfile).items;
            if (profileItem != null && ((GSTModelShape1S0000000) profileItem).A8R(478) != null) {
                if (!hasCard) {
                    profileName = ((GSTModelShape1S0000000) profileItem).A8R(478).A8i(310);
                } else {
                    profileName = null;
                }
            }

            String profileId1 = null;
            Object profileItem2 = ((BasePagedState) localProfile).items;
            // Falls back to the empty string rather than null, so the badge spec always receives a
            // String.
            if (profileItem2 != null && ((GSTModelShape1S0000000) profileItem2).A8R(478) != null && !hasCard) {
                profileId1 = ((GSTModelShape1S0000000) profileItem2).A8R(478).A8i(231);
            } else {
                profileId1 = "";
            }
            // isSecondLook is simply !hasCard, and it controls only the more-options button.
            boolean isSecondLook = !hasCard ? true : false;

            // This local flag reads getBooleanValue on the A8R(478) node. It shares its name with
            // the static hasBadge method, which instead tests whether a nested model exists; the
            // bottom bar below calls that method, not this flag.
            Object edgeObj = ((BasePagedState) localProfile).items;
            boolean hasBadge = false;
            if (edgeObj != null) {
                TreeJNI edge = ((GSTModelShape1S0000000) edgeObj).A8R(478);
                if (edge != null) {
                    boolean isBadgeAccessor = edge.getBooleanValue(1382285247);
                    hasBadge = isBadgeAccessor ? true : false;
                } else {
                    hasBadge = false;
                }
            } else {
                hasBadge = false;
            }

            ComponentBuilderCBuilderShape0_0S0300000 compSpacing = null;
            // With the flag set, a BadgeCardSpec takes the place of the name pill. Its BitSet A00
            // is cleared, and then bits 1, 2 and 0 are set right after isShown, profileId and
            // styleRes are assigned, recording which props were given. Keep each bit next to its
            // prop if the props change.
            if (hasBadge) {
                final ComponentBuilderCBuilderShape0_0S0300000 spacingBuilder = new ComponentBuilderCBuilderShape0_0S0300000(382);
                BadgeCardSpec badgeSpec = new BadgeCardSpec(componentContext.A09);
                spacingBuilder.A0u(componentContext, 0, 0, badgeSpec);
                spacingBuilder.A02 = badgeSpec;
                ((BitSet) spacingBuilder.A00).clear();
                ((BadgeCardSpec) spacingBuilder.A02).isShown = true;
                ((BitSet) spacingBuilder.A00).set(1);
                ((BadgeCardSpec) spacingBuilder.A02).profileId = profileId1;
                ((BitSet) spacingBuilder.A00).set(2);
                ((BadgeCardSpec) spacingBuilder.A02).styleRes = 2132150161;
                ((BitSet) spacingBuilder.A00).set(0);
                spacingBuilder.A1D(YogaEdge.START, 8.0f);
                compSpacing = spacingBuilder;
            } else if (!Strings.isNullOrEmpty(profileName)) {
                final ComponentBuilderCBuilderShape0_0S0300000 spacingBuilder = CompositeSpacingComponent.create(componentContext);
                int blackVal = ColorResolver2.A00(componentContext.A09, ColorToken.BLACK_ALPHA40_FIX_ME);
                ((CompositeSpacingComponent) spacingBuilder.A02).color = blackVal;

                spacingBuilder.A28(40.0f, 4);

                final ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.A01(componentContext);
                textBuilder.A2l(profileName, 6);
                int whiteVal = ColorResolver2.A00(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                textBuilder.A29(whiteVal, 48);
                textBuilder.A28(16.0f, 24);
                textBuilder.A2D(FontResolver.resolve(componentContext.A09, TypefaceFamily.A02, 2, null));
                textBuilder.A1F(YogaEdge.HORIZONTAL, 8.0f);

                ((CompositeSpacingComponent) spacingBuilder.A02).child = textBuilder == null ? null : textBuilder.A09();
                ((BitSet) spacingBuilder.A00).set(0);
                spacingBuilder.A1D(YogaEdge.LEFT, 16.0f);
                spacingBuilder.A1F(YogaEdge.ALL, 4.0f);
                compSpacing = spacingBuilder;
            } else {
                compSpacing = null;
            }

            // Children of this row go in order: the back button, the badge or name pill, then the
            // more button.
            Row.Builder actionFlexRow = Row.create(componentContext);
            Row.Builder actionRowClone = actionFlexRow;
            actionRowClone.positionType(YogaPositionType.A01);
            actionRowClone.positionDip(YogaEdge.TOP, 16.0f);
            actionRowClone.positionDip(YogaEdge.LEFT, 0.0f);
            actionRowClone.positionDip(YogaEdge.RIGHT, 0.0f);

            ComponentBuilderCBuilderShape0_0S0300000 optionsButton = CircleIconButtonComponent.create(componentContext);
            optionsButton.A1V("android.widget.Button");
            ComponentBuilderCBuilderShape0_0S0300000 optionsButtonWithBg = optionsButton;

            int blackAlpha = ColorResolver2.A00(componentContext.A09, ColorToken.BLACK_ALPHA40_FIX_ME);
            ((CircleIconButtonComponent) optionsButton.A02).backgroundColor = blackAlpha;

            optionsButtonWithBg.A28(40.0f, 5);
            int whiteBg = ColorResolver2.A00(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME);
            ((CircleIconButtonComponent) optionsButton.A02).strokeColor = whiteBg;

            int likeIcon;
            // The icon is one of two drawable resources chosen by isLiked; size, colours and
            // margins are the same either way.
            if (localIsLiked) {
                likeIcon = 2131233274;
            } else {
                likeIcon = 2131233282;
            }

            optionsButtonWithBg.A29(likeIcon, 25);
            optionsButtonWithBg.A1D(YogaEdge.LEFT, 16.0f);
            optionsButtonWithBg.A1F(YogaEdge.ALL, 4.0f);

            // Each Component.A0S id here must match a case in Ak4. 1252938159 maps to back, -27243255 to
            // the more menu, and -1007054632 to pass.
            EventHandler eventListener = Component.A0S(componentContext, 1252938159, new Object[]{componentContext});
            // buildButton wraps the styled icon in a circular action component whose content
            // description comes from string resource 2131823567.
            Component buttonSmall = buildButton(componentContext, optionsButtonWithBg, eventListener, 2131823567);
            actionRowClone.A1k(buttonSmall);

            actionRowClone.A1j(compSpacing);

            Component spacingComp;

            // Built only when no card is shown; otherwise A1k receives null.
            if (isSecondLook) {
                ComponentBuilderCBuilderShape0_0S0300000 moreOptions = CircleIconButtonComponent.create(componentContext);
                moreOptions.A1V("android.widget.Button");
                ComponentBuilderCBuilderShape0_0S0300000 moreBuilder = moreOptions;
                moreOptions.A1R(YogaPositionType.A01);
                moreOptions.A1H(YogaEdge.RIGHT, 0.0f);

                int blackAlpha2 = ColorResolver2.A00(componentContext.A09, ColorToken.BLACK_ALPHA40_FIX_ME);
                ((CircleIconButtonComponent) moreOptions.A02).backgroundColor = blackAlpha2;

                moreBuilder.A28(40.0f, 5);
                int whiteBg2 = ColorResolver2.A00(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                ((CircleIconButtonComponent) moreOptions.A02).strokeColor = whiteBg2;

                moreBuilder.A29(2131233284, 25);
                moreBuilder.A1D(YogaEdge.RIGHT, 16.0f);

                moreBuilder.A1F(YogaEdge.ALL, 4.0f);
                EventHandler moreListener = Component.A0S(componentContext, -27243255, new Object[]{componentContext});

                Component buttonMore = buildButton(componentContext, moreBuilder, moreListener, 2131825856);

                spacingComp = buttonMore;
            } else {
                spacingComp = null;
            }

            actionRowClone.A1k(spacingComp);
            actionRow = actionFlexRow;
        }

        rootBox.A1j(actionRow);

        ComponentBuilderCBuilderShape0_0S0300000 finalBottomComp = null;
        // The bar needs a loaded profile (profileNull false), no card and a non-null id. A null
        // tabName reaching the switch throws NullPointerException, as switching on a null String
        // does, and an unknown name throws InvalidParameterException.
        if (!profileNull && !hasCard && profileId != null) {
            int likeEventId;
            switch (localString) {
                case "DATING_HOME":
                case "GROUPS_TAB":
                case "EVENTS_TAB":
                case "SECOND_LOOK": {
                    // For these four tabs the like id depends on the static hasBadge: a profile
                    // with the nested badge model gets -1348569742, which Ak4 handles without the
                    // sound and nested-model checks, and other profiles get -1734608416. The
                    // labels and pass handler are the same on every tab.
                    boolean hasBadge2 = hasBadge(localProfile);
                    ComponentBuilderCBuilderShape0_0S0300000 nuxButtons = NuxButtonsComponent.create(componentContext);
                    String likeLabel = componentContext.A09.getResources().getString(2131825854);
                    ((NuxButtonsComponent) nuxButtons.A02).likeLabel = likeLabel;
                    ((BitSet) nuxButtons.A00).set(0);
                    String passLabel = componentContext.A09.getResources().getString(2131825853);
                    ((NuxButtonsComponent) nuxButtons.A02).passLabel = passLabel;
                    ((BitSet) nuxButtons.A00).set(1);
                    EventHandler passHandler = Component.A0S(componentContext, -1007054632, new Object[]{componentContext});
                    ((NuxButtonsComponent) nuxButtons.A02).passHandler = passHandler;
                    likeEventId = hasBadge2 ? -1348569742 : -1734608416;
                    finalBottomComp = nuxButtons;
                    break;
                }
                case "INTERESTED_TAB": {
                    ComponentBuilderCBuilderShape0_0S0300000 nuxButtons2 = NuxButtonsComponent.create(componentContext);
                    String likeLabel2 = componentContext.A09.getResources().getString(2131825854);
                    ((NuxButtonsComponent) nuxButtons2.A02).likeLabel = likeLabel2;
                    ((BitSet) nuxButtons2.A00).set(0);
                    String passLabel2 = componentContext.A09.getResources().getString(2131825853);
                    ((NuxButtonsComponent) nuxButtons2.A02).passLabel = passLabel2;
                    ((BitSet) nuxButtons2.A00).set(1);
                    EventHandler passHandler2 = Component.A0S(componentContext, -1007054632, new Object[]{componentContext});
                    ((NuxButtonsComponent) nuxButtons2.A02).passHandler = passHandler2;
                    // The interested tab always uses -1348569742, whatever hasBadge returns.
                    likeEventId = -1348569742;
                    finalBottomComp = nuxButtons2;
                    break;
                }
                // These tabs return before any bar is built. They pass the still-null
                // finalBottomComp to A1j, as the normal exit would.
                case "SELF_PROFILE":
                case "MESSAGE_TAB":
                case "SETTINGS_TAB":
                    rootBox.A1j(finalBottomComp);
                    return rootBoxBuilder.A00;
                default:
                    throw new InvalidParameterException("GemstoneProfileComponentSpec: Invalid Entry Point");
            }
            ((NuxButtonsComponent) finalBottomComp.A02).likeHandler = Component.A0S(componentContext, likeEventId, new Object[]{componentContext});
            Object gemstoneProfile = ((BasePagedState) localProfile).items;

            // nuxType stays null when the A8R(1712) or A8R(1223) node is missing. Otherwise A4P
            // reads the enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as its fallback.
            GraphQLGemstoneNuxType nuxType = null;
            if (gemstoneProfile != null) {
                Object profile = ((GSTModelShape1S0000000) gemstoneProfile).A8R(1712);
                if (profile != null) {
                    Object nux = ((GSTModelShape1S0000000) profile).A8R(1223);
                    if (nux != null) {
                        nuxType = ((GraphQLModel) nux).A4P(-1034039159, GraphQLGemstoneNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                }
            }
            ((NuxButtonsComponent) finalBottomComp.A02).nuxType = nuxType;
            finalBottomComp.A0F(0.0f);
        }

        rootBox.A1j(finalBottomComp);
        return rootBoxBuilder.A00;
    }

    /**
     * Shared by the back and more buttons. The content builder, click handler and a content
     * description looked up from the string resource are set on the ActionComponentFactory
     * builder. The builder then gets a circular dark-mode shape background and a freshly built
     * default BackgroundStyle before being built.
     */
    private static Component buildButton(ComponentContext componentContext, LayoutBuilder2 buttonContent, EventHandler clickHandler, int buttonStringId) {
        BackgroundComponentBuilder buttonBuilder = ActionComponentFactory.create(componentContext);
        buttonBuilder.content = buttonContent;
        buttonBuilder.clickHandler = clickHandler;
        buttonBuilder.contentDescription = componentContext.A0B(buttonStringId);
        ShapeBackgroundBuilder shapeBg = ThemeProvider.create(componentContext).withShape(ShapeType.CIRCULAR);

        shapeBg.colorMode(ColorMode.DARK_MODE);
        buttonBuilder = buttonBuilder.background(shapeBg);
        buttonBuilder.style = BackgroundStyle.newBuilder().build();
        return buttonBuilder.build();
    }

    /**
     * Works on the copy returned by StateContainer2.copy, adds a ContextChain keyed by its class
     * with the values "p" and "gemstone_profile", and returns that copy.
     */
    public final StateContainer2 A0h(
            ComponentContext c,
            StateContainer2 instance) {
        instance = StateContainer2.copy(instance);
        instance.put(
                ContextChain.class,
                new ContextChain("p", "gemstone_profile", null));
        return instance;
    }

    public final void A0n(ComponentContext c) {
        StateValue res = new StateValue();
        // The holder is created once here with ImmutableSet.of() as its starting value and is then passed
        // forward by A13. Replacing it anywhere else would reset which profiles count as already
        // seen.
        AtomicReference initialSeenProfiles = new AtomicReference<>(ImmutableSet.of());
        // The holder goes through a StateValue and is read back from its A00 field into
        // this.state, where A0a and A1O find it.
        res.A00(initialSeenProfiles);
        this.state.interestSeenProfiles = (AtomicReference) res.A00;
    }

    /**
     * Only the reference is copied, so the old and new containers share one AtomicReference. A set
     * stored by A0a through either one is visible through both, which keeps the seen list across
     * state updates.
     */
    public final void A13(
            StateContainer current,
            StateContainer next) {
        ((GemstoneProfileState) next).interestSeenProfiles = ((GemstoneProfileState) current).interestSeenProfiles;
    }

    /**
     * Looks up the ContextChain that A0h stored; a null container is skipped.
     */
    public final void A14(
            StateContainer2 instance) {
        if (instance != null) {
            instance.get(ContextChain.class);
        }
    }

    public final boolean A1C() {
        return true;
    }

    public final StateContainer A1O() {
        return this.state;
    }

    // Handles the events created through Component.A0S, keyed by event id
    public final Object Ak4(EventHandler eventHandler, Object event) {
        // Every case takes the ComponentContext from A02[0], the single element A0a put in each
        // handler's Object[]. Where props are needed, it takes the component from A00. An id
        // without a case does nothing, and every path returns null.
        switch (eventHandler.A01) {
            case -1734608416: {
                HasEventDispatcher compHolder = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                GemstoneProfileComponent component = (GemstoneProfileComponent) compHolder;
                BadgeSelectorResponse localProfile = component.profile;
                GemstoneLoggingData logData = component.loggingData;
                boolean isVisible = component.isVisible;

                // Each service is resolved per click from this instance's injector; executor is
                // the one the like callback later runs on.
                ProfilePrefetcher prefetcher = (ProfilePrefetcher) ServiceLocator.A05(6, 8943, injector);
                PendingMessageCounter countState = (PendingMessageCounter) ServiceLocator.A05(10, 8944, injector);
                MessageSender likeController = (MessageSender) ServiceLocator.A05(5, 8948, injector);
                ProfileCacheManager cacheManager = (ProfileCacheManager) ServiceLocator.A05(2, 8949, injector);
                ProfileEventLogger eventLogger = (ProfileEventLogger) ServiceLocator.A05(7, 8946, injector);
                GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.A05(8, 41425, injector);
                Executor executor = (Executor) ServiceLocator.A05(12, 33968, injector);

                String recipientId = getProfileId(localProfile);
                String likeRequestId = getRankingRequestId(localProfile);

                // The like goes ahead only when an id exists and the A8R(478) node carries the
                // nested A4K(-712596152, ...) model; if any link is missing, nothing is logged or
                // sent. A0a registers this id only when hasBadge was false at layout time.
                if (recipientId != null) {
                    Object items = ((BasePagedState) localProfile).items;
                    if (items != null) {
                        Object profileRef = ((GSTModelShape1S0000000) items).A8R(478);
                        if (profileRef != null) {
                            Object badgeRef = ((GraphQLModel) ((GSTModelShape1S0000000) profileRef)).A4K(-712596152, GSTModelShape1S0000000.class, 83466262);
                            if (badgeRef != null) {
                                // Asking for the "audio" system service yields the AudioManager,
                                // and the instanceof test also covers a null result.
                                Object sysServ = componentContext.A09.getSystemService("audio");

                                // Ringer mode 2 is the normal (audible) mode
                                if (sysServ instanceof AudioManager && ((AudioManager) sysServ).getRingerMode() == 2 && ((CountdownPresenter) ServiceLocator.A05(2, 33347, prefetcher.scope)).isEnabled() && ((GatekeeperStore) ServiceLocator.A05(0, 41425, prefetcher.scope)).getBoolean(282222301152471L)) {
                                    ((CountdownPresenter) ServiceLocator.A05(2, 33347, prefetcher.scope)).playSound("dating_like_sound");
                                }

                                // Logged before presentAction, so the like event is recorded
                                // whatever the later request returns.
                                eventLogger.logLike(logData, recipientId, likeRequestId, "NONE", VisibilityState2.A1I);
                                // isPromotion is true only when the profile has the nested badge
                                // model and the gatekeeper flag is on. It becomes presentAction's
                                // forceUpdate argument and chooses action 2 over 1 there.
                                boolean isPromotion = false;
                                if (hasBadge(localProfile)) {
                                    boolean promoUnitsExp = gatekeeper.getBoolean(282222301873376L);
                                    if(promoUnitsExp) {
                                        isPromotion = true;
                                    } else {
                                        isPromotion = false;
                                    }
                                } else {
                                    isPromotion = false;
                                }

                                // Here fetchBadgeCount and confirmResponse are both false, and the
                                // callback runs on the injected executor. The static hasBadge
                                // result becomes actionType and decides whether the pending
                                // counter is incremented.
                                presentAction(componentContext, cacheManager, likeController, recipientId, logData, countState, isVisible, isPromotion, hasBadge(localProfile), getProfileName(localProfile), getDisplayName(localProfile), getTargetId(localProfile), false, false, executor);
                            }
                        }
                    }
                }
                break;
            }
            case -1348569742: {
                HasEventDispatcher compHolder = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                GemstoneProfileComponent component = (GemstoneProfileComponent) compHolder;
                BadgeSelectorResponse localProfile = component.profile;
                GemstoneLoggingData logData = component.loggingData;
                boolean isVisible = component.isVisible;
                String tab = component.tabName;

                PendingMessageCounter countState = (PendingMessageCounter) ServiceLocator.A05(10, 8944, injector);
                MessageSender likeController = (MessageSender) ServiceLocator.A05(5, 8948, injector);
                ProfileCacheManager cacheManager = (ProfileCacheManager) ServiceLocator.A05(2, 8949, injector);
                ProfileEventLogger eventLogger = (ProfileEventLogger) ServiceLocator.A05(7, 8946, injector);
                GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.A05(8, 41425, injector);
                ProfileStatusResolver flagResolver = (ProfileStatusResolver) ServiceLocator.A05(0, 8945, injector);

                String recipientId = getProfileId(localProfile);
                String likeRequestId = getRankingRequestId(localProfile);

                // Unlike the other like case, only a non-null id is needed here: there is no
                // nested-model check and no sound.
                if (recipientId != null) {
                    eventLogger.logLike(logData, recipientId, likeRequestId, "NONE", VisibilityState2.A1I);
                    boolean isPromotion = false;
                    if (hasBadge(localProfile)) {
                        boolean promoUnitsExp = gatekeeper.getBoolean(282222301873376L);
                        if(promoUnitsExp) {
                            isPromotion = true;
                        } else {
                            isPromotion = false;
                        }
                    } else {
                        isPromotion = false;
                    }

                    // fetchBadgeCount comes from flagResolver for the current tab and is handed on
                    // to MessageSender.like inside presentAction.
                    boolean fetchBadgeCount = flagResolver.fetchesBadgeCount(tab);
                    boolean isDislike = true;
                    // isDislike fills the confirmResponse parameter and reaches only the
                    // CityFetchHandler callback. This path runs the callback on DirectExecutor.INSTANCE
                    // rather than the injected executor.
                    presentAction(componentContext, cacheManager, likeController, recipientId, logData, countState, isVisible, isPromotion, hasBadge(localProfile), getProfileName(localProfile), getDisplayName(localProfile), getTargetId(localProfile), fetchBadgeCount, isDislike, DirectExecutor.INSTANCE);
                }
                break;
            }
            case -1048037474: {
                // Forwards the ErrorEvent, together with the context stored in the handler, to
                // Component.A0U.
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                break;
            }
            case -1007054632: {
                HasEventDispatcher compHolder = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                GemstoneProfileComponent component = (GemstoneProfileComponent) compHolder;
                BadgeSelectorResponse localProfile = component.profile;
                GemstoneLoggingData logData = component.loggingData;
                String tab = component.tabName;

                ProfileCacheManager cacheManager = (ProfileCacheManager) ServiceLocator.A05(2, 8949, injector);
                ProfileEventLogger eventLogger = (ProfileEventLogger) ServiceLocator.A05(7, 8946, injector);
                GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.A05(11, 27315, injector);
                GraphQLServiceFactory factory = (GraphQLServiceFactory) ServiceLocator.A05(1, 34008, injector);
                GraphQLConsistency consistencyLevel = (GraphQLConsistency) ServiceLocator.A05(4, 34007, injector);
                ProfileStatusResolver flagResolver = (ProfileStatusResolver) ServiceLocator.A05(0, 8945, injector);
                Executor executor = (Executor) ServiceLocator.A05(12, 33968, injector);

                String recipientId = getProfileId(localProfile);
                // An empty id is also rejected here, although getProfileId already turns empty
                // strings into null.
                if (!Strings.isNullOrEmpty(recipientId)) {

                    String likeRequestId = getRankingRequestId(localProfile);

                    // Two events are logged, a click and then an action, each only when A0B()
                    // returns true. The ranking id is mapped to "" when null because Guava's
                    // ImmutableMap.of rejects null values.
                    USLEBaseShape0S0000000 logEvent = ((EngagementEventFactory) ServiceLocator.A05(0, 8967, eventLogger.injector)).create(GraphQLGemstoneProfileEngagementLoggingEvent.PROFILE_PASS_CLICK, logData);
                    if (logEvent.A0B()) {
                        logEvent.A0J(AttributionMapper.A00(((AttributionStore) ServiceLocator.A05(1, 33290, eventLogger.injector)).getAttribution(), ImmutableMap.of("ranking_request_id", likeRequestId != null ? likeRequestId : "")), 7);
                        logEvent.A0H(recipientId, 301);
                        logEvent.A01();
                    }

                    USLEBaseShape0S0000000 logEvent2 = ((EngagementEventFactory) ServiceLocator.A05(0, 8967, eventLogger.injector)).create(GraphQLGemstoneProfileEngagementLoggingEvent.PROFILE_PASS_ACTION, logData);
                    if (logEvent2.A0B()) {
                        logEvent2.A0J(AttributionMapper.A00(((AttributionStore) ServiceLocator.A05(1, 33290, eventLogger.injector)).getAttribution(), ImmutableMap.of("ranking_request_id", likeRequestId == null ? "" : likeRequestId)), 7);
                        logEvent2.A0H(recipientId, 301);
                        logEvent2.A01();
                    }

                    // The request is not sent in this method. The badge query model, the request
                    // and the client go into a BadgeCountCallback that onProfileAction receives
                    // with action 0. fetch_interested_badge_count follows the same tab-based flag
                    // the like path uses.
                    GSTModelShape1S0000000 fetchMode = ProfileBadgeQueryFactory.create(factory, recipientId, tab);

                    BadgeCountQuery fetchRequest = new BadgeCountQuery();

                    boolean fetchBadgeCount = flagResolver.fetchesBadgeCount(tab);
                    ((GraphQLQuery2) fetchRequest).putBoolean("fetch_interested_badge_count", fetchBadgeCount);
                    GQLCallInputCInputShape1S0000000 localInputs = new GQLCallInputCInputShape1S0000000(193);

                    localInputs.A0G(recipientId, 190);
                    localInputs.A0D(LoggingDataInputs.fromLoggingData(logData), 18);
                    ((GraphQLQuery2) fetchRequest).putInput("input", localInputs);

                    GraphQLRequest2 gqlRequest = new GraphQLRequest2(fetchRequest);

                    // Only the profile name is passed here; the display name, target id and
                    // profile id slots are null, unlike presentAction's action-2 calls.
                    ProfileCacheManager.onProfileAction(cacheManager, componentContext, 0, new BadgeCountCallback(consistencyLevel, fetchMode, graphServiceClient, gqlRequest, componentContext, executor), true, getProfileName(localProfile), null, null, logData, null);
                }
                break;
            }
            case -27243255: {
                HasEventDispatcher compHolder = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                GemstoneProfileComponent component = (GemstoneProfileComponent) compHolder;
                BadgeSelectorResponse localProfile = component.profile;
                ProfileFetchController callback = component.callback;
                GemstoneLoggingData logData = component.loggingData;
                String tab = component.tabName;

                ProfileEventLogger eventLogger = (ProfileEventLogger) ServiceLocator.A05(7, 8946, injector);
                GemstoneReportDialogLauncher launcher = (GemstoneReportDialogLauncher) ServiceLocator.A05(3, 9904, injector);
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.A05(8, 41425, injector);

                String recipientId = getProfileId(localProfile);
                String likeRequestId = getRankingRequestId(localProfile);

                // The more-click event is logged before the id check, so it is recorded even when
                // recipientId is null.
                USLEBaseShape0S0000000 logEvent = ((EngagementEventFactory) ServiceLocator.A05(0, 8967, eventLogger.injector)).create(GraphQLGemstoneProfileEngagementLoggingEvent.PROFILE_MORE_CLICK, logData);
                if (logEvent.A0B()) {
                    logEvent.A0J(AttributionMapper.A00(((AttributionStore) ServiceLocator.A05(1, 33290, eventLogger.injector)).getAttribution(), ImmutableMap.of("ranking_request_id", likeRequestId == null ? "" : likeRequestId)), 7);
                    logEvent.A0H(recipientId, 301);
                    logEvent.A01();
                }

                // The menu has two entries, report then block. Each title includes the profile
                // name as a format argument when one exists and falls back to a name-free string
                // otherwise.
                if (recipientId != null) {
                    String profileName = getProfileName(localProfile);

                    ImmutableList.Builder moreMenu = ImmutableList.builder();

                    String menuTitle2;
                    if (profileName != null) {
                        menuTitle2 = componentContext.A09.getString(2131825815, new Object[]{profileName});
                    } else {
                        menuTitle2 = componentContext.A09.getString(2131825813);
                    }

                    // ReportMenuCallback gets the caller's ProfileFetchController and the
                    // gatekeeper store, while BlockMenuCallback gets the report dialog launcher.
                    // Both receive the id, the ranking id and the logging data.
                    DialogButtonBuilder reportProfileBtn = DialogButtonFactory.create(menuTitle2, new ReportMenuCallback(componentContext, recipientId, likeRequestId, profileName, callback, logData, tab, eventLogger, gatekeeperStore));
                    reportProfileBtn.style = ButtonStyle.A9h;
                    moreMenu.add(reportProfileBtn.build());

                    String menuTitle3;
                    if (profileName != null) {
                        menuTitle3 = componentContext.A09.getString(2131825859, new Object[]{profileName});
                    } else {
                        menuTitle3 = componentContext.A09.getString(2131825858);
                    }

                    DialogButtonBuilder blockProfileBtn = DialogButtonFactory.create(menuTitle3, new BlockMenuCallback(componentContext, recipientId, likeRequestId, logData, eventLogger, launcher));
                    blockProfileBtn.style = ButtonStyle.AHe;
                    moreMenu.add(blockProfileBtn.build());
                    BottomSheetFactory.A00(componentContext.A09, moreMenu.build()).A00().A04(false);
                }
                break;
            }
            // Closes only when the context is a GemstoneProfileActivity; any other context does
            // nothing. The break sits inside the if, and since this is the last case, control
            // leaves the switch either way.
            case 1252938159: {
                Object activity = ((ComponentContext) eventHandler.A02[0]).A09;
                if (activity instanceof GemstoneProfileActivity) {
                    ((GemstoneProfileActivity) activity).onBackPressed();
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Updates the profile cache, sends the like and attaches the result callback, in that order.
     * Callers pass isPromotion as forceUpdate and the static hasBadge result as actionType.
     * isVisible decides whether a ProfileDialogCallback is created (only when not visible) and
     * which boolean onProfileAction gets. forceUpdate picks action 2 with name, display name,
     * target id and profile id, or action 1 with those left null. Example: not visible with
     * forceUpdate true gives action 2, a ProfileDialogCallback and false.
     */
    private static void presentAction(
            ComponentContext componentContext,
            ProfileCacheManager profileCacheManager,
            MessageSender controller,
            String profileId,
            GemstoneLoggingData loggingData,
            PendingMessageCounter likeCount,
            boolean isVisible,
            boolean forceUpdate,
            boolean actionType,
            String profileName,
            String displayName,
            String targetId,
            boolean fetchBadgeCount,
            boolean confirmResponse,
            Executor executor) {

        if (isVisible) {
            if (forceUpdate) {
                ProfileCacheManager.onProfileAction(profileCacheManager, componentContext, 2, null, true, profileName, displayName, targetId, null, profileId);
            } else {
                ProfileCacheManager.onProfileAction(profileCacheManager, componentContext, 1, null, true, null, null, null, null, null);
            }
        } else if (forceUpdate) {
            ProfileDialogCallback dialogCallback = new ProfileDialogCallback(componentContext.A09);
            ProfileCacheManager.onProfileAction(profileCacheManager, componentContext, 2, dialogCallback, false, profileName, displayName, targetId, null, profileId);
        } else {
            ProfileDialogCallback dialogCallback = new ProfileDialogCallback(componentContext.A09);
            ProfileCacheManager.onProfileAction(profileCacheManager, componentContext, 1, dialogCallback, false, null, null, null, null, null);
        }

        // MessageSender.like is called on every path, with "NONE" and the given fetchBadgeCount.
        // The pending counter is created lazily and incremented only when actionType is true,
        // before the callback is attached.
        ListenableFuture likeResultFuture = MessageSender.like(controller, profileId, "NONE", null, null, null, null, null, loggingData, fetchBadgeCount, true);
        if (actionType) {
            if (likeCount.pendingCount == null) {
                likeCount.pendingCount = new AtomicInteger();
            }
            AtomicInteger counter = likeCount.pendingCount;
            counter.getAndIncrement();
        }

        // CityFetchHandler receives the same counter and confirmResponse, and Futures.addCallback
        // runs it on the given executor once the like future completes.
        CityFetchHandler likeCallback = new CityFetchHandler(likeCount, confirmResponse, componentContext);
        Futures.addCallback(likeResultFuture, likeCallback, executor);
    }


    /**
     * Returns the A8i(231) string of the A8R(478) node, or null when items, the node or a
     * non-empty string is missing. It never returns "", so callers can test for null alone.
     */
    private static String getProfileId(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        String profileId = null;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(478);
            if (local == null) {
                profileId = null;
            } else {
                local = ((GSTModelShape1S0000000) local).A8i(231);

                profileId = null;
                if (!Strings.isNullOrEmpty((String) local)) {
                    profileId = (String) local;
                }
            }
        }
        return profileId;
    }

    /**
     * Same walk as getProfileId but reads A8i(310); the local named profileId holds that string.
     * Returns null when anything is missing or the string is empty.
     */
    private static String getProfileName(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        String profileId = null;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(478);
            if (local == null) {
                profileId = null;
            } else {
                local = ((GSTModelShape1S0000000) local).A8i(310);

                profileId = null;
                if (!Strings.isNullOrEmpty((String) local)) {
                    profileId = (String) local;

                }
            }
        }
        return profileId;
    }

    /**
     * Reads A4R(1768644829) from the same node and returns null when it is missing or empty, which
     * is why the logging calls map null to "".
     */
    private static String getRankingRequestId(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        String profileId = null;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(478);
            if (local == null) {
                profileId = null;
            } else {
                local = ((GraphQLModel) local).A4R(1768644829);

                profileId = null;
                if (!Strings.isNullOrEmpty((String) local)) {
                    profileId = (String) local;

                }
            }
        }
        return profileId;
    }

    /**
     * Walks items, then A8R(1712), then A8R(1223), then two nested A4K models, then A8i(538). It
     * has no empty-string check, so unlike getProfileId it can return "".
     */
    private static String getTargetId(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        String profileId = null;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(1712);
            if (local == null) {
                profileId = null;
            } else {
                local = ((GSTModelShape1S0000000) local).A8R(1223);
                profileId = null;

                if (local != null) {
                    local = ((GraphQLModel)((GSTModelShape1S0000000) local)).A4K(3599307, GSTModelShape1S0000000.class, 1495126989);

                    if (local == null) {
                        profileId = null;
                    } else {
                        local = ((GraphQLModel)((GSTModelShape1S0000000) local)).A4K(348636233, GSTModelShape1S0000000.class, -1630951217);

                        profileId = null;
                        if (local != null) {
                            local = ((GSTModelShape1S0000000) local).A8i(538);
                            profileId = (String) local;

                        }
                    }

                }
            }
        }
        return profileId;
    }

    /**
     * Takes one A4K model from the A8R(478) node and reads its A8i(538). As with getTargetId, an
     * empty string passes through unchanged.
     */
    private static String getDisplayName(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        String profileId = null;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(478);

            if (local == null) {
                profileId = null;
            } else {
                local = ((GraphQLModel)((GSTModelShape1S0000000) local)).A4K(348636233, GSTModelShape1S0000000.class, -908254609);

                profileId = null;
                if (local != null) {
                    local = ((GSTModelShape1S0000000) local).A8i(538);
                    profileId = (String) local;

                }
            }
        }
        return profileId;
    }

    /**
     * True only when the A8R(478) node exists and carries the nested A4K(-1910420479, ...) model;
     * the model's contents are not read.
     */
    private static boolean hasBadge(BadgeSelectorResponse profile) {
        Object items = ((BasePagedState) profile).items;
        boolean hasBadgeThing = false;
        if (items != null) {
            Object local = ((GSTModelShape1S0000000) items).A8R(478);
            if (local != null) {
                local = ((GraphQLModel)((GSTModelShape1S0000000) local)).A4K(-1910420479, GSTModelShape1S0000000.class, 1922279917);
                hasBadgeThing = false;
                if (local != null) {
                    hasBadgeThing = true;
                }
            }
        }
        return hasBadgeThing;
    }
}
