/*
 * Builds a share sheet as a column that holds optional draft or menu rows, an optional header, a
 * poll editor that takes the place of two share rows, and one row per share target, all wrapped in
 * a container with rounded top corners. Render reads the props and a state container (keyboard
 * visibility, collapsed flag, poll data, poll-editing flag, mentions accessor), plus experiment
 * flags and helpers fetched through ServiceLocator. The static update methods enqueue state
 * changes by numeric id. Event handlers created during render carry an id and parameters and come
 * back through Ak4, where a touch marks the keyboard visible, a row click runs the share, and the
 * toggle row flips the collapsed flag. A0n seeds the first state, A13 copies state between
 * containers, and A1L gives each copy its own container.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import android.view.MotionEvent;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.PaintDrawable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class SharesheetComponent extends Component {
    /**
     * Target types that stay visible while the sheet is collapsed, used when the extended list is
     * not selected by its flag in render.
     */
    public static final ImmutableList baseRowTypes = ImmutableList.of(0, 1, 2);
    /**
     * Same as the base list with type 6 added, so a type 6 row also stays visible while the sheet
     * is collapsed.
     */
    public static final ImmutableList extendedRowTypes = ImmutableList.of(0, 1, 2, 6);

    @Comparable(type = 13)
    public MessageDraftViewModel messageDraftViewModel;
    @Comparable(type = 13)
    public SharesheetProps props;
    @Comparable(type = 13)
    public String queryText;
    @Comparable(type = 14)
    public SharesheetState sharesheetState;
    /**
     * Defaults to true, so the poll editor is considered unless a caller turns it off; render
     * still needs both a type 0 and a type 1 request with handlers.
     */
    @Comparable(type = 3)
    public boolean pollEnabled = true;
    @Comparable(type = 13)
    public PollSharesheetListener pollEventListener;
    @Comparable(type = 3)
    public boolean shouldShowSharing;
    @Comparable(type = 3)
    public boolean showFooter;
    @Comparable(type = 13)
    public TextWatcher textWatcher;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public PostListener postListener;
    @Comparable(type = 3)
    public boolean showDestinationRow;
    @Comparable(type = 3)
    public boolean showChooseFriendsNux;
    @Comparable(type = 3)
    public boolean showActionButtons;
    /**
     * Backs every ServiceLocator.getScoped lookup in this class; those calls use first arguments 0
     * through 9.
     */
    public ScopeSnapshot scopedContext;

    public final boolean A1C() {
        return true;
    }

    /**
     * Each instance starts with a new state container; A0n fills it before the first render.
     */
    public SharesheetComponent(Context context) {
        super(SharesheetComponent.class.getSimpleName());
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The size passed here covers the ten slot indexes the getScoped calls use.
        this.scopedContext = new ScopeSnapshot(10, serviceLocator);
        this.sharesheetState = new SharesheetState();
    }

    /**
     * Enqueued with update id 2 only when c.A04 is non-null; otherwise the call does nothing.
     */
    public static void updatePollData(ComponentContext c, ComposerPollData pollData) {
        Component component = c.A04;
        if (component != null) {
            c.A0F(new StateUpdate(2, pollData), "updateState:SharesheetComponent.updatePollData");
        }
    }

    /**
     * Uses update id Integer.MIN_VALUE and is enqueued through c.A0D with no label, unlike the
     * other updaters that go through c.A0F.
     */
    public static void dispatchKeyboardVisible(ComponentContext c, boolean isKeyboardVisible) {
        Component component = c.A04;
        if (component != null) {
            c.A0D(new StateUpdate(Integer.MIN_VALUE, isKeyboardVisible));
        }
    }

    /**
     * Update id 0; the touch handler calls this right after dispatchKeyboardVisible with the same
     * value.
     */
    public static void updateKeyboardVisible(ComponentContext c, boolean isKeyboardVisible) {
        Component component = c.A04;
        if (component != null) {
            c.A0F(new StateUpdate(0, isKeyboardVisible), "updateState:SharesheetComponent.updateKeyboardVisible");
        }
    }

    /**
     * Update id 3 carries both the editing flag and the poll data in one update.
     */
    public static void updateShouldShowPollEditingUI(ComponentContext c, boolean showPollEditingUI, ComposerPollData pollData) {
        Component component = c.A04;
        if (component != null) {
            c.A0F(new StateUpdate(3, showPollEditingUI, pollData), "updateState:SharesheetComponent.updateShouldShowPollEditingUIWithPollData");
        }
    }

    /**
     * Render: reads props and state into locals, builds the content column row by row, then wraps
     * it in an outer container that carries the background and top margin.
     */
    public final Component A0a(ComponentContext c) {
        SharesheetProps props = this.props;
        String queryText = this.queryText;
        TextWatcher textWatcher = this.textWatcher;
        PollSharesheetListener pollEventListener = this.pollEventListener;
        boolean pollEnabled = this.pollEnabled;
        boolean shouldShowSharing = this.shouldShowSharing;
        boolean showFooter = this.showFooter;
        MessageDraftViewModel messageDraftViewModel2 = this.messageDraftViewModel;
        // Helpers are fetched by slot index from the scoped snapshot on each render; the click
        // handler in Ak4 fetches the same slots again.
        ShareMenuBuilder shareMenuBuilder = (ShareMenuBuilder) ServiceLocator.getScoped(7, 10278, this.scopedContext);
        PollActionHandler pollActionHandler = (PollActionHandler) ServiceLocator.getScoped(4, 10215, this.scopedContext);
        ReshareFunnelLogger reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getScoped(9, 10221, this.scopedContext);
        ReshareConfig reshareConfig = (ReshareConfig) ServiceLocator.getScoped(1, 10223, this.scopedContext);
        ComposerMentionsHelper composerMentionsHelper = (ComposerMentionsHelper) ServiceLocator.getScoped(5, 25374, this.scopedContext);
        MentionTextHelper mentionTextHelper = (MentionTextHelper) ServiceLocator.getScoped(3, 10256, this.scopedContext);
        NavigationHelper navigationHelper = (NavigationHelper) ServiceLocator.getScoped(6, 8469, this.scopedContext);
        ProfileLinkHelper profileLinkHelper = (ProfileLinkHelper) ServiceLocator.getScoped(8, 10248, this.scopedContext);
        GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getScoped(2, 49377, this.scopedContext);
        // State is read once here, so updates enqueued later in this pass only affect a later
        // render.
        boolean isKeyboardVisible = this.sharesheetState.isKeyboardVisible;
        boolean isSharesheetCollapsed = this.sharesheetState.isSharesheetCollapsed;
        ComposerPollData pollData = this.sharesheetState.pollData;
        boolean shouldShowPollEditingUI = this.sharesheetState.shouldShowPollEditingUI;
        MentionsViewAccessor mentionsViewAccessor = this.sharesheetState.mentionsViewAccessor;
        Component headerComponent = null;
        // Keep the poll data in sync with the poll id of the current props
        if (pollData != null && props.pollId != pollData.pollId) {
            // The copy takes the new poll id and resets its timestamp to 0; this pass still
            // renders with the old pollData read above.
            PollDataBuilder pollDataBuilder = new PollDataBuilder(pollData);
            pollDataBuilder.timestamp = 0L;
            pollDataBuilder.pollId = props.pollId;
            updatePollData(c, new ComposerPollData(pollDataBuilder));
        }
        // The list order decides the row order of the sheet; the loop below walks it once in that
        // order.
        List menuItems = shareMenuBuilder.getMenuItems(props.feedProps, c.A09, null, props.composerTarget, false);
        ComponentBuilderCBuilderShape0_0S0300000 pollEditorComponentBuilder = null;
        // Each scan stops at the first match: the first type 0 request and the first type 1
        // request.
        if (pollEnabled) {
            Iterator it = menuItems.iterator();
            ShareRequest pollShareRequest = null;
            while (true) {
                if (it.hasNext()) {
                    ShareRequest shareRequest = (ShareRequest) it.next();
                    if (shareRequest.target.type == 0) {
                        pollShareRequest = shareRequest;
                        break;
                    }
                } else {
                    break;
                }
            }
            Iterator it2 = menuItems.iterator();
            ShareRequest collageShareRequest = null;
            while (true) {
                if (it2.hasNext()) {
                    ShareRequest shareRequest2 = (ShareRequest) it2.next();
                    if (shareRequest2.target.type == 1) {
                        collageShareRequest = shareRequest2;
                        break;
                    }
                } else {
                    break;
                }
            }
            // The poll editor is built only when both requests exist and both have a handler;
            // otherwise those two types are rendered as plain rows below.
            if (!(pollShareRequest == null || pollShareRequest.handler == null || collageShareRequest == null || collageShareRequest.handler == null)) {
                pollEditorComponentBuilder = PollEditorComponent.create(c);
                ((PollEditorComponent) pollEditorComponentBuilder.A00).sharesheetProps = props;
                ((BitSet) pollEditorComponentBuilder.A02).set(2);
                PollEditorComponent pollEditor = (PollEditorComponent) pollEditorComponentBuilder.A00;
                pollEditor.keyboardVisible = isKeyboardVisible;
                pollEditor.queryText = queryText;
                ((BitSet) pollEditorComponentBuilder.A02).set(1);
                ((PollEditorComponent) pollEditorComponentBuilder.A00).pollData = pollData;
                // Touches on the editor come back to Ak4 under this id with c as the only
                // parameter.
                EventHandler touchHandler = Component.A0S(c, -1806852260, new Object[]{c});
                PollEditorComponent pollEditor2 = (PollEditorComponent) pollEditorComponentBuilder.A00;
                pollEditor2.touchHandler = touchHandler;
                pollEditor2.textWatcher = textWatcher;
                GraphQLStory story = (GraphQLStory) props.feedProps.story;
                // The story is cast from feedProps without a null check, so feedProps must be
                // non-null when the editor is built.
                pollEditor2.actionCallback = new PollActionCallback(pollActionHandler, story, c, reshareFunnelLogger);
                pollEditor2.editingCallback = new PollEditingCallback(pollData, c, pollEventListener);
                pollEditor2.showEditingUi = shouldShowPollEditingUI;
                pollEditor2.mentionsViewAccessor = mentionsViewAccessor;
                ((BitSet) pollEditorComponentBuilder.A02).set(0);
                ((PollEditorComponent) pollEditorComponentBuilder.A00).messageDraftViewModel = messageDraftViewModel2;
                pollEditorComponentBuilder.A0X(2131099846);
            }
        }
        // The main column; every row, divider and the poll container are added to it.
        FlexBoxBuilder flexBoxColumn = ContainerFactory.create(c);
        Component editButton = null;
        FeedProps feedProps = props.feedProps;
        // The draft and menu rows appear only with a story, a hidden keyboard, and a feed item
        // that FeedItemUtils.isStereo rejects.
        if (feedProps != null && feedProps.story != null && !isKeyboardVisible && !FeedItemUtils.isStereo(feedProps)) {
            boolean hasSharedStory = ((GraphQLStory) feedProps.story).getSharedStory() != null;
            boolean isSpecialAttachment = AttachmentUtil2.isSpecialAttachment((GraphQLStory) feedProps.story);
            // Under this flag the draft row goes first; buildDraftComponent returns null when
            // there is no view model, so editButton can be null here.
            if (((ExperimentConfig) reshareConfig.qe).getBoolean(283695476050895L)) {
                editButton = buildDraftComponent(c, feedProps, isSpecialAttachment, reshareConfig, messageDraftViewModel2);
                flexBoxColumn.addChildNode(editButton);
            }
            // The second group needs a story that wraps a shared story or has a special
            // attachment.
            if (hasSharedStory || isSpecialAttachment) {
                if (((ExperimentConfig) reshareConfig.qe).getBoolean(283695475919821L)) {
                    boolean hasSharedStory2 = ((GraphQLStory) feedProps.story).getSharedStory() != null;
                    GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedProps.story);
                    // With no actor the menu row is not built and editButton becomes null, which
                    // changes the background colour chosen at the end.
                    if (actor == null) {
                        editButton = null;
                    } else {
                        MenuComponent menuComponent;
                        if (hasSharedStory2) {
                            menuComponent = new MenuComponent(c.A09);
                            editButton = menuComponent;
                            Component scopeComponent = c.A04;
                            if (scopeComponent != null) {
                                editButton.A08 = scopeComponent.A06;
                            }
                            menuComponent.feedProps = feedProps;
                            // A shared story gives a formatted title with the actor's display
                            // name; the other branch uses a fixed string resource.
                            menuComponent.title = c.A0C(2131831783, new Object[]{actor.getDisplayName()});
                        } else {
                            menuComponent = new MenuComponent(c.A09);
                            editButton = menuComponent;
                            ResourceResolver resourceLookup = c.A0B;
                            Component scopeComponent = c.A04;
                            if (scopeComponent != null) {
                                editButton.A08 = scopeComponent.A06;
                            }
                            menuComponent.feedProps = feedProps;
                            menuComponent.title = resourceLookup.getString(2131829717);
                        }
                    }
                    flexBoxColumn.addChildNode(editButton);
                }
                // A later draft row under this flag replaces editButton, so the last row built
                // decides the background colour.
                if (((ExperimentConfig) reshareConfig.qe).getBoolean(283695475985358L)) {
                    editButton = buildDraftComponent(c, feedProps, isSpecialAttachment, reshareConfig, messageDraftViewModel2);
                    flexBoxColumn.addChildNode(editButton);
                }
            }
        }
        Object sharesheetHeader;
        // The header is shown only with the footer flag on and the keyboard hidden;
        // sharesheetHeader is just a non-null marker for that case.
        if (showFooter && !isKeyboardVisible) {
            sharesheetHeader = new Object();
            headerComponent = new SharesheetHeaderComponent(c.A09);
            Component scopeComponent = c.A04;
            if (scopeComponent != null) {
                headerComponent.A08 = scopeComponent.A06;
            }
        } else {
            sharesheetHeader = null;
        }
        if (sharesheetHeader != null) {
            flexBoxColumn.attachChildNode(headerComponent);
        }
        // Sum of measured row heights; it sets the sheet anchor and the poll editor's minimum
        // height when the keyboard is up.
        int totalHeight = 0;
        boolean shouldShowMainContent = true;
        // With the keyboard up a flag decides whether rows are added at all; when they are not,
        // they are still measured into totalHeight.
        if (isKeyboardVisible) {
            shouldShowMainContent = ((ExperimentConfig) reshareConfig.qe).getBoolean(283708359969749L);
        }
        FlexBoxBuilder flexBoxColumn2 = null;
        // The flag value is truncated to int and used as the top and bottom margin of every button
        // row.
        int verticalMargin = (int) ((ExperimentConfig) reshareConfig.qe).getDouble(565170451776548L);
        boolean hasAddedExtra = false;
        for (ShareRequest shareRequest3 : (List<ShareRequest>) menuItems) {
            // These rules apply only when the poll editor exists; without it, type 0 and type 1
            // requests become ordinary rows.
            if (pollEditorComponentBuilder != null) {
                int targetType = shareRequest3.target.type;
                // The poll row's request is represented by the poll editor, so it gets no row of
                // its own.
                if (targetType == 0) {
                    continue;
                }
                // The collage request becomes an empty container that receives the poll editor
                // after the loop; the divider sits above it when shouldShowSharing is true and
                // below it otherwise, and is null when main content is hidden.
                if (targetType == 1) {
                    flexBoxColumn2 = ContainerFactory.create(c);
                    ComponentBuilderCBuilderShape0_0S0300000 shareableContentDivider = null;
                    if (shouldShowMainContent) {
                        shareableContentDivider = buildDivider(c);
                    }
                    ((LayoutBuilder2) flexBoxColumn).addChild(shouldShowSharing ? shareableContentDivider : null);
                    ((LayoutBuilder2) flexBoxColumn).addChild(flexBoxColumn2);
                    ((LayoutBuilder2) flexBoxColumn).addChild(shouldShowSharing ? null : shareableContentDivider);
                    continue;
                }
                // With the keyboard hidden and poll data present, the remaining rows are kept only
                // if the poll config flag allows them; with the keyboard up they are always kept.
                if (!isKeyboardVisible) {
                    boolean shouldAddPollRow = true;
                    if (pollData != null) {
                        shouldAddPollRow = ((ExperimentConfig) pollActionHandler.config).getBoolean(291361991829954L);
                    }
                    if (!shouldAddPollRow) {
                        continue;
                    }
                }
            }
            // Collapsing applies only under the first flag, and only to rows whose type is missing
            // from the visible list; for example with types 0, 1, 2, 5 and 6 and the extended
            // list, 5 triggers the toggle and is hidden while collapsed, while 6 stays shown.
            if (((ExperimentConfig) reshareConfig.qe).getBoolean(283708359707603L)
                    && !(((ExperimentConfig) reshareConfig.qe).getBoolean(283708360428506L) ? extendedRowTypes : baseRowTypes).contains(shareRequest3.target.type)) {
                // A single expand/collapse row is shown before the first row that is not always visible
                if (!hasAddedExtra) {
                    ComponentBuilderCBuilderShape0_0S0100000 extendedShareComponent = Button.create(c);
                    Resources resources = c.A02();
                    // The label source and the icon below both depend on the collapsed flag, so
                    // the row shows the action it will perform.
                    extendedShareComponent.A1m(isSharesheetCollapsed ? ((ExperimentConfig) reshareConfig.qe).getStringOrResource(1153768162920104217L, 2131824390, resources)
                            : ((ExperimentConfig) reshareConfig.qe).getStringOrResource(1153768162920169754L, 2131822467, resources), 3);
                    // Clicks return to Ak4 under this id, which flips the collapsed state.
                    extendedShareComponent.A04(Component.A0S(c, 807300317, new Object[]{c}));
                    extendedShareComponent.A1F(YogaEdge.VERTICAL, verticalMargin);
                    ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(c);
                    int iconRes = 2131232104;
                    if (isSharesheetCollapsed) {
                        iconRes = 2131232067;
                    }
                    iconBuilder.A29(iconRes, 19);
                    iconBuilder.A1D(YogaEdge.END, 15.0F);
                    extendedShareComponent.A1j(iconBuilder, 0);
                    extendedShareComponent.A0G(0.0F);
                    // Under this flag the toggle row also gets the same icon resource and value-4
                    // attribute that share rows set with A1e.
                    if (((ExperimentConfig) reshareConfig.qe).getBoolean(283708359773140L)) {
                        extendedShareComponent.A1e(2131232415, 14);
                        extendedShareComponent.A1e(4, 15);
                    }
                    Component extendedShareableContent = (Button) extendedShareComponent.A00;
                    hasAddedExtra = true;
                    // When main content is hidden the toggle is only measured so that its height
                    // still counts toward totalHeight.
                    if (shouldShowMainContent) {
                        ((LayoutBuilder2) flexBoxColumn).addChild(buildDivider(c));
                        flexBoxColumn.addChildNode(extendedShareableContent);
                    } else {
                        MeasuredSize size = new MeasuredSize();
                        extendedShareableContent.measure(c, 0, 0, size);
                        totalHeight += size.height;
                    }
                }
                // Hidden rows are skipped before measuring, so they add nothing to totalHeight.
                if (isSharesheetCollapsed) {
                    continue;
                }
            }
            Component rowComponent;
            // Type 2 becomes an inline poll options list under this flag; otherwise it is a plain
            // button row with a test key.
            if (shareRequest3.target.type == 2 && ((ExperimentConfig) reshareConfig.qe).getBoolean(283708360100823L)) {
                PollOptionsComponent pollOptionsComponent = new PollOptionsComponent(c.A09);
                rowComponent = pollOptionsComponent;
                Component scopeComponent = c.A04;
                if (scopeComponent != null) {
                    rowComponent.A08 = scopeComponent.A06;
                }
                pollOptionsComponent.sessionId = shareRequest3.subtitle;
                PollOptions pollOptions = props.pollOptions;
                // Options keep their position as index; for two options the items are indexes 0
                // and 1, then the add item at 2, and with no options only the add item at 0.
                ImmutableList.Builder builderPollOptions = new ImmutableList.Builder();
                int optionIndex;
                if (pollOptions != null) {
                    Iterator optionIterator = pollOptions.iterator();
                    optionIndex = 0;
                    while (optionIterator.hasNext()) {
                        PollOption3 pollOption = (PollOption3) optionIterator.next();
                        builderPollOptions.add(new PollOptionItem(pollOption, VisibilityState2.OPTION, optionIndex));
                        optionIndex++;
                    }
                } else {
                    optionIndex = 0;
                }
                builderPollOptions.add(new PollOptionItem(null, VisibilityState2.ADD, optionIndex));
                pollOptionsComponent.items = builderPollOptions.build();
                // Uses the same click id as plain rows, with this request as the second parameter.
                pollOptionsComponent.addOptionHandler = Component.A0S(c, 343941460, new Object[]{c, shareRequest3});
                Drawable theme = BackgroundDrawables.fromColorRes(c.A09, 2131099846);
                CommonProps layoutAttributes = Component.A0G(rowComponent);
                layoutAttributes.background(theme);
                layoutAttributes.flexShrink(0.0F);
                // Option clicks get the same helpers and request that the share path in Ak4 uses.
                pollOptionsComponent.optionClickHandler = new PollOptionClickHandler(props, queryText, shareMenuBuilder, composerMentionsHelper, mentionTextHelper, reshareFunnelLogger, navigationHelper, profileLinkHelper, shareRequest3, mentionsViewAccessor, gatekeeperStore);
            } else {
                // Plain row: the request's icon and subtitle, a click routed to Ak4 with this
                // request, the vertical margin from the flag, and the Button widget class name.
                ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = Button.create(c);
                buttonBuilder.A1e(shareRequest3.target.iconRes, 14);
                buttonBuilder.A1e(4, 15);
                buttonBuilder.A1m(shareRequest3.subtitle, 3);
                buttonBuilder.A04(Component.A0S(c, 343941460, new Object[]{c, shareRequest3}));
                buttonBuilder.A05(shareRequest3.subtitle);
                buttonBuilder.A1F(YogaEdge.VERTICAL, verticalMargin);
                buttonBuilder.A1V("android.widget.Button");
                buttonBuilder.A0G(0.0F);
                // A non-empty sourceId is set as a second text slot, slot 0, next to the subtitle
                // in slot 3.
                if (!StringUtil.isNullOrEmpty(shareRequest3.sourceId)) {
                    buttonBuilder.A1m(shareRequest3.sourceId, 0);
                }
                if (shareRequest3.target.type == 2) {
                    buttonBuilder.setTestKey("sam_education_tag");
                }
                rowComponent = (Button) buttonBuilder.A00;
            }
            // Rows are measured with zero width and height specs when they are hidden or when the
            // anchor flag is on, since the anchor math below needs their heights.
            if (!shouldShowMainContent || ((ExperimentConfig) reshareConfig.qe).getBoolean(283695474805702L)) {
                MeasuredSize size = new MeasuredSize();
                rowComponent.measure(c, 0, 0, size);
                totalHeight += size.height;
            }
            if (shouldShowMainContent) {
                flexBoxColumn.addChildNode(rowComponent);
            }
        }
        SheetScrollController scrollController = props.scrollController;
        // Sheet sizing needs both a scroll controller and a poll editor.
        if (!(scrollController == null || pollEditorComponentBuilder == null)) {
            if (!isKeyboardVisible && ((ExperimentConfig) reshareConfig.qe).getBoolean(283695474805702L)) {
                // The editor must have all three required bits set before it is measured.
                LayoutBuilder.checkArgs(3, (BitSet) pollEditorComponentBuilder.A02, (String[]) pollEditorComponentBuilder.A01);
                Component pollEditorComponent = (PollEditorComponent) pollEditorComponentBuilder.A00;
                MeasuredSize size = new MeasuredSize();
                pollEditorComponent.measure(c, 0, 0, size);
                int optionsHeight = size.height;
                int maxRows = (int) ((ExperimentConfig) reshareConfig.qe).getDouble(565170451579939L);
                // The row count leaves out type 0 and type 1 requests, which the poll editor
                // stands for.
                int numRows = menuItems.size();
                for (ShareRequest shareRequest : (List<ShareRequest>) menuItems) {
                    int targetType = shareRequest.target.type;
                    if (targetType != 0 && targetType != 1) {
                        continue;
                    }
                    numRows--;
                }
                // Anchor the sheet so that maxRows and a half rows are visible below the poll editor
                int anchorHeight;
                // A maxRows of -1 turns anchoring off; for example totalHeight 600, 6 rows,
                // maxRows 3 and an editor height of 200 give round(100 × 3.5 + 200) = 550.
                if (numRows > maxRows + 1 && maxRows != -1) {
                    anchorHeight = Math.round((float) totalHeight / numRows * (maxRows + 0.5F) + optionsHeight);
                } else {
                    anchorHeight = -1;
                }
                if (anchorHeight != -1) {
                    scrollController.updateAnchorHeight(anchorHeight);
                }
            } else if (isKeyboardVisible && ((ExperimentConfig) reshareConfig.qe).getBoolean(283695474805702L)) {
                // With the keyboard up, a resize is posted to the fragment's handler only while
                // its dialog exists.
                ReshareBottomSheetFragment reshareBottomSheetFragment = scrollController.fragment;
                if (reshareBottomSheetFragment.dialog != null) {
                    reshareBottomSheetFragment.noCachedPrivacyOptionHandler.post(new SheetResizeRunnable(reshareBottomSheetFragment, DialogAnimation.DEFAULT));
                }
            }
        }
        // Under this flag a divider and an empty spacer close the column.
        if (((ExperimentConfig) reshareConfig.qe).getBoolean(288037687205689L)) {
            ((LayoutBuilder2) flexBoxColumn).addChild(buildDivider(c));
            Component spacerComponent = new EmptyComponent();
            Component component2 = c.A04;
            if (component2 != null) {
                spacerComponent.A08 = component2.A06;
            }
            flexBoxColumn.addChildNode(spacerComponent);
        }
        if (!(pollEditorComponentBuilder == null || flexBoxColumn2 == null)) {
            // With the keyboard up the editor's minimum height is totalHeight, or 0 under the
            // flag, so hidden rows can still hold the sheet's height.
            if (isKeyboardVisible) {
                int pollEditorMinHeight = ((ExperimentConfig) reshareConfig.qe).getBoolean(283695475329995L) ? 0 : totalHeight;
                ((PollEditorComponent) pollEditorComponentBuilder.A00).minHeight = pollEditorMinHeight;
            }
            LayoutBuilder.checkArgs(3, (BitSet) pollEditorComponentBuilder.A02, (String[]) pollEditorComponentBuilder.A01);
            // The editor goes into the container made for the type 1 row, so it appears where that
            // row would have been.
            flexBoxColumn2.attachChildNode((PollEditorComponent) pollEditorComponentBuilder.A00);
        }
        // The colour depends on whether the last draft or menu row built is non-null.
        PaintDrawable background = new PaintDrawable(c.A00(editButton == null ? 2131099846 : 2131100144));
        float roundedCornerRadius = DensityUtil.dpToPx(c.A09, 4.0f);
        // PaintDrawable takes x and y radii for top-left, top-right, bottom-right and bottom-left,
        // so only the top two corners are rounded, by 4dp.
        background.setCornerRadii(new float[]{roundedCornerRadius, roundedCornerRadius, roundedCornerRadius, roundedCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f});
        FlexBoxBuilder flexBoxColumn3 = ContainerFactory.create(c);
        ((LayoutBuilder) flexBoxColumn3).setBackground(background);
        ((LayoutBuilder) flexBoxColumn3).setMargin(YogaEdge.TOP, (float) 4);
        flexBoxColumn3.attachChild(flexBoxColumn);
        return flexBoxColumn3.node;
    }

    /**
     * Seeds the first state: keyboard hidden, collapsed per the collapse flag, no poll data, and a
     * new mentions accessor; the poll-editing flag is not set here.
     */
    public final void A0n(ComponentContext c) {
        StateValue keyboardVisibleState = new StateValue();
        StateValue collapsedState = new StateValue();
        StateValue pollDataState = new StateValue();
        StateValue mentionsState = new StateValue();
        SharesheetProps props = this.props;
        ReshareConfig reshareConfig = (ReshareConfig) ServiceLocator.getScoped(1, 10223, this.scopedContext);
        ReshareFunnelLogger reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getScoped(9, 10221, this.scopedContext);
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) ServiceLocator.getScoped(0, 17994, this.scopedContext);
        keyboardVisibleState.A00(false);
        // The sheet starts collapsed exactly when the collapse feature is on, so extra rows begin
        // hidden.
        collapsedState.A00(((ExperimentConfig) reshareConfig.qe).getBoolean(283708359707603L));
        pollDataState.A00(null);
        mentionsState.A00(new MentionsViewAccessor());
        PollRowClickHandler pollRowClickHandler = new PollRowClickHandler(reshareFunnelLogger, c);
        AttachmentInfo attachmentInfo = props.attachmentInfo;
        // Work for the attachment is posted to the main thread and runs later, not during this
        // call.
        if (attachmentInfo != null) {
            mainThreadExecutor.post(new PollSubscriber(attachmentInfo, pollRowClickHandler));
        }
        // Only non-null values are copied, so the null poll data leaves sharesheetState.pollData
        // as it was.
        Object keyboardVisibleValue = keyboardVisibleState.A00;
        if (keyboardVisibleValue != null) {
            this.sharesheetState.isKeyboardVisible = (Boolean) keyboardVisibleValue;
        }
        Object collapsedValue = collapsedState.A00;
        if (collapsedValue != null) {
            this.sharesheetState.isSharesheetCollapsed = (Boolean) collapsedValue;
        }
        Object pollDataValue = pollDataState.A00;
        if (pollDataValue != null) {
            this.sharesheetState.pollData = (ComposerPollData) pollDataValue;
        }
        Object mentionsValue = mentionsState.A00;
        if (mentionsValue != null) {
            this.sharesheetState.mentionsViewAccessor = (MentionsViewAccessor) mentionsValue;
        }
    }

    /**
     * Copies all five state fields; the toggle handler in Ak4 uses it to build the state it then
     * changes.
     */
    public final void A13(StateContainer src, StateContainer dst) {
        SharesheetState src2 = (SharesheetState) src;
        SharesheetState dst2 = (SharesheetState) dst;
        dst2.isKeyboardVisible = src2.isKeyboardVisible;
        dst2.isSharesheetCollapsed = src2.isSharesheetCollapsed;
        dst2.mentionsViewAccessor = src2.mentionsViewAccessor;
        dst2.pollData = src2.pollData;
        dst2.shouldShowPollEditingUI = src2.shouldShowPollEditingUI;
    }

    @Override
    public final Component A1L() {
        // The copy gets a new container so it does not share sharesheetState with this instance.
        SharesheetComponent newInstance = (SharesheetComponent) super.A1L();
        newInstance.sharesheetState = new SharesheetState();
        return newInstance;
    }

    public final StateContainer A1O() {
        return this.sharesheetState;
    }

    /**
     * Routes events by handler id to the handlers created in render; ids not matched return null.
     */
    public final Object Ak4(EventHandler eventHandler, Object eventWrapper) {
        switch (eventHandler.A01) {
            case -1806852260: {
                TouchEvent touchEvent2 = (TouchEvent) eventWrapper;
                ComponentContext c2 = (ComponentContext) eventHandler.A02[0];
                // A touch release on a device without a hardware
                // keyboard marks the soft keyboard visible through both update paths.
                if (touchEvent2.motionEvent.getAction() == MotionEvent.ACTION_UP && c2.A02().getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS) {
                    dispatchKeyboardVisible(c2, true);
                    updateKeyboardVisible(c2, true);
                }
                // Returns false whatever the action or keyboard type.
                return false;
            }
            case -1048037474:
                // Error events go to Component.A0U with the context from the handler's first
                // parameter.
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) eventWrapper);
                return null;
            case 343941460: {
                View view = ((ClickEvent) eventWrapper).view;
                ShareRequest shareRequest = (ShareRequest) eventHandler.A02[1];
                // Props and query text come from the component stored in the handler, not from
                // this instance.
                SharesheetComponent sharesheetComponent = (SharesheetComponent) eventHandler.A00;
                SharesheetProps props = sharesheetComponent.props;
                String queryText = sharesheetComponent.queryText;
                ShareMenuBuilder shareMenuBuilder = (ShareMenuBuilder) ServiceLocator.getScoped(7, 10278, this.scopedContext);
                ComposerMentionsHelper composerMentionsHelper = (ComposerMentionsHelper) ServiceLocator.getScoped(5, 25374, this.scopedContext);
                MentionTextHelper mentionTextHelper = (MentionTextHelper) ServiceLocator.getScoped(3, 10256, this.scopedContext);
                ReshareFunnelLogger reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getScoped(9, 10221, this.scopedContext);
                NavigationHelper navigationHelper = (NavigationHelper) ServiceLocator.getScoped(6, 8469, this.scopedContext);
                ProfileLinkHelper profileLinkHelper = (ProfileLinkHelper) ServiceLocator.getScoped(8, 10248, this.scopedContext);
                GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getScoped(2, 49377, this.scopedContext);
                MentionsViewAccessor mentionsViewAccessor2 = sharesheetComponent.sharesheetState.mentionsViewAccessor;
                // Mention text is passed only when hasMentionText finds non-empty text; otherwise
                // null goes in its place.
                ShareActionHelper.handleShare(props, queryText, shareMenuBuilder, composerMentionsHelper, mentionTextHelper, reshareFunnelLogger, navigationHelper, profileLinkHelper, view, shareRequest, hasMentionText(mentionsViewAccessor2), null, hasMentionText(mentionsViewAccessor2) ? mentionsViewAccessor2.getHolder().getText() : null, gatekeeperStore);
                return null;
            }
            case 807300317: {
                HasEventDispatcher holder2 = eventHandler.A00;
                ComponentContext c = (ComponentContext) eventHandler.A02[0];
                SharesheetComponent sharesheetComponent2 = (SharesheetComponent) holder2;
                // The current state is copied into a new container and handed to c.A0G before the
                // flag is read from it.
                SharesheetState newState = new SharesheetState();
                sharesheetComponent2.A13(sharesheetComponent2.sharesheetState, newState);
                c.A0G(newState);
                ReshareFunnelLogger reshareFunnelLogger2 = (ReshareFunnelLogger) ServiceLocator.getScoped(9, 10221, this.scopedContext);
                boolean isSharesheetCollapsed = newState.isSharesheetCollapsed;
                boolean isKeyboardVisible = newState.isKeyboardVisible;
                MentionsViewAccessor mentionsViewAccessor3 = newState.mentionsViewAccessor;
                // The logged event names the action being taken: expand when collapsed, collapse
                // otherwise.
                boolean newSharesheetCollapsedState = !isSharesheetCollapsed;
                if (isSharesheetCollapsed) {
                    reshareFunnelLogger2.funnelLogger.logEvent(ReshareFunnelLogger.FUNNEL, "expand_sharesheet");
                } else {
                    reshareFunnelLogger2.funnelLogger.logEvent(ReshareFunnelLogger.FUNNEL, "collapse_sharesheet");
                }
                // Hides the soft keyboard when it is marked visible and the mentions accessor has
                // an edit text.
                if (isKeyboardVisible && mentionsViewAccessor3.editText != null) {
                    KeyboardHelper.hideKeyboard(mentionsViewAccessor3.editText);
                }
                // The collapsed update, id 1, is enqueued only when c.A04 is non-null; otherwise
                // control falls through to return null.
                if (c.A04 != null) {
                    c.A0F(new StateUpdate(1, newSharesheetCollapsedState), "updateState:SharesheetComponent.updateSharesheetCollapsed");
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * True only when the accessor, its holder and non-empty holder text are all present.
     */
    public static boolean hasMentionText(MentionsViewAccessor mentionsViewAccessor) {
        return (mentionsViewAccessor == null || mentionsViewAccessor.getHolder() == null || Strings.isNullOrEmpty(mentionsViewAccessor.getHolder().getText())) ? false : true;
    }

    /**
     * Returns null without a view model; otherwise the draft row is enabled only when the story
     * has special privacy, the flag is on, and showDraftComponent is true.
     */
    private static Component buildDraftComponent(ComponentContext c, FeedProps feedProps, boolean showDraftComponent, ReshareConfig reshareConfig, MessageDraftViewModel messageDraftViewModel) {
        if (messageDraftViewModel == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 draftBuilder = DraftComponent.create(c);
        draftBuilder.A0X(2131100144);
        ((DraftComponent) draftBuilder.A00).messageDraftViewModel = messageDraftViewModel;
        ((BitSet) draftBuilder.A02).set(2);
        ((DraftComponent) draftBuilder.A00).backgroundColorRes = 2131100144;
        ((BitSet) draftBuilder.A02).set(0);
        // Both checks throw when feedProps or the story's privacy scope is null.
        Preconditions.checkNotNull(feedProps);
        GraphQLPrivacyScope privacyScope = ((GraphQLStory) feedProps.story).getPrivacyScope();
        Preconditions.checkNotNull(privacyScope);
        boolean enabled = false;
        if (PrivacyOptionMapper.isSpecialPrivacy(privacyScope) && ((ExperimentConfig) reshareConfig.qe).getBoolean(283695476116432L)) {
            enabled = showDraftComponent;
        }
        DraftComponent draftComponent = (DraftComponent) draftBuilder.A00;
        draftComponent.enabled = enabled;
        // Bit 1 marks the enabled and hidden values as set, completing the three bits checkArgs
        // expects.
        draftComponent.hidden = false;
        ((BitSet) draftBuilder.A02).set(1);
        draftBuilder.A0G(0.0F);
        LayoutBuilder.checkArgs(3, (BitSet) draftBuilder.A02, (String[]) draftBuilder.A01);
        return (DraftComponent) draftBuilder.A00;
    }

    /**
     * Returns the builder unbuilt, so callers can add it with addChild or change it first.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 buildDivider(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerBuilder.create(c);
        dividerBuilder.A29(2130969405, 10);
        dividerBuilder.A28(0.5F, 27);
        dividerBuilder.A29(0, 33);
        dividerBuilder.A0G(0.0F);
        return dividerBuilder;
    }
}
