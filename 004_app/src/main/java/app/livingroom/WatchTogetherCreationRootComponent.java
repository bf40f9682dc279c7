/*
 * Litho component that lays out the watch-together creation sheet and handles its events.
 * onCreateLayout reads the props and the WatchTogetherCreationState to build a white root
 * container with a gray title header, an invite list supplied by the CreationStore, and a footer
 * row. That row holds a spinner when posting, a face pile of invitee photos and a submit button.
 * Child events come back through handleStateAction, which turns post, privacy and invite changes
 * into numbered state updates applied by the state container. The submit click builds an intent
 * from props and state, logs analytics, launches the intent and dismisses the dialog from the
 * dialog holder.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class WatchTogetherCreationRootComponent extends Component {
    /**
     * Shared caller context set on every face pile built here.
     */
    public static final CallerContext callerContext = CallerContext.A0A("WatchTogetherCreationRootComponentSpec");
    /**
     * Shared item decoration given to the invite list.
     */
    public static final AbstractItemDecoration noOpListener = new NoOpActionListener();
    /**
     * Scope snapshot over the context's service locator; the submit branch of handleStateAction
     * resolves the tracker and provider through it.
     */
    public ScopeSnapshot injector;
    @Comparable(type = 13) public String videoId;
    @Comparable(type = 13) public DialogHolder2 dialogHolder;
    @Comparable(type = 13) public CreationStore creationStore;
    /**
     * Created empty in the constructor and in each shallow copy; createInitialState and
     * transferState fill it.
     */
    @Comparable(type = 14) public WatchTogetherCreationState state;

    public WatchTogetherCreationRootComponent(Context context) {
        super("WatchTogetherCreationRootComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
        this.state = new WatchTogetherCreationState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CreationStore store = this.creationStore;
        String videoId = this.videoId;
        WatchTogetherCreationState simulatedState = this.state;
        boolean isCreatingPost = simulatedState.makePost;
        // Photo URLs drive both the face pile and whether the submit button is enabled.
        HashSet photoUrls = simulatedState.invitedUserPhotos;
        // ImmutableSet.copyOf gives the invite field its own copy, so later changes to the state's
        // set do not alter what it received.
        ImmutableSet paramsHelper = ImmutableSet.copyOf(simulatedState.invitedUsers);

        // 1. Root container
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) container).setBackgroundColor(
                ColorResolver2.resolve(componentContext.androidContext, ColorToken.WHITE_FIX_ME));

        // 2. Gray header with title and subtitle
        FlexBoxBuilder dividerContainer = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) dividerContainer).setBackgroundColor(
                ColorResolver2.resolve(componentContext.androidContext, ColorToken.GRAY_100_FIX_ME));
        ((LayoutBuilder2) dividerContainer).setPadding(YogaEdge.VERTICAL, 12.5f);
        ((LayoutBuilder2) dividerContainer).setPadding(YogaEdge.HORIZONTAL, 39.5f);
        // Title and subtitle are both centred and attached to the gray header, with a divider
        // between them.
        ComponentBuilderCBuilderShape0_0S0300000 titleView = TextComponent.create(componentContext, 0, 2132411530);
        titleView.A1B(YogaAlign.A03);
        titleView.A29(2131831272, 58);
        titleView.A2I(Layout.Alignment.ALIGN_CENTER);
        titleView.A2D(FontResolver.resolve(componentContext.androidContext, FontFamily.DEFAULT, 3, null));
        dividerContainer.attachChild(titleView);
        ComponentBuilderCBuilderShape0_0S0300000 topDivider = DividerComponentFactory.create(componentContext);
        topDivider.A29(ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.GRAY_100_FIX_ME), 8);
        // The divider uses the header's own gray, so it separates title and subtitle without a
        // visible line.
        topDivider.A0H(5.0f);
        dividerContainer.attachChild(topDivider);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleView = TextComponent.create(componentContext, 0, 2132411516);
        subtitleView.A1B(YogaAlign.A03);
        subtitleView.A29(2131831271, 58);
        subtitleView.A29(ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.GRAY_55_FIX_ME), 48);
        subtitleView.A2I(Layout.Alignment.ALIGN_CENTER);
        subtitleView.A2D(FontResolver.resolve(componentContext.androidContext, FontFamily.DEFAULT, 1, null));
        dividerContainer.attachChild(subtitleView);
        container.attachChildNode(dividerContainer.node);

        // 3. Divider between sections
        ComponentBuilderCBuilderShape0_0S0300000 middleDivider = DividerComponentFactory.create(componentContext);
        middleDivider.A29(ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.GRAY_75_FIX_ME), 8);
        middleDivider.A0H(1.0f);
        middleDivider.A0U(100.0f);
        middleDivider.A1R(YogaPositionType.A01);
        container.attachChild(middleDivider);

        // 4. Invite selection list
        ColumnBuilder columnBuilder = store.createInviteField(new InviteFieldInput(
                videoId,
                paramsHelper,
                componentContext));

        // Hint text shown with the list
        TextSpecBuilder searchHintSpec = new TextSpecBuilder();
        com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component parentComponent = componentContext.parentComponent;
        // The hint takes the parent component's key only when there is a parent; otherwise its
        // global key keeps its default.
        if (parentComponent != null) {
            searchHintSpec.globalKey = parentComponent.key;
        }
        // 25 dp is converted to pixels through the context's resource resolver, so the gap scales
        // with screen density.
        Component.getCommonProps(searchHintSpec).setMarginPx(YogaEdge.TOP, resourceResolver.dpToPx(25.0f));
        searchHintSpec.text = resourceResolver.getString(2131831266);
        searchHintSpec.alignment = Layout.Alignment.ALIGN_NORMAL;
        // The hint colour is taken from the store rather than from a colour token.
        searchHintSpec.textColor = store.hintColor;
        columnBuilder.setHeader(searchHintSpec);

        // Vertical drags on the list hide the keyboard through CreationScrollListener.
        columnBuilder.builder.scrollListener = new CreationScrollListener(componentContext);
        columnBuilder.setItemDecoration(noOpListener);
        ((LayoutBuilder2) columnBuilder).setFlexGrow(1.0f);
        ((LayoutBuilder2) columnBuilder).setFlexShrink(1.0f);
        // Together with flex grow and shrink, filling width and height lets the list take the room
        // between header and footer.
        columnBuilder.setFillWidth(true);
        columnBuilder.setFillHeight(true);
        columnBuilder.setNestedScrolling(true);
        ((LayoutBuilder2) columnBuilder).setBackgroundColor(ColorResolver2.resolve
                (componentContext.androidContext,
                        ColorToken.WHITE_FIX_ME));
        container.attachChild(columnBuilder);

        // 5. Build the face pile items from the invited users' photos
        String[] facePileProps = null;
        // Props, bit sets and markers start null and are filled only for the parts that get
        // attached: the spinner when posting, the face pile when there are photos.
        FacePileComponent facePile = null;
        BitSet facePileSet = null;
        String[] spinnerProps = null;
        BitSet spinnerSet = null;
        ProgressSpinner progressSpinner = null;
        Object facePileMarker = null;
        // Each photo URL becomes a face-pile item; HashSet iteration means their order is not the
        // order in which users were invited.
        ArrayList<ImageUriItem> inviteImages = new ArrayList<>();
        Iterator uriIterator = photoUrls.iterator();
        while (uriIterator.hasNext()) {
            String next = (String) uriIterator.next();
            inviteImages.add(new ImageUriItem(Uri.parse(next)));
        }

        // The action is disabled only when no post is made and no invitee photo is listed
        boolean actionEnabled = isCreatingPost || !inviteImages.isEmpty();

        // 6. Footer
        FlexBoxBuilder footerContainer = ContainerFactory.create(componentContext);

        ComponentBuilderCBuilderShape0_0S0300000 footerTopDivider = DividerComponentFactory.create(componentContext);
        footerTopDivider.A29(ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.GRAY_85_FIX_ME), 8);
        footerTopDivider.A0H(1.0f);
        footerTopDivider.A0U(100.0f);
        footerTopDivider.A1R(YogaPositionType.A01);
        footerTopDivider.A1O(YogaEdge.TOP, 0);
        footerContainer.attachChild(footerTopDivider);

        // 7. Control row
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        ((LayoutBuilder2) row).setPadding(YogaEdge.VERTICAL, 8.0f);
        ((LayoutBuilder2) row).setPadding(YogaEdge.HORIZONTAL, 12.0f);
        row.applyAlignContent(YogaAlign.A03);

        // Progress spinner (if posting)
        Object spinnerMarker;
        // The spinner is built only while makePost is true, with a 40 dp diameter and a 4 dp end
        // margin, both converted to pixels.
        if (isCreatingPost) {
            spinnerMarker = new Object();
            spinnerProps = new String[]{"diameter"};
            spinnerSet = new BitSet(1);
            progressSpinner = new ProgressSpinner();
            com.facebook.litho.ResourceResolver spinnerResolver = componentContext.resourceResolver;
            Component spinnerParent = componentContext.parentComponent;
            if (spinnerParent != null) {
                progressSpinner.globalKey = spinnerParent.key;
            }
            // Bit 0 records that diameter, entry 0 of spinnerProps, has been set; the check at
            // attach time gets the same count, bits and names.
            spinnerSet.clear();
            progressSpinner.diameter = spinnerResolver.dpToPx(40.0f);
            spinnerSet.set(0);
            int endMargin = spinnerResolver.dpToPx(4.0f);
            Component.getCommonProps(progressSpinner).setMarginPx(YogaEdge.END, endMargin);
        } else {
            spinnerMarker = null;
        }
        // spinnerMarker is non-null exactly when the spinner was built, so its props and bits are
        // never null here.
        if (spinnerMarker != null) {
            LayoutBuilder2.checkArgs(1, spinnerSet, spinnerProps);
            row.attachChildNode(progressSpinner);
        }

        // FacePile
        if (!inviteImages.isEmpty()) {
            // Bits 0 to 3 follow the names array: 0 callerContext, 1 items, 2 size, 3 totalFaces;
            // each set call below must stay paired with its prop.
            facePileMarker = new Object();
            facePileProps = new String[4];
            facePileProps[0] = "callerContext";
            facePileProps[1] = "items";
            facePileProps[2] = "size";
            facePileProps[3] = "totalFaces";
            facePileSet = new BitSet(4);
            facePile = new FacePileComponent();
            Component facePileParent = componentContext.parentComponent;
            if (facePileParent != null) {
                facePile.globalKey = facePileParent.key;
            }
            facePileSet.clear();
            // If the face pile already holds items, the images are appended; otherwise
            // inviteImages becomes its list.
            List existingItems = facePile.items;
            if (existingItems != null && !existingItems.isEmpty()) {
                facePile.items.addAll(inviteImages);
            } else {
                facePile.items = inviteImages;
            }
            facePileSet.set(1);
            // totalFaces equals the number of items, so three photo URLs give three items and a
            // total of 3.
            facePile.totalFaces = inviteImages.size();
            facePileSet.set(3);
            facePile.size = 1;
            facePileSet.set(2);
            facePile.callerContext = callerContext;
            facePileSet.set(0);
        }
        // Attached only when at least one photo URL exists; with makePost false and no photos, the
        // row holds just the spacer and the button.
        if (facePileMarker != null) {
            LayoutBuilder2.checkArgs(4, facePileSet, facePileProps);
            row.attachChildNode(facePile);
        }

        // Spacer
        FlexBoxBuilder spacer = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) spacer).setFlexGrow(1.0f);
        // The growing spacer takes the free width and pushes the submit button to the end of the
        // row.
        row.attachChildNode(spacer.node);

        // Action button
        FlexBoxBuilder actionContainer = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) actionContainer).setClickHandler(
                ComponentUtils.newEventHandler(componentContext, -521337714, new Object[]{componentContext}));
        ((LayoutBuilder2) actionContainer).setEnabled(actionEnabled);
        // The click handler above carries id -521337714 with the context as its only param, which
        // handleStateAction routes to the submit branch; the button is disabled when actionEnabled
        // is false.
        actionContainer.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) actionContainer).setFlexShrink(0.0f);
        FlexBoxBuilder actionBtnContainer = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) actionBtnContainer).setBackgroundRes(2132151062);
        ((LayoutBuilder2) actionBtnContainer).setClipToOutline(true);
        ((LayoutBuilder2) actionBtnContainer).setPadding(YogaEdge.VERTICAL, 10.0f);
        ((LayoutBuilder2) actionBtnContainer).setPadding(YogaEdge.START, 19.5f);
        ((LayoutBuilder2) actionBtnContainer).setPadding(YogaEdge.END, 18.5f);

        ComponentBuilderCBuilderShape0_0S0100000 actionIcon = ButtonComponentBuilder2.create(componentContext);
        actionIcon.A0H(20.0f);
        actionIcon.A0T(20.0f);
        actionIcon.A1e(2131233815, 8);
        actionIcon.A1e(ColorResolver2.resolve(componentContext.androidContext, ColorToken.WHITE_FIX_ME), 3);
        actionIcon.A1h(ImageView.ScaleType.FIT_XY);
        actionBtnContainer.attachChild(actionIcon);
        actionContainer.attachChild(actionBtnContainer);

        // Absolutely positioned overlay spanning the action button
        SpacerComponent2 widthSpacer = new SpacerComponent2();
        com.facebook.litho.ResourceResolver spacerResolver = componentContext.resourceResolver;
        Component spacerParent = componentContext.parentComponent;
        if (spacerParent != null) {
            widthSpacer.globalKey = spacerParent.key;
        }
        widthSpacer.height = -1;
        widthSpacer.width = spacerResolver.dpToPx(20.0f);
        CommonProps marginBuilder = Component.getCommonProps(widthSpacer);
        marginBuilder.setPositionType(YogaPositionType.A01);
        marginBuilder.setPositionPx(YogaEdge.ALL, 0);
        actionContainer.attachChildNode(widthSpacer);
        row.attachChild(actionContainer);

        footerContainer.attachChild(row);
        // The footer is attached last, so the container's children run header, middle divider,
        // invite list, footer.
        container.attachChildNode(footerContainer.node);

        return container.node;
    }

    // State Init
    @Override
    public final void createInitialState(ComponentContext componentContext) {
        // Starts with no post, no invitees and no photos; postPrivacy stays null until a privacy
        // event arrives, and while it is null the submit adds no privacy extras.
        StateHolder5 makePostState = new StateHolderImpl();
        StateHolder5 invitedUsers = new StateHolderImpl();
        StateHolder5 invitedPhotos = new StateHolderImpl();
        makePostState.set(false);
        invitedUsers.set(new HashSet());
        invitedPhotos.set(new HashSet());
        this.state.makePost = (Boolean) makePostState.value;
        this.state.invitedUsers = (HashSet) invitedUsers.value;
        this.state.invitedUserPhotos = (HashSet) invitedPhotos.value;
    }

    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        // Copies references, so both containers hold the same HashSet instances rather than
        // copies.
        WatchTogetherCreationState source = (WatchTogetherCreationState) from;
        WatchTogetherCreationState dest = (WatchTogetherCreationState) to;
        dest.invitedUserPhotos = source.invitedUserPhotos;
        dest.invitedUsers = source.invitedUsers;
        dest.makePost = source.makePost;
        dest.postPrivacy = source.postPrivacy;
    }

    public final boolean isReconcilable() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh, empty state container instead of sharing this one's.
        WatchTogetherCreationRootComponent copy = (WatchTogetherCreationRootComponent) super.makeShallowCopy();
        copy.state = new WatchTogetherCreationState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    public final Object handleStateAction(EventHandler eventHandler, Object event) {
        // Event ids map to update types in WatchTogetherCreationState: -776354695 to type 1
        // (privacy), 1666565771 to type 0 (post flag), 2030673795 to type 2 (invite toggle);
        // -521337714 is the submit click.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are passed, with the context from params[0], to
                // ComponentUtils.handleClick.
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case -776354695:
                PrivacyChangeEvent privacyEvent = (PrivacyChangeEvent) event;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                GraphQLPrivacyOption privacyOption = privacyEvent.option;
                // State is updated only when the context has a parent component; otherwise the
                // privacy change is dropped.
                if (context.parentComponent != null) {
                    context.updateState(new StateUpdate(1, privacyOption),
                            "updateState:WatchTogetherCreationRootComponent.updatePostPrivacyStatus");
                }
                return null;
            case -521337714:
                // Opens the watch party creation and closes the dialog
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext ctx = (ComponentContext) eventHandler.params[0];
                // Props and state come from the component that registered the handler, while the
                // service lookups below use this component's injector.
                WatchTogetherCreationRootComponent comp = (WatchTogetherCreationRootComponent) (Object) holder;

                // Variable extraction
                String vId = comp.videoId;
                DialogHolder2 diaHolder = comp.dialogHolder;
                WatchTogetherCreationState st = comp.state;
                boolean makePost = st.makePost;
                HashSet invites = st.invitedUsers;
                BaseModelWithTree privacy = st.postPrivacy;
                ScopeSnapshot scope = this.injector;

                // The tracker and provider are resolved from the scope; the provider then serves
                // as the injector context for NavigationHelper2.
                StartTimeTracker tracker = (StartTimeTracker) ServiceLocator.getInstance(0, 8682,
                        scope);
                APAProviderShape0S0000000 apaProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(1, 26526,
                        scope);

                ArrayList inviteBundle = null;
                Preconditions4.checkNotNull(diaHolder);
                ArrayList bundle = null;
                // The share-surfaces list is built only when a post was requested, and then holds
                // the single entry POST.
                if (makePost) {
                    ArrayList newList = new ArrayList();
                    newList.add("POST");
                    bundle = newList;
                }

                // Invitees are copied into an ArrayList because putStringArrayListExtra takes one;
                // an empty set leaves inviteBundle null, so no friend_ids extra is added.
                if (invites != null && !invites.isEmpty()) {
                    inviteBundle = new ArrayList(invites);
                }

                try {
                    NavigationHelper2 navHelper = new NavigationHelper2(apaProvider, tracker);
                    Context androidCtx = ctx.androidContext;
                    Preconditions4.checkNotNull(androidCtx);

                    // URI construction
                    UriIntentResolver resolver = (UriIntentResolver) ServiceLocator.getInstance(0, 17378, navHelper.injector);
                    // The template's placeholders are not filled here; the matching values travel
                    // as extras below.
                    Intent intent = resolver.getIntentForUri(androidCtx, "fbinternal://watch_together/create?friend_ids={?friend_ids}&video_id={?video_id}&watch_together=true&origin={?origin}");
                    intent.putExtra("watch_together", true);

                    if (inviteBundle != null && !inviteBundle.isEmpty()) {
                        intent.putStringArrayListExtra("friend_ids", inviteBundle);
                    }
                    if (!StringUtil.isNullOrEmpty(vId)) {
                        intent.putExtra("video_id", vId);
                    }
                    // The privacy id and share surfaces are added only when a post was requested
                    // and a privacy option exists; with makePost true but privacy still null,
                    // neither extra is sent.
                    if (bundle != null && bundle.contains("POST") && privacy != null) {
                        intent.putExtra("create_post_privacy_id", privacy.AHL(3355, 5));
                        intent.putStringArrayListExtra("share_surfaces", bundle);
                    }
                    intent.putExtra("origin", "video_home");
                    intent.putExtra("is_watch_party_creation", true);

                    // Analytics
                    CreationAnalyticsTracker analytics = (CreationAnalyticsTracker) ServiceLocator.getInstance(1, 8680, navHelper.injector);
                    long currentTime = ((Clock5) ServiceLocator.getInstance(0, 17468, navHelper.tracker.injector)).now();
                    // Time spent is clamped at zero: a start of 3000 and a clock of 5000 give
                    // 2000, and a start later than the clock gives 0.
                    long duration = Math.max(0L, currentTime - StartTimeTracker.startTimeMs);

                    // Marks the tracker as submitted, logs the submit step on the funnel, then
                    // ends that funnel.
                    analytics.submitted = true;
                    ((FunnelLogger) ServiceLocator.getInstance(2, 49375, analytics.injector)).logEvent(CreationAnalyticsTracker.FUNNEL_NAME, "social_player_creation_sheet_submitted");
                    ((FunnelLogger) ServiceLocator.getInstance(2, 49375, analytics.injector)).endFunnel(CreationAnalyticsTracker.FUNNEL_NAME);

                    // The living_room event is filled and logged only when sampled.
                    AnalyticsEvent creationEvent = ((AnalyticsLogger4) ServiceLocator.getInstance(1, 33633, analytics.injector)).newEvent("living_room", false);
                    if (creationEvent.isSampled()) {
                        creationEvent.addString("living_room_action", "social_player_creation_sheet_submitted");
                        creationEvent.addString("video_id", vId);
                        creationEvent.addLong("time_spent", duration);
                        creationEvent.log();
                    }
                    ((LivingRoomPerformanceLogger) ServiceLocator.getInstance(0, 9033, analytics.injector)).logEvent((String) null,
                            PlayerSurface.CREATE_SHEET.toString(), false);

                    // The launch comes before the dismiss, so if building, logging or launching
                    // throws, the dialog stays open and the error propagates.
                    AppServices.get().getDispatcher().launch(intent, androidCtx);
                    ((DialogFragmentCompat) diaHolder.dialog).dismiss();
                    return null;

                } catch (Throwable t) {
                    throw t;
                }

            case 1666565771:
                CreatePostEvent postEvent = (CreatePostEvent) event;
                ComponentContext postCtx = (ComponentContext) eventHandler.params[0];
                boolean isEnabled = postEvent.enabled;
                // The post toggle becomes a type 0 update of makePost, again only when a parent
                // exists.
                if (postCtx.parentComponent != null) {
                    postCtx.updateState(new StateUpdate(0, isEnabled), "updateState:WatchTogetherCreationRootComponent.updateCreatePostStatus");
                }
                return null;
            case 2030673795:
                InviteEvent inviteEvent = (InviteEvent) event;
                ComponentContext inviteCtx = (ComponentContext) eventHandler.params[0];
                String id = inviteEvent.userId;
                String url = inviteEvent.photoUrl;
                boolean added = inviteEvent.added;
                // Invite toggles carry the user id, photo URL and added flag, in the order type 2
                // in applyStateUpdate reads them.
                if (inviteCtx.parentComponent != null) {
                    inviteCtx.updateState(new StateUpdate(2, id, url, added), "updateState:WatchTogetherCreationRootComponent.updateUserInviteStatus");
                }
                return null;
            // Unknown handler ids are ignored.
            default:
                return null;
        }
    }
}
