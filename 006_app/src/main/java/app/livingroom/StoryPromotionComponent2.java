/*
 * Mount component for a story's promotion entry point. createSpecs builds a PromotionEntrySpec and
 * a PromotionPageSpec from the props and the looked-up StoryPromotionController, and stores them
 * in fields. onAttached registers both specs on the event bus and onDetached unregisters them, so
 * the specs are the per-instance state carried between component versions by copyStateFrom.
 * logRender maps the story's boosted-post status to a flow event and logs the matching render
 * event through the controller's insights logger. Equivalence compares only the props and ignores
 * the specs.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class StoryPromotionComponent2 extends Component {
    @Comparable(type = 13)
    public FeedProps storyProps;
    @Comparable(type = 13)
    public String placement;
    @Comparable(type = 12)
    public EventHandler primaryModel;
    @Comparable(type = 12)
    public EventHandler secondaryModel;
    /**
     * Set by createSpecs, copied onto a newer component by copyStateFrom, and nulled in a shallow
     * copy; entrySpec follows the same rules.
     */
    public PromotionPageSpec pageSpec;
    public PromotionEntrySpec entrySpec;
    @Comparable(type = 3)
    public boolean hasActionUrl;
    /**
     * Provides the lookups for the controller and the event bus in this class.
     */
    public ScopedProvider injectionHolder;

    public StoryPromotionComponent2(Context ctx) {
        super("StoryPromotionMountComponent");
        final ServiceLocator locator = ServiceLocator.get(ctx);
        this.injectionHolder = new ScopedProvider(2, locator);
    }

    /**
     * Caps how many mount content objects Litho keeps pooled for reuse of this component.
     */
    public final int poolSize() {
        return 3;
    }

    public final Integer getMountType() {
        return MediaItemType.STANDARD;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy keeps all props but drops both specs, so it does not register or unregister the
        // same spec objects as the original until createSpecs or copyStateFrom fills them again.
        final StoryPromotionComponent2 copy = (StoryPromotionComponent2) super.makeShallowCopy();
        copy.pageSpec = null;
        copy.entrySpec = null;
        return copy;
    }

    @Override
    public final void copyStateFrom(Component lastComponent) {
        // The cast assumes the previous component is also a StoryPromotionComponent2; any other
        // type throws ClassCastException.
        StoryPromotionComponent2 lastComponent2 = (StoryPromotionComponent2) lastComponent;
        this.pageSpec = lastComponent2.pageSpec;
        this.entrySpec = lastComponent2.entrySpec;
    }

    public final Object createStateContainer(Context ctx) {
        return new StoryPromotionStateContainer();
    }

    public final void createSpecs(ComponentContext componentContext) {
        // Holders for the new specs; their values are written back to the fields at the end of the
        // method.
        MutableRef mEntrySpec = new MutableRef();
        MutableRef mPageSpec = new MutableRef();

        boolean hasActionUrl = this.hasActionUrl;
        String placement = this.placement;
        EventHandler primaryModel = this.primaryModel;
        EventHandler secondaryModel = this.secondaryModel;
        FeedProps storyProps = this.storyProps;

        // The controller is looked up again on every call and is shared by both specs.
        final StoryPromotionController controller = (StoryPromotionController) ServiceLocator.lookup(1, 17923, this.injectionHolder);

        mEntrySpec.set(new PromotionEntrySpec(
                controller,
                hasActionUrl,
                primaryModel,
                storyProps));

        mPageSpec.set(new PromotionPageSpec(
                controller,
                hasActionUrl,
                placement,
                primaryModel,
                secondaryModel,
                storyProps));

        this.entrySpec = (PromotionEntrySpec) mEntrySpec.value;
        this.pageSpec = (PromotionPageSpec) mPageSpec.value;
    }

    public final void logRender(ComponentContext componentContext, Object mountContent) {
        Integer promotionType;

        FeedProps storyProps = this.storyProps;
        String mPlacement = this.placement;

        final StoryPromotionController controller = (StoryPromotionController) ServiceLocator.lookup(1, 17923, this.injectionHolder);
        final GraphQLStory story = (GraphQLStory) storyProps.value;

        // The promotion type is passed to every log call below: EVENT for event promotions,
        // STANDARD for all others.
        if (StoryPromotionController.isEventPromotion(story)) {
            promotionType = MediaItemType.EVENT;
        } else {
            promotionType = MediaItemType.STANDARD;
        }
        String ineligibilityReason;
        // The reason is looked up twice; a null result leaves the reason text null and later sets
        // hasReason false.
        if (IneligibilityReasons.forStory(story) != null) {
            ineligibilityReason = IneligibilityReasons.forStory(story).getText();
        } else {
            ineligibilityReason = null;
        }

        final EventLogger2 logger = controller.insightsLogger;

        FlowEvent flowEvent;
        // Status ordinal 1 maps to the create event and ordinals 3 through 8 to the edit event.
        // Every other ordinal gives the fail event when the promotion info has a child model 239,
        // and the insights event otherwise. For example, ordinal 0 with no promotion info logs the
        // insights event.
        switch (PromotionStatusResolver.getStatus(story).ordinal()) {
            case 1:
                flowEvent = FlowEvent.EVENT_RENDER_CREATE_ENTRY_POINT;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                flowEvent = FlowEvent.EVENT_RENDER_EDIT_ENTRY_POINT;
                break;
            default:
                final GQLTypeModelWTreeNode attachment = story.getPromotionInfo();
                if (attachment != null && attachment.getModel(239) != null) {
                    flowEvent = FlowEvent.EVENT_RENDER_FAIL_ENTRY_POINT;
                    break;
                }
                flowEvent = FlowEvent.EVENT_RENDER_INSIGHTS_ENTRY_POINT;
                break;
        }

        // A story without an actor logs a null target id rather than failing.
        String targetId = AudienceValidator.getActor(story) == null ? null : AudienceValidator.getActor(story).getUsername();
        String feedbackType = story.getPostId();
        boolean hasReason = false;
        if (ineligibilityReason != null) {
            hasReason = true;
        }
        try {
            // Ordinals 0 to 2 call the logger's create, edit and fail helpers; ordinal 3 builds
            // the insights event inline. Any other ordinal throws FlowEventException, which the
            // catch below reports instead of passing it to the renderer.
            switch (flowEvent.ordinal()) {
                case 0:
                    EventLogger2.logCreateEntryPoint(logger, promotionType, targetId, mPlacement);
                    return;
                case 1:

                    EventLogger2.logEditEntryPoint(logger, promotionType, targetId, mPlacement);
                    return;
                case 2:

                    EventLogger2.logFailEntryPoint(logger, promotionType, targetId, mPlacement, feedbackType, ineligibilityReason, hasReason);
                    return;
                case 3:

                    // The insights event is logged only when sampled. An unsampled event reaches
                    // the break and leaves the method with nothing logged.
                    AnalyticsEvent3 event = logger.eventLogger.createEvent("render_insights_entry_button");
                    USLEBaseEvent insightsEvent = new USLEBaseEvent(event, 667);
                    if (insightsEvent.isSampled()) {
                        (insightsEvent.withString(logger.idSource.current().toString(), 86).withString(targetId, 262).withString(PromotionTypeNames.getName(promotionType), 276)
                                .withString(mPlacement, 281).withString(feedbackType, 289)).log();
                        return;
                    }
                    break;
                default:
                    throw new FlowEventException(flowEvent);
            }
        } catch (FlowEventException exception) {
            EventLogger2.reportError(flowEvent, exception, logger.errorReporter);
        }
    }

    public final void onAttached(ComponentContext componentContext, Object mountContent) {
        PromotionEntrySpec entrySpec = this.entrySpec;
        PromotionPageSpec pageSpec = this.pageSpec;
        final EventBusImpl eventBus = (EventBusImpl) ServiceLocator.lookup(0, 16492, this.injectionHolder);
        // The event type is registered before the two specs are subscribed to it.
        eventBus.registerType(PromotionRenderEvent.class);
        eventBus.register(pageSpec);
        eventBus.register(entrySpec);
    }

    public final void onDetached(ComponentContext componentContext, Object mountContent) {
        PromotionEntrySpec entrySpec = this.entrySpec;
        PromotionPageSpec pageSpec = this.pageSpec;
        final EventBus2 eventBus = (EventBusImpl) ServiceLocator.lookup(0, 16492, this.injectionHolder);
        // Removes exactly the two spec objects attached in onAttached; the event type registration
        // is left in place.
        eventBus.unregister(pageSpec);
        eventBus.unregister(entrySpec);
    }

    public final boolean isAsyncMountable() {
        return false;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // A component is equivalent to itself and to one with the same id. Otherwise every prop
        // must match: primaryModel, storyProps, hasActionUrl, secondaryModel and placement. The
        // specs and injectionHolder are not compared.
        boolean equivalent = true;
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                StoryPromotionComponent2 otherComponent = (StoryPromotionComponent2) other;
                // Same component id means the same instance lineage, so props need no comparison
                if (this.id == ((Component) otherComponent).id) {
                    return equivalent;
                }
                EventHandler primaryModel = this.primaryModel;
                // Event handlers are compared with matches; two nulls count as a match.
                if (primaryModel != null ? primaryModel.matches(otherComponent.primaryModel) : otherComponent.primaryModel == null) {
                    FeedProps storyProps = this.storyProps;
                    if ((storyProps != null ? storyProps.equals(otherComponent.storyProps) : otherComponent.storyProps == null) && hasActionUrl == otherComponent.hasActionUrl) {
                        EventHandler secondaryModel = this.secondaryModel;
                        if (secondaryModel != null ? secondaryModel.matches(otherComponent.secondaryModel) : otherComponent.secondaryModel == null) {
                            String placement = this.placement;
                            if (placement != null ? placement.equals(otherComponent.placement) : otherComponent.placement == null) {
                                return equivalent;
                            }
                        }
                    }
                }
            }
            // Reached for a null argument, a different class, or any prop that differs.
            equivalent = false;
        }
        return equivalent;
    }

    public final boolean isEquivalent(Object other) {
        // A non-null argument that is not a Component throws ClassCastException; null passes the
        // cast and yields false.
        return isEquivalentTo((Component) other);
    }

}
