/*
 * Builds one card in a horizontally scrolling list of group suggestions as a Litho component.
 * onCreateLayout copies the props into locals and gets screen metrics and experiment settings from
 * the ScopeSnapshot made in the constructor. It then lays out a column of a title, subtitle and
 * thumbnail row with a dismiss button, a story attachment, an optional highlight line and a join
 * button, and wraps the column in a GroupsDiscoverMultiSuggestionsRow. Each interactive part gets
 * an EventHandler keyed by an integer id, and dispatchOnEvent sends those ids to logging,
 * navigation, join and menu code, reading props from the handler's owning component.
 * ImpressionState carries one AtomicBoolean across layouts through createInitialState and
 * transferState, so the visibility handler logs the impression only once.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupsDiscoverMultiSuggestionsHscrollItemComponent extends Component {
    /**
     * Shared CallerContext passed to every build(...) call in onCreateLayout, so all child
     * components report the same caller.
     */
    public static final CallerContext callerContext = CallerContext.A0A("GroupsTabDiscoverMultiSuggestionsStoriesHscrollItemComponentSpec");
    /**
     * Size given to the dismiss icon in the header row.
     */
    public static final IconScale avatarSize = IconScale.SIZE_24;

    /**
     * Root model for this card: the title, subtitle, thumbnail URI, attachment, highlight, join
     * state and logged group id are all read through it, so most paths assume it is non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps headerProps;

    /**
     * Index of this card; the join handler and every logged event pass it on as the position.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest trackingInfo;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String storyId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionTitle;

    /**
     * When false, no highlight is resolved and the highlight slot passed to the column is null.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHighlight;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;

    /**
     * State container returned by getStateContainer; its hasLoggedImpression flag is set in
     * createInitialState and carried to later layouts by transferState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionState impressionState;
    /**
     * Service scope built in the constructor with 9; the getService calls in this class pass first
     * arguments from 0 to 8.
     */
    public ScopeSnapshot injector;

    /**
     * Needs a Context to look up the Injector; the new ImpressionState has no flag until
     * createInitialState runs.
     */
    public GroupsDiscoverMultiSuggestionsHscrollItemComponent(Context context) {
        super("GroupsTabDiscoverMultiSuggestionsStoriesHscrollItemComponent");
        Injector serviceInjector = Injector.get(context);
        injector = new ScopeSnapshot(9, serviceInjector);
        impressionState = new ImpressionState();
    }

    /**
     * Returns the join state from the nested model, or null when the nested model is missing or
     * has no join state; getNestedModel and A0k run again for the returned value rather than being
     * cached, and a null result is passed on to getStringRes and createButtonHandler.
     */
    private static GraphQLGroupJoinState getJoinState(GSTModelShape1S0000000 storyModel) {
        return NestedModelUtil.getNestedModel(storyModel) != null && GSTModelShape1S0000000.A0k((TreeModel) NestedModelUtil.getNestedModel(storyModel), -133336959, -59056195) != null ? GSTModelShape1S0000000.A0k((TreeModel) NestedModelUtil.getNestedModel(storyModel), -133336959, -59056195) : null;
    }

    /**
     * Turns storyModel into the top-groups-posts edge type: a valid Tree is converted with
     * ModelConverter, and anything else is copied through a tree builder and reinterpreted. It
     * returns null for a null model, and both callers chain AHP() on the result, so they need a
     * non-null storyModel.
     */
    private static GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge toTopGroupsPostsEdge(GSTModelShape1S0000000 storyModel) {
        if (storyModel == null) {
            return null;
        }
        // The instanceof test must come before the cast to Tree; a model that is not a Tree, or is
        // an invalid one, takes the builder path.
        boolean isTree = storyModel instanceof Tree;
        TreeJNI edge;
        if (isTree && ((Tree) storyModel).isValid()) {
            edge = ModelConverter.convert(storyModel, GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
        } else {
            GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
            // Seeds a tree builder from the service factory with storyModel, takes the built model
            // and reinterprets it as the edge type.
            edge = ((GSTModelShape1S0000000) (storyModel != null
                    ? (GSMBuilderShape0S0000000) factory.newTreeBuilder(StringTable.$const$string(143),
                    GSMBuilderShape0S0000000.class, 414837865, storyModel) : null)
                    .getResult(GSTModelShape1S0000000.class, 414837865))
                    .reinterpret(GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
        }
        // The cast through Object lets the TreeJNI value be returned as the edge type.
        return (GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge) (Object) edge;
    }

    /**
     * Builds the column, places it as the content of a GroupsDiscoverMultiSuggestionsRow, and
     * returns that row so that its click and long-press handlers cover the whole card.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 storyModel = this.storyModel;
        FeedProps headerProps = this.headerProps;
        String sectionId = this.sectionId;
        boolean showHighlight = this.showHighlight;
        ScreenMetrics screenMetrics = (ScreenMetrics) Injector.getService(0, 9829, injector);
        DiscoverExperiments discoverExperiments = (DiscoverExperiments) Injector.getService(3, 8776, injector);
        // The wrapper is created before any children so that it can take its ownerGlobalKey from
        // the current scope; with no scope it keeps no owner key.
        GroupsDiscoverMultiSuggestionsRow gysj = new GroupsDiscoverMultiSuggestionsRow(c.androidContext);
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) gysj).ownerGlobalKey = scope.globalKey;
        }
        ColumnBuilder col = Column2.create(c);
        ((ComponentBuilder) col).setWidth(screenMetrics.getWidthPx(c.androidContext));
        FlexLayoutBuilder child = RowFactory.create(c);
        ListCellBuilder cell = new ListCellBuilder(c);
        TitleText title = new TitleText();
        // Uses the nested model's A35 value as the title, or null when the model or the value is
        // missing, and limits it to one line.
        title.setText(NestedModelUtil.getNestedModel(storyModel) != null && GSTModelShape1S0000000.A35((TreeModel) NestedModelUtil.getNestedModel(storyModel)) != null
                ? GSTModelShape1S0000000.A35((TreeModel) NestedModelUtil.getNestedModel(storyModel)) : null);
        title.setMaxLines(1);
        cell.setTitle(title);
        SubtitleText subtitle = new SubtitleText();
        subtitle.setText(GroupSubtitleFormatter.format(NestedModelUtil.getNestedModel(storyModel), false));
        subtitle.setMaxLines(1);
        cell.subtitle = subtitle;
        ProfileImageBuilder image = new ProfileImageBuilder(c);
        String imageUri = null;
        // Reads the cover URI only when both the intermediate model and its string are non-null;
        // otherwise imageUri stays null and the fallback below applies.
        if (NestedModelUtil.getNestedModel(storyModel) != null && GSTModelShape1S0000000.A1U((TreeModel) NestedModelUtil.getNestedModel(storyModel), -133336959, -59056195, 556) != null
                && GSTModelShape1S0000000.A1U((TreeModel) NestedModelUtil.getNestedModel(storyModel), -133336959, -59056195, 556).A8i(538) != null) {
            imageUri = storyModel.A8R(912).A8R(1473).A8R(1604).A8R(556).A8i(538);
        }
        // Falls back to a bundled drawable when the group has no cover photo
        image.uri = !StringUtil.isNullOrEmpty(imageUri) ? Uri.parse(imageUri) : UriParser2.resourceUri(2131234498);
        image.markUriSet();
        // Sets the thumbnail to the NON_ACTOR shape at SIZE_60 before wrapping it in the cell's
        // thumbnail slot.
        ProfileImageBuilder sizedImage = image.setShape(ActorShape.NON_ACTOR).setSize(ImageSize.SIZE_60);
        cell.thumbnail = new ThumbnailSlot(sizedImage);
        // The cell is added to the row before the dismiss button, so the button follows the text
        // and thumbnail.
        child.child(cell.build(callerContext));
        BackgroundComponentBuilder action = ActionComponentFactory.create(c);
        // The dismiss icon is fixed at 40 by 40 with 16 dip padding on every side and no right
        // margin.
        IconBuilderBase icon = new IconBuilder(c).setIcon(ButtonIcon.EXPRESSIVE_CLOSE__ALT_DISMISS_BMP).setStyle(ButtonPlacement.FILLED).setSize(avatarSize).setColor(ColorToken.TERTIARY_ICON);
        icon.setWidth(40.0F);
        icon.setHeight(40.0F);
        icon.paddingDip(YogaEdge.ALL, 16.0F);
        icon.setContentDescription("android.widget.Button");
        icon.setMargin(YogaEdge.RIGHT, 0.0F);
        BackgroundComponentBuilder menuButton = action.setContent(icon.build(callerContext));
        // Clicking the dismiss button fires id 618860028, which opens the context menu in
        // dispatchOnEvent with c as params[0].
        menuButton.clickHandler = ComponentUtils.newEventHandler(c, 618860028, new Object[]{c});
        menuButton.contentDescription = c.getString(2131826446);
        // Wraps the button in a circular themed background before it is added to the row.
        child.child(menuButton.background(ThemeProvider.create(c).withShape(ShapeType.CIRCULAR)).build());
        col.childBuilder(child);
        StoryAttachmentComponent attachment = new StoryAttachmentComponent(c.androidContext);
        Component attachmentScope = c.componentScope;
        if (attachmentScope != null) {
            ((Component) attachment).ownerGlobalKey = attachmentScope.globalKey;
        }
        // Pairs the story with the attachment picked from the converted edge; a null edge would
        // throw here during layout.
        attachment.attachmentHolder = StoryAttachmentHolder.from(storyModel).withAttachment(toTopGroupsPostsEdge(storyModel).AHP().AJB(13));
        attachment.feedProps = headerProps;
        // Tapping the attachment fires id 514034898, which logs a group_story click and passes the
        // story to the story card handler.
        attachment.onStoryClick = ComponentUtils.newEventHandler(c, 514034898, new Object[]{c});
        col.child(attachment);
        Component highlight;
        // The highlight is either the resolved highlight, a blank row of the same height, or null
        // when showHighlight is false.
        if (showHighlight) {
            StoryHighlightBuilder resolved = StoryHighlightResolver.resolve(c, storyModel.A8R(912).A8R(250));
            if (resolved != null) {
                // The resolved highlight gets horizontal padding from VisibilityUtils and 16 dip
                // of top padding, which the placeholder below matches.
                resolved.paddingPx(YogaEdge.HORIZONTAL, VisibilityUtils.toValue(EnumOrdinals.ORDINAL_0));
                resolved.paddingDip(YogaEdge.TOP, 16.0F);
                highlight = resolved.build(callerContext);
            } else {
                // Reserves the height of an empty highlight text so cards stay aligned
                FlexLayoutBuilder placeholderRow = RowFactory.create(c);
                CallerContext context = callerContext;
                // Receives the measured height of the empty text so that the placeholder row can
                // copy it.
                MeasuredSize size = new MeasuredSize();
                Checks.checkNotNull(c);
                StoryHighlightBuilder textBuilder = new StoryHighlightBuilder(c);
                Checks.checkNotNull("Text");
                Integer variant = EnumOrdinals.ORDINAL_0;
                TextVariantStyle textStyle = TextVariantStyle.create("Text", variant);
                Checks.checkNotNull(textStyle);
                textBuilder.textStyle = textStyle;
                StoryHighlightBuilder styled = textBuilder.variant(variant);
                Integer visibility = EnumOrdinals.ORDINAL_1;
                Checks.checkNotNull(visibility);
                styled.visibility = visibility;
                Checks.checkNotNull(context);
                TextContent emptyText = TextContents.fromString("");
                // Builds a highlight text with one empty title, only so that it can be measured.
                Component text = styled.titles(ImmutableList.of(new Title(emptyText))).build(context);
                int measureSpec = StoryHighlightResolver.measureSpec;
                // Measures with StoryHighlightResolver.measureSpec for both width and height, then
                // gives the row that height and the same 16 dip top padding as the resolved
                // branch.
                text.measure(c, measureSpec, measureSpec, size);
                ((ComponentBuilder) placeholderRow).setHeight(size.height);
                ((ComponentBuilder) placeholderRow).setPadding(YogaEdge.TOP, 16.0F);
                // The placeholder row, not the measured text, is what goes into the column.
                highlight = placeholderRow.node;
            }
        } else {
            highlight = null;
        }
        col.child(highlight);
        ButtonBuilder joinButton = ButtonComponent.create(c);
        // The button label comes from the group's join state, so a null state also picks a string
        // through getStringRes.
        joinButton.text(c.getResources().getString(JoinStateLogicProvider.getStringRes(getJoinState(storyModel))));
        // Clicking the button fires id -550969505, which logs an interaction and then calls
        // handleJoin.
        joinButton.onClick(ComponentUtils.newEventHandler(c, -550969505, new Object[]{c}));
        joinButton.buttonHandler(SuggestionActionHandler.createButtonHandler(discoverExperiments, sectionId, getJoinState(storyModel)));
        joinButton.paddingDip(YogaEdge.HORIZONTAL, VisibilityUtils.toValue(EnumOrdinals.ORDINAL_0));
        joinButton.paddingDip(YogaEdge.TOP, 16.0F);
        joinButton.paddingDip(YogaEdge.BOTTOM, 16.0F);
        col.child(joinButton.build(callerContext));
        ((ComponentBuilder) col).visibleHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c}));
        Component content = col.component;
        // Puts the built column into the row wrapper, or null if the column builder holds no
        // component.
        gysj.content = content == null ? null : content.toComponent();
        // Long-press and click on the whole card fire ids 71235917 and -301924039.
        gysj.onLongPress = ComponentUtils.newEventHandler(c, 71235917, new Object[]{c});
        gysj.onClick = ComponentUtils.newEventHandler(c, -301924039, new Object[]{c});
        return gysj;
    }

    /**
     * Sets the impression flag to a new AtomicBoolean(false) through a state holder; the
     * visibility handler flips it.
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) holder.value;
    }

    /**
     * Hands the same AtomicBoolean instance to the new state container, so an impression logged
     * before a re-layout is not logged again after it.
     */
    public final void transferState(StateContainer oldState, StateContainer newState) {
        ImpressionState previous = (ImpressionState) oldState;
        ((ImpressionState) newState).hasLoggedImpression = previous.hasLoggedImpression;
    }

    /**
     * Marks this component as retainable; the impression flag it carries is kept by transferState.
     */
    public final boolean isRetainable() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    /**
     * Switches on the handler id set in onCreateLayout; each case casts eventHandler.holder back
     * to this class to read that owner's props, and services come from this instance's injector.
     * Only the long-press case returns a non-null value.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Passes the ErrorEvent and the context from params[0] to ComponentUtils.handleTouch.
            case -1048037474: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                ErrorEvent componentEvent = (ErrorEvent) eventState;
                ComponentUtils.handleTouch(c, componentEvent);
                return null;
            }
            // Join: logs the interaction first, then calls handleJoin with the nested model and
            // null in the fourth argument.
            case -550969505: {
                HasEventDispatcher owner = eventHandler.holder;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsDiscoverMultiSuggestionsHscrollItemComponent joinGroup = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) owner;
                int position = joinGroup.position;
                GSTModelShape1S0000000 storyModel = joinGroup.storyModel;
                EngageRequest trackingInfo = joinGroup.trackingInfo;
                String sectionTitle = joinGroup.sectionTitle;
                String sectionId = joinGroup.sectionId;
                String unitId = joinGroup.unitId;
                EngageFeedLogger engageFeedLogger = (EngageFeedLogger) Injector.getService(5, 8789, injector);
                SuggestionActionHandler suggestionActionHandler = (SuggestionActionHandler) Injector.getService(4, 8781, injector);
                engageFeedLogger.sendInteraction(unitId, sectionTitle);
                suggestionActionHandler.handleJoin(c, trackingInfo, position, null, sectionId, NestedModelUtil.getNestedModel(storyModel));
                return null;
            }
            // Visibility: getAndSet(true) returns the old value, so the first call sees false and
            // logs, and every later call sees true and skips; the flag is atomic, so two calls at
            // once still log only once.
            case -315481926: {
                GroupsDiscoverMultiSuggestionsHscrollItemComponent componentHolder = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) eventHandler.holder;
                GSTModelShape1S0000000 storyModel = componentHolder.storyModel;
                EngageRequest trackingInfo = componentHolder.trackingInfo;
                String groupId = componentHolder.groupId;
                int position = componentHolder.position;
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(2, 8774, injector);
                if (!componentHolder.impressionState.hasLoggedImpression.getAndSet(true)) {
                    impressionLogger.logEvent(trackingInfo, NestedModelUtil.getNestedString(storyModel), groupId, position, "impression", "group", storyModel.A8R(912).A8R(1473).A8i(231));
                }
                return null;
            }
            // Card click: logs the interaction and a click on the group, then opens the group by
            // its nested id with the section id and a fixed source name.
            case -301924039: {
                HasEventDispatcher owner = eventHandler.holder;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsDiscoverMultiSuggestionsHscrollItemComponent onClick = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) owner;
                GSTModelShape1S0000000 storyModel = onClick.storyModel;
                EngageRequest trackingInfo = onClick.trackingInfo;
                String sectionTitle = onClick.sectionTitle;
                String sectionId = onClick.sectionId;
                String groupId = onClick.groupId;
                int position = onClick.position;
                String unitId = onClick.unitId;
                GroupNavigator groupNavigator = (GroupNavigator) Injector.getService(1, 8843, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(7, 8774, injector);
                ((EngageFeedLogger) Injector.getService(5, 8789, injector)).sendInteraction(unitId, sectionTitle);
                impressionLogger.logEvent(trackingInfo, NestedModelUtil.getNestedString(storyModel), groupId, position, "click", "group", storyModel.A8R(912).A8R(1473).A8i(231));
                groupNavigator.navigateToGroup(c.androidContext, NestedModelUtil.getNestedString(storyModel), sectionId, "GroupsTabDiscoverMultiSuggestionsStoriesHscrollSectionSpec");
                return null;
            }
            // Long-press: logs with a null group id, hands off to LongPressLogger, and returns
            // true, which a long-click handler uses to mark the event as handled.
            case 71235917: {
                HasEventDispatcher owner = eventHandler.holder;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsDiscoverMultiSuggestionsHscrollItemComponent onLongPress = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) owner;
                GSTModelShape1S0000000 storyModel = onLongPress.storyModel;
                EngageRequest trackingInfo = onLongPress.trackingInfo;
                String unitId = onLongPress.unitId;
                String sectionTitle = onLongPress.sectionTitle;
                int position = onLongPress.position;
                ContextMenuController contextMenuController = (ContextMenuController) Injector.getService(6, 8909, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(2, 8774, injector);
                ((EngageFeedLogger) Injector.getService(5, 8789, injector)).sendInteraction(unitId, sectionTitle);
                impressionLogger.logEvent(trackingInfo, NestedModelUtil.getNestedString(storyModel), null, position, "long_press", "group", storyModel.A8R(912).A8R(1473).A8i(231));
                LongPressLogger.logLongPress(c, contextMenuController, impressionLogger, NestedModelUtil.getNestedString(storyModel), position, trackingInfo, null);
                return true;
            }
            // Attachment click: uses the clicked view from ClickEvent and logs with storyId rather
            // than the group id. It then rebuilds the same attachment holder as the layout and
            // passes it to handleClick, so it also needs a non-null edge.
            case 514034898: {
                ClickEvent clickEvent = (ClickEvent) eventState;
                HasEventDispatcher owner = eventHandler.holder;
                View view = clickEvent.view;
                GroupsDiscoverMultiSuggestionsHscrollItemComponent onStoryClick = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) owner;
                GSTModelShape1S0000000 storyModel = onStoryClick.storyModel;
                EngageRequest trackingInfo = onStoryClick.trackingInfo;
                String storyId = onStoryClick.storyId;
                String groupId = onStoryClick.groupId;
                int position = onStoryClick.position;
                String sectionTitle = onStoryClick.sectionTitle;
                String unitId = onStoryClick.unitId;
                StoryCardClickHandler storyCardClickHandler = (StoryCardClickHandler) Injector.getService(8, 9632, injector);
                EngageFeedLogger engageFeedLogger = (EngageFeedLogger) Injector.getService(5, 8789, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(7, 8774, injector);
                engageFeedLogger.sendInteraction(unitId, sectionTitle);
                impressionLogger.logEvent(trackingInfo, storyId, groupId, position, "click", "group_story", storyModel.A8R(912).A8R(1473).A8i(231));
                storyCardClickHandler.handleClick(StoryAttachmentHolder.from(storyModel).withAttachment(toTopGroupsPostsEdge(storyModel).AHP().AJB(13)), view, PageAction.HSCROLL_GROUP_MULTI_GYSJ_PLUS_STORY_CARD);
                return null;
            }
            // Dismiss button: logs the interaction, then shows the context menu keyed by the
            // nested id, with a DismissLoggingCallback that holds the logger, tracking info, id,
            // position and controller.
            case 618860028: {
                HasEventDispatcher owner = eventHandler.holder;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsDiscoverMultiSuggestionsHscrollItemComponent toggleMenuActionResponse = (GroupsDiscoverMultiSuggestionsHscrollItemComponent) (Object) owner;
                int position = toggleMenuActionResponse.position;
                EngageRequest trackingInfo = toggleMenuActionResponse.trackingInfo;
                String sectionTitle = toggleMenuActionResponse.sectionTitle;
                GSTModelShape1S0000000 storyModel = toggleMenuActionResponse.storyModel;
                String unitId = toggleMenuActionResponse.unitId;
                ContextMenuController contextMenuController = (ContextMenuController) Injector.getService(6, 8909, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(2, 8774, injector);
                ((EngageFeedLogger) Injector.getService(5, 8789, injector)).sendInteraction(unitId, sectionTitle);
                String nestedString = NestedModelUtil.getNestedString(storyModel);
                contextMenuController.showMenu(c, nestedString, new DismissLoggingCallback(impressionLogger, trackingInfo, nestedString, position, contextMenuController));
                return null;
            }
            default:
                return null;
        }
    }
}
