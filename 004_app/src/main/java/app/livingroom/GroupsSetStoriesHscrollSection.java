/*
 * Feeds the filtered stories of a group-set unit into a DataDiffSection, which renders each story
 * as a StoryItemComponent in the horizontal list. dispatchOnEvent answers the section's render and
 * diff callbacks and each item's impression, visibility and click events. Every handler is created
 * with the section context as params[0]; item handlers add the item index and the story id or
 * story. The four tap cases share logging at the end of the method. Services are looked up through
 * scopedContext with the indices 0, 1 and 2.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.MotionEvent;

import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;

import java.util.HashMap;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.sections.Children;

public final class GroupsSetStoriesHscrollSection extends BaseSection
{
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment environment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGroupSetStoriesFeedUnit feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingId;
    /**
     * Scope for service lookups, created with 3 in the constructor; lookups below use the indices
     * 0, 1 and 2.
     */
    public ScopeSnapshot scopedContext;

    public GroupsSetStoriesHscrollSection(Context context) {
        super("GroupsSetStoriesHscrollSection");
        ServiceLocator typeHelper = ServiceLocator.get(context);
        scopedContext = new ScopeSnapshot(3, typeHelper);
    }

    @Override
    public final Children render(SectionBuildContext c) {
        return createChildren(c);
    }

    /**
     * feedUnit must be set before this runs, because unit.AHR() is called without a null check.
     * The render, same-content and same-item handler ids must match cases in dispatchOnEvent.
     */
    public final SectionTree createChildren(SectionBuildContext sectionContext) {
        GraphQLGroupSetStoriesFeedUnit unit = feedUnit;
        SectionTreeBuilder tree = SectionTree.create();

        ComponentBuilder2 dataDiffSectionBuilder = DataDiffSection.create(sectionContext);
        dataDiffSectionBuilder.setData(GroupSetStoriesUtil.filterStories(unit.AHR()));
        dataDiffSectionBuilder.setRenderHandler(ActionFactory.newEventHandler(sectionContext, -1159537248, new Object[]{sectionContext}));
        dataDiffSectionBuilder.setOnCheckIsSameContentEventHandler(ActionFactory.newEventHandler(sectionContext, 947264300, new Object[]{sectionContext}));
        dataDiffSectionBuilder.setOnCheckIsSameItemEventHandler(ActionFactory.newEventHandler(sectionContext, 851046848, new Object[]{sectionContext}));

        tree.child(dataDiffSectionBuilder.build());

        return tree.children;
    }

    /**
     * Returns true for the same instance. Otherwise the other object must be of the exact same
     * class, with null-safe equality on environment, feedUnit and trackingId, and the same
     * position. scopedContext is not compared, so two sections with equal props count as
     * equivalent even with different scopes.
     */
    @Override
    public final boolean isEquivalentTo(BaseSection other) {
        boolean equivalent = true;
        if (this != other) {
            if (other != null && ((Object) this).getClass() == ((Object) other).getClass()) {
                GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) other;
                FeedEnvironment env = environment;
                if (env != null ? ((Object) env).equals(section.environment) : section.environment == null) {
                    GraphQLGroupSetStoriesFeedUnit unit = feedUnit;
                    if (unit != null ? ((Object) unit).equals(section.feedUnit) : section.feedUnit == null) {
                        String tracking = trackingId;
                        if ((tracking != null ? tracking.equals(section.trackingId) : section.trackingId == null)
                                && position == section.position) {
                            return equivalent;
                        }
                    }
                }
            }
            // Reached on any mismatch, including a null or different-class argument.
            equivalent = false;
        }
        return equivalent;
    }

    // Routes the event handlers created for the section and its items by their ids.
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // Locals filled by the four tap cases, which break to the shared logging at the end. Every
        // other case returns from inside the switch.
        int storyIndex;
        String storyId;
        int pos;
        String tracking;
        FeedUnitLogger logger;
        String unitId;
        String unitTracking;
        String clickSource;
        boolean same;
        switch (handler.id) {
            // Video clicks log right away with click_source "item_story_video_attachment"; there
            // is no tap check, and the case returns null, not false.
            case -1378841405:
                {
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    int index = (Integer) params[1];
                    String clickedStoryId = (String) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    int sectionPosition = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    String sectionTrackingId = section.trackingId;
                    FeedUnitLogger videoLogger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scopedContext);
                    String videoUnitId = unit.AHS();
                    String videoUnitTracking = unit.AsJ();
                    HashMap<String, String> videoLoggingParams = new HashMap<>();
                    videoLoggingParams.put("click_source", "item_story_video_attachment");
                    FeedUnitLogger.logStoryEvent(videoLogger, "item_story_click", sectionPosition, index, clickedStoryId,
                            videoUnitId, videoUnitTracking, sectionTrackingId, videoLoggingParams);
                    return null;
                }
            // Builds one item. params[0] is the section context, and the event gives the index and
            // the story model. Each item handler carries the context, the boxed index and the
            // story id read by AHL(-391211750, 211). The impression handler carries the story
            // object instead, so the impression case can pass it to recordImpression.
            case -1159537248:
                {
                    RenderEvent renderEvent = (RenderEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    SectionBuildContext sectionContext = (SectionBuildContext) handler.params[0];
                    int index = renderEvent.index;
                    BaseModelWithTree story = (GraphQLStory) renderEvent.model;
                    FeedEnvironment env = ((GroupsSetStoriesHscrollSection) (Object) owner).environment;
                    RenderInfoBuilder renderInfo = RenderInfoFactory.create();
                    StoryItemComponent storyItem = new StoryItemComponent(((ComponentContext) sectionContext).androidContext);
                    Component scope = ((ComponentContext) sectionContext).scopeComponent;
                    // Items take the owner key of the scope component when there is one.
                    if (scope != null) {
                        ((Component) storyItem).ownerGlobalKey = scope.globalKey;
                    }
                    storyItem.environment = env;
                    storyItem.storyProps = FeedProps.of(story);
                    storyItem.itemType = 2;
                    storyItem.enabled = true;
                    Object[] impressionParams = new Object[3];
                    impressionParams[0] = sectionContext;
                    Integer boxedIndex = index;
                    impressionParams[1] = boxedIndex;
                    impressionParams[2] = story;
                    EventHandler impressionHandler = ActionFactory.newEventHandler(sectionContext, 1995432542, impressionParams);
                    CommonProps commonProps = Component.getCommonProps(storyItem);
                    commonProps.setImpressionHandler(impressionHandler);
                    // The visibility handler only needs the index, which the 900539511 case reads
                    // from params[1].
                    commonProps.setVisibleHandler(ActionFactory.newEventHandler(sectionContext, 900539511, new Object[]{sectionContext, boxedIndex}));
                    String itemStoryId = story.AHL(-391211750, 211);
                    storyItem.headerClickHandler = ActionFactory.newEventHandler(sectionContext, 802243708, new Object[]{sectionContext, boxedIndex, itemStoryId});
                    storyItem.textClickHandler = ActionFactory.newEventHandler(sectionContext, 207614044, new Object[]{sectionContext, boxedIndex, itemStoryId});
                    storyItem.photoClickHandler = ActionFactory.newEventHandler(sectionContext, -252774621, new Object[]{sectionContext, boxedIndex, itemStoryId});
                    storyItem.videoClickHandler = ActionFactory.newEventHandler(sectionContext, -1378841405, new Object[]{sectionContext, boxedIndex, itemStoryId});
                    storyItem.ufiClickHandler = ActionFactory.newEventHandler(sectionContext, -691817957, new Object[]{sectionContext, boxedIndex, itemStoryId});
                    renderInfo.component = storyItem;
                    return renderInfo.build();
                }
            // UFI summary touch. Only a touch that TapDetector accepts as a tap is logged, with
            // click_source "item_story_ufi_summary". Any other touch returns false with no
            // logging.
            case -691817957:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    storyIndex = (Integer) params[1];
                    storyId = (String) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    pos = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    tracking = section.trackingId;
                    ScopeSnapshot scope = scopedContext;
                    TapDetector tapDetector = (TapDetector) ServiceLocator.getService(0, 9099, scope);
                    logger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scope);
                    if (tapDetector.isTap(motionEvent)) {
                        unitId = unit.AHS();
                        unitTracking = unit.AsJ();
                        clickSource = "item_story_ufi_summary";
                        break;
                    }
                    return false;
                }
            // Photo attachment touch, with the same tap check and logging path and click_source
            // "item_story_photo_attachment".
            case -252774621:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    storyIndex = (Integer) params[1];
                    storyId = (String) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    pos = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    tracking = section.trackingId;
                    ScopeSnapshot scope = scopedContext;
                    TapDetector tapDetector = (TapDetector) ServiceLocator.getService(0, 9099, scope);
                    logger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scope);
                    if (tapDetector.isTap(motionEvent)) {
                        unitId = unit.AHS();
                        unitTracking = unit.AsJ();
                        clickSource = "item_story_photo_attachment";
                        break;
                    }
                    return false;
                }
            // Text field touch, with the same tap check and click_source "item_story_text_field".
            case 207614044:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    storyIndex = (Integer) params[1];
                    storyId = (String) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    pos = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    tracking = section.trackingId;
                    ScopeSnapshot scope = scopedContext;
                    TapDetector tapDetector = (TapDetector) ServiceLocator.getService(0, 9099, scope);
                    logger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scope);
                    if (tapDetector.isTap(motionEvent)) {
                        unitId = unit.AHS();
                        unitTracking = unit.AsJ();
                        clickSource = "item_story_text_field";
                        break;
                    }
                    return false;
                }
            // Story header touch, with the same tap check and click_source "item_story_header".
            case 802243708:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    storyIndex = (Integer) params[1];
                    storyId = (String) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    pos = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    tracking = section.trackingId;
                    ScopeSnapshot scope = scopedContext;
                    TapDetector tapDetector = (TapDetector) ServiceLocator.getService(0, 9099, scope);
                    logger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scope);
                    if (tapDetector.isTap(motionEvent)) {
                        unitId = unit.AHS();
                        unitTracking = unit.AsJ();
                        clickSource = "item_story_header";
                        break;
                    }
                    return false;
                }
            // DataDiffSection asks whether two adjacent models are the same item;
            // StoryDiffUtil.areItemsSame gives the answer.
            case 851046848:
                {
                    AdjacentItemPair itemsSameEvent = (AdjacentItemPair) event;
                    same = StoryDiffUtil.areItemsSame((GraphQLStory) itemsSameEvent.previous, (GraphQLStory) itemsSameEvent.next);
                    return same;
                }
            // Marks the item as visible in the impression tracker, keyed by the section's position
            // and the item index.
            case 900539511:
                {
                    HasEventDispatcher owner = handler.owner;
                    int index = (Integer) handler.params[1];
                    int sectionPosition = ((GroupsSetStoriesHscrollSection) (Object) owner).position;
                    ((StoryImpressionTracker) ServiceLocator.getService(1, 8853, scopedContext)).markVisible(sectionPosition, index);
                    return null;
                }
            // The same-content check for the diff, answered by StoryDiffUtil.areContentsSame.
            case 947264300:
                {
                    AdjacentItemPair contentsSameEvent = (AdjacentItemPair) event;
                    same = StoryDiffUtil.areContentsSame((GraphQLStory) contentsSameEvent.previous, (GraphQLStory) contentsSameEvent.next);
                    return same;
                }
            // The impression is recorded in the tracker before "item_story_impression" is logged
            // with an empty parameter map.
            case 1995432542:
                {
                    HasEventDispatcher owner = handler.owner;
                    Object[] params = handler.params;
                    int index = (Integer) params[1];
                    GraphQLStory story = (GraphQLStory) params[2];
                    GroupsSetStoriesHscrollSection section = (GroupsSetStoriesHscrollSection) (Object) owner;
                    int parentPosition = section.position;
                    GraphQLGroupSetStoriesFeedUnit unit = section.feedUnit;
                    String sectionTrackingId = section.trackingId;
                    ScopeSnapshot scope = scopedContext;
                    StoryImpressionTracker impressionTracker = (StoryImpressionTracker) ServiceLocator.getService(1, 8853, scope);
                    FeedUnitLogger feedUnitLogger = (FeedUnitLogger) ServiceLocator.getService(2, 8852, scope);

                    impressionTracker.recordImpression(story, parentPosition, index);

                    // log the story impression
                    FeedUnitLogger.logStoryEvent(feedUnitLogger, "item_story_impression", parentPosition, index,
                            ((BaseModelWithTree) story).AHL(-391211750, 211), unit.AHS(), unit.AsJ(), sectionTrackingId,
                            new HashMap<String, String>());
                    return null;
                }
            default:
                return null;
        }
        // Shared logging for the four tap cases, using the values set before the break. Touch
        // handlers return false after logging as well.
        HashMap<String, String> additionalLoggingParams = new HashMap<>();
        additionalLoggingParams.put("click_source", clickSource);
        FeedUnitLogger.logStoryEvent(logger, "item_story_click", pos, storyIndex, storyId, unitId, unitTracking, tracking, additionalLoggingParams);
        return false;
    }

    /**
     * Casts its argument before comparing, so a non-null object that is not a BaseSection throws
     * ClassCastException; null gives false.
     */
    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((BaseSection) o);
    }
}
