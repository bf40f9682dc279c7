/*
 * Litho component for one story card. It lays out a header row with the actor photo and a header
 * button, the story body in a default or alternate layout, and a footer that shows either the
 * action row with a feedback summary or a fallback text. Clicks on the card or the story body go
 * to recordClicked, which sends an engage interaction, logs a click and passes the click on. The
 * column's visible event goes to recordImpression, which logs an impression once per AtomicBoolean
 * held in ImpressionState.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class TopSuggestionStoryComponent extends Component {
    public ScopeSnapshot injector;
    /**
     * copyState shares this state across copies, so the once-only impression check holds across
     * re-renders.
     */
    @Comparable(type = 14) public ImpressionState impressionState;
    @Comparable(type = 13) public StoryAttachmentHolder story;
    @Comparable(type = 13) public ActionHandler3 headerSpec;
    @Comparable(type = 13) public Disposable clickListener;
    /**
     * Chooses AltStoryComponent over StoryComponent for the body, and is also passed on to the
     * container.
     */
    @Comparable(type = 3) public boolean useAltLayout;

    @Comparable(type = 13) public String groupId;
    @Comparable(type = 13) public String sessionId;
    @Comparable(type = 13) public String trackingCode;
    @Comparable(type = 13) public EngageRequest storyLoggingParams;
    @Comparable(type = 13) public String surface;
    /**
     * Passed to every logEvent call as the story's position.
     */
    @Comparable(type = 3) public int position;

    public TopSuggestionStoryComponent(Context context) {
        super("GroupsTabDiscoverTopSuggestionStoryComponent");
        ServiceLocator gl = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, gl);
        this.impressionState = new ImpressionState();
    }
    @Override public final Component onCreateLayout(ComponentContext c) {
        // Props are read into locals once, so both layout branches use the same story and header
        // delegate.
        StoryAttachmentHolder story = this.story;
        ActionHandler3 headerSpec = this.headerSpec;
        boolean useAltLayout = this.useAltLayout;
        ComponentBuilderCBuilderShape0_0S0300000 storyBuilder;
        // The two branches build with different codes, 129 and 128, and use A00 and A02 in
        // opposite roles: here A00 holds the component and A02 the BitSet. Swapping the two makes
        // the casts below throw ClassCastException.
        if (useAltLayout) {
            storyBuilder = new ComponentBuilderCBuilderShape0_0S0300000(129);
            AltStoryComponent altStory = new AltStoryComponent(c.context);
            storyBuilder.A0u(c, 0, 0, altStory);
            storyBuilder.A00 = altStory;
            ((BitSet) storyBuilder.A02).clear();
            ((AltStoryComponent) storyBuilder.A00).story = story;
            ((BitSet) storyBuilder.A02).set(1);
            ((AltStoryComponent) storyBuilder.A00).delegate = headerSpec;
            ((BitSet) storyBuilder.A02).set(0);
            // This is the same handler id as the container's, so a tap on the body and a tap on
            // the card both reach recordClicked.
            EventHandler clickHandler = ComponentUtils.createEventHandler(c, -1351902487, new Object[]{c});
            ((AltStoryComponent) storyBuilder.A00).clickHandler = clickHandler;
        } else {
            storyBuilder = new ComponentBuilderCBuilderShape0_0S0300000(128);
            StoryComponent storyComponent = new StoryComponent(c.context);
            storyBuilder.A0u(c, 0, 0, storyComponent);
            storyBuilder.A02 = storyComponent;
            ((BitSet) storyBuilder.A00).clear();
            ((StoryComponent) storyBuilder.A02).story = story;
            ((BitSet) storyBuilder.A00).set(1);
            ((StoryComponent) storyBuilder.A02).delegate = headerSpec;
            ((BitSet) storyBuilder.A00).set(0);
            EventHandler clickHandler = ComponentUtils.createEventHandler(c, -1351902487, new Object[]{c});
            ((StoryComponent) storyBuilder.A02).clickHandler = clickHandler;
        }
        // The container is what gets returned, not the column; it receives the column as its
        // content below.
        StoryCardContainerComponent container = new StoryCardContainerComponent(c.context);
        ResourceResolver resources = c.resourceResolver;
        Component parent = c.parentComponent;
        if (parent != null) {
            ((Component) container).ownerGlobalKey = parent.globalKey;
        }
        ColumnBuilder column = Column2.create(c);
        FlexLayoutBuilder headerRow = RowFactory.create(c);
        StoryActorPhotoComponent actionRow = new StoryActorPhotoComponent(c.context);
        ResourceResolver actionRowResources = c.resourceResolver;
        Component actionRowParent = c.parentComponent;
        if (actionRowParent != null) {
            ((Component) actionRow).ownerGlobalKey = actionRowParent.globalKey;
        }
        // The photo is 40dip square, converted to pixels, with 12dip of padding on every edge.
        int photoSize = actionRowResources.dipToPixels(40.0F);
        CommonProps actionRowProps = Component.getCommonProps(actionRow);
        actionRowProps.heightPx(photoSize);
        actionRowProps.widthPx(actionRowResources.dipToPixels(40.0F));
        actionRow.inactiveStory = story;
        actionRow.size = actionRowResources.dipToPixels(40.0F);
        actionRow.endExclusiveContent = headerSpec;
        actionRowProps.paddingPx(YogaEdge.ALL, actionRowResources.dipToPixels(12.0F));
        headerRow.attachChild(actionRow);
        // Bits 0 and 1 of A00 record the two props set on the button; both must be set before
        // checkArgs(2, ...) runs below.
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = StoryHeaderButtonComponent.create(c);
        ((StoryHeaderButtonComponent) buttonBuilder.A02).storyAttacher = story;
        ((BitSet) buttonBuilder.A00).set(1);
        ((StoryHeaderButtonComponent) buttonBuilder.A02).attachmentDelegate = headerSpec;
        ((BitSet) buttonBuilder.A00).set(0);
        ((StoryHeaderButtonComponent) buttonBuilder.A02).leftIcon = true;
        buttonBuilder.A1B(YogaAlign.A03);
        ComponentBuilder.checkArgs(2, (BitSet) buttonBuilder.A00, (String[]) buttonBuilder.A01);
        headerRow.attachChild((StoryHeaderButtonComponent) buttonBuilder.A02);
        ((ComponentBuilder) headerRow).paddingDip(YogaEdge.VERTICAL, 4.0F);
        // The column holds the header row, then the story body, then the footer row.
        column.attachChild(headerRow.node);
        column.attachChildBuilder(storyBuilder);
        FlexLayoutBuilder footerRow = RowFactory.create(c);
        ((ComponentBuilder) footerRow).flexGrow(0.0F);
        footerRow.alignItems(YogaAlign.A05);
        footerRow.alignContent(YogaAlign.A03);
        ((ComponentBuilder) footerRow).heightDip(40.0F);
        ((ComponentBuilder) footerRow).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        ComponentBuilderCBuilderShape0_0S0300000 footerBuilder;
        // When shouldShowUfi is true, the footer is an action row with a separator and a feedback
        // summary attached. Otherwise the footer is a text component set up through its own
        // builder calls.
        if (FeedbackSummaryComponent.shouldShowUfi(story, false, false, false)) {
            footerBuilder = ActionRowComponent.create(c);
            footerBuilder.A2b(story, 4);
            footerBuilder.A2Y(headerSpec);
            ((ActionRowComponent) footerBuilder.A00).addSeparatorView = true;
            ComponentBuilderCBuilderShape0_0S0300000 summaryBuilder = FeedbackSummaryComponent.create(c, 0, 0);
            summaryBuilder.A2b(story, 0);
            footerBuilder.A2d(summaryBuilder, 6);
        } else {
            footerBuilder = TextComponent.create(c);
            footerBuilder.A2n(false, 3);
            footerBuilder.A29(2131831255, 58);
            footerBuilder.A29(0, 63);
            footerBuilder.A29(ColorResolver2.resolve(c.context, ColorToken.TERTIARY_TEXT_FIX_ME), 48);
            footerBuilder.A2n(false, 7);
            footerBuilder.A29(2132082820, 62);
        }
        footerRow.attachChildBuilder(footerBuilder);
        column.attachChild(footerRow.node);
        ((ComponentBuilder) column).visibleHandler(ComponentUtils.createEventHandler(c, -315481926, new Object[]{c}));
        // The visible handler set on the column, id -315481926, is the only route to
        // recordImpression.
        container.content = column == null ? null : ((ComponentBuilder) column).build();
        container.clickHandler = ComponentUtils.createEventHandler(c, -1351902487, new Object[]{c});
        container.useAltLayout = useAltLayout;
        // Background comes from a theme attribute; 0 means the theme does not define one
        int backgroundRes = resources.resolveResId(2130969539, 0);
        if (backgroundRes == 0) {
            // Setting null explicitly leaves the card with no background when the theme defines
            // none.
            Component.A0G(container).background(null);
            return container;
        }
        Drawable background = ColorResolver.getDrawable(c.context, backgroundRes);
        Component.A0G(container).background(background);
        return container;
    }
    /**
     * Each new instance starts with the flag unset, so its first visible event logs an impression.
     */
    public final void createInitialState(ComponentContext context) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) holder.value;
    }
    /**
     * Copies the reference, not the value, so both containers share one AtomicBoolean and a flag
     * once set stays set.
     */
    public final void copyState(StateContainer src, StateContainer dest) { ((ImpressionState) dest).hasLoggedImpression = ((ImpressionState) src).hasLoggedImpression; }
    public final boolean hasState() { return true; }
    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventData) {
        // The ids match the handlers made in onCreateLayout. -1048037474 forwards error events,
        // and unknown ids return null.
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) eventData;
                // The component is taken from the handler, so props come from the instance that
                // created the handler.
                recordClicked((TopSuggestionStoryComponent) (Object) eventHandler.component, clickEvent.view);
                return null;
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventData);
                return null;
            case -315481926:
                recordImpression((TopSuggestionStoryComponent) (Object) eventHandler.component);
                return null;
            default:
                return null;
        }
    }

    /**
     * Props come from the component that owns the handler, but services come from this instance's
     * injector. The steps run in order: dispose the click listener if there is one, send the
     * interaction (sent only for ENGAGE_FEED with a tracking code), log a click event, then let
     * the click handler act on the view.
     */
    private void recordClicked(TopSuggestionStoryComponent props, View view) {
        StoryAttachmentHolder story = props.story;
        EngageRequest engageRequest = props.storyLoggingParams;
        String groupId = props.groupId;
        String sessionId = props.sessionId;
        StoryCardClickHandler storyClickHandler
                = (StoryCardClickHandler)
                ServiceLocator.getService(
                        4, 9632, this.injector);
        EngageFeedLogger logger
                = (EngageFeedLogger)
                ServiceLocator.getService(
                        2, 8789, this.injector);
        ImpressionLogger4 logger1
                = (ImpressionLogger4)
                ServiceLocator.getService(
                        3, 8774, this.injector);
        if (props.clickListener != null) {
            props.clickListener.dispose();
        }
        logger.sendInteraction(props.surface, props.trackingCode);
        logger1.logEvent(engageRequest, groupId, sessionId, props.position, "click", "group_story", ((GraphQLStory) story.story).AJ5());
        storyClickHandler.handleClick(story, view, PageAction.HSCROLL_GROUP_TOP_GYSJ_UNIT_STORY_CARD);
    }

    private void recordImpression(TopSuggestionStoryComponent props) {
        StoryAttachmentHolder story = props.story;
        EngageRequest engageRequest = props.storyLoggingParams;
        String groupId = props.groupId;
        String sessionId = props.sessionId;
        ImpressionLogger4 logger
                = (ImpressionLogger4)
                ServiceLocator.getService(
                        1, 8774, this.injector);
        // getAndSet returns the old value and sets true in one atomic step, so only the first call
        // logs. The first visible event sees false and logs; later events see true and skip, even
        // when they arrive on several threads.
        if (!props.impressionState.hasLoggedImpression.getAndSet(true)) {
            logger.logEvent(engageRequest, groupId, sessionId, props.position, "impression", "group_story", ((GraphQLStory) story.story).AJ5());
        }
    }
}
