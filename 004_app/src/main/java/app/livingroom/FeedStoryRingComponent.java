/*
 * Wraps a background component in a colored ring when its StoryRingData has a ring type other than
 * IntConstants.FIRST, and otherwise renders that background unchanged. A click on the ring goes to
 * dispatchAction. There it logs an event with the state LogContext when both that context and the
 * impression logger exist. It then maps the data's surface to a launch source and opens the story
 * viewer for the data's bucket. The state LogContext is built in createInitialState from the
 * logContext prop and kept in a StoryRingState. transferState carries it to new containers, and
 * populateContextChain publishes it for components down the chain.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class FeedStoryRingComponent extends Component {

    /**
     * The logContext prop is the parent of the state LogContext made in createInitialState, and
     * setContextChain replaces it with the chain's value whenever a chain is given.
     */
    @Comparable(type = 13) public LogContext logContext;
    /**
     * Must be non-null whenever render or the click handler runs, since both read its fields with
     * no check.
     */
    @Comparable(type = 13) public StoryRingData ringData;
    /**
     * Returned unchanged when no ring is drawn; otherwise it becomes the only child inside the
     * ring. makeShallowCopy replaces it with its own shallow copy.
     */
    @Comparable(type = 10) public Component backgroundComponent;

    /**
     * Built in the constructor from the ServiceLocator for the Android context; the click handler
     * looks up the factory and the impression logger through it.
     */
    public ScopeSnapshot serviceProvider;

    /** Width of the ring in pixels. */
    @Comparable(type = 3) public int ringWidth;
    /** Padding around the ring in pixels. */
    @Comparable(type = 3) public int padding;

    /* State Fields */

    @Comparable(type = 14) public StoryRingState state;

    /**
     * Called only from create, so every instance starts with an empty StoryRingState whose
     * logContext stays null until createInitialState or transferState fills it.
     */
    private FeedStoryRingComponent(Context c) {
        super("FeedStoryRingComponent");
        ServiceLocator locator = ServiceLocator.get(c);
        serviceProvider = new ScopeSnapshot(2, locator);

        state = new StoryRingState();
    }

    /**
     * Each call builds a fresh component from the context's Android context and returns it inside
     * a new builder.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(
            ComponentContext componentContext) {

        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder =
                new ComponentBuilderCBuilderShape0_0S0300000(112);
        FeedStoryRingComponent component = new FeedStoryRingComponent(componentContext.mAndroidContext);
        componentBuilder.A0u(componentContext, 0, 0, component);
        componentBuilder.A02 = component;
        ((BitSet) componentBuilder.A00).clear();
        return componentBuilder;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * Props are read into locals first. Ring types other than IntConstants.FIRST get a ring, a
     * click handler and a content description; FIRST gets none of them.
     */
    public final Component render(ComponentContext componentContext) {
        StoryRingData ringData = this.ringData;
        Component component = this.backgroundComponent;
        int ringWidth = this.ringWidth;
        int padding = this.padding;

        if (ringData.ringType != IntConstants.FIRST) {
            /* The ring color depends on the ring type. */
            int strokeColorRes = ringData.ringType == IntConstants.THIRD ?
                    2131099830 :
                    2131100158;
            // The inset keeps the child clear of the ring's stroke: with padding 4 and ringWidth 3
            // the child sits 7 px in from every edge.
            int spaceThroughBackground = padding + ringWidth;

            RingDrawable ring = new RingDrawable();
            ring.setColor(ColorResolver.resolve(
                    componentContext.mAndroidContext,
                    strokeColorRes));
            ring.setStrokeWidth(ringWidth);
            /* Draw the full circle. */
            if (ring.startAngle != 0) {
                ring.startAngle = 0;
                ring.invalidateSelf();
            }
            if (ring.sweepAngle != 360) {
                ring.sweepAngle = 360;
                ring.invalidateSelf();
            }

            // The click handler id matches the first case in dispatchAction, and the context
            // passed as its only param is read back there as params[0].
            LayoutBuilder2 builder = CallToActionBuilders.create(componentContext);
            builder.child(component);
            ((ComponentBuilder) builder).background(ring);
            ((ComponentBuilder) builder).paddingPx(YogaEdge.ALL, spaceThroughBackground);
            ((ComponentBuilder) builder).widthPercent(100.0f);
            ((ComponentBuilder) builder).heightPercent(100.0f);
            ((ComponentBuilder) builder).clickHandler(
                    ComponentUtils.newEventHandler(componentContext, 244483609, new Object[]{componentContext}));
            ((ComponentBuilder) builder).flexGrow(1.0f);
            ((ComponentBuilder) builder).contentDescription(componentContext.getString(
                    ringData.ringType == IntConstants.SECOND ?
                            2131820816 :
                            2131820817,
                    ringData.actor.getDisplayName()));
            return ((ComponentBuilder) builder).build();
        }

        // For IntConstants.FIRST no wrapper is built, so this component handles no clicks.
        return component;
    }

    /**
     * Copies the incoming container instead of changing it, then stores under LogContext.class a
     * key built from the state LogContext and 69. Components whose setContextChain reads
     * LogContext.class, as this class's does, pick it up.
     */
    @Override
    public final StateContainer2 populateContextChain(
            ComponentContext c,
            StateContainer2 sc) {
        StateContainer2 newStateContainer = StateContainer2.copy(sc);

        newStateContainer.put(
                LogContext.class,

                ComponentKeyFactory.create(
                        state.logContext,
                        69));

        return newStateContainer;
    }

    @Override
    public final void createInitialState(ComponentContext c){
        // If the holder ends up holding null, state.logContext stays null and the click handler
        // skips logging.
        StateHolder5 logContext =
                new StateHolderImpl();

        logContext.set(LogContext.create(this.logContext, "FeedStoryRingComponent"));
        Object value = logContext.value;
        if (value != null) {
            state.logContext = (LogContext) value;
        }
    }

    /**
     * Only logContext moves from the old state to the new one, so the derived context is kept
     * rather than rebuilt.
     */
    @Override
    public final void transferState(StateContainer source, StateContainer dest) {
        StoryRingState sourceState = (StoryRingState) source;
        StoryRingState destState = (StoryRingState) dest;
        destState.logContext = sourceState.logContext;
    }

    /**
     * A null chain leaves the logContext prop as it was.
     */
    @Override
    public final void setContextChain(StateContainer2 sc) {
        if (sc != null) {
            this.logContext = (LogContext) sc.get(LogContext.class);
        }
    }

    /**
     * The copy gets a new empty StoryRingState so it does not share the original's container; its
     * logContext is null until state is created or transferred.
     */
    @Override
    public final Component makeShallowCopy() {
        FeedStoryRingComponent component =
                (FeedStoryRingComponent) super.makeShallowCopy();
        Component background = component.backgroundComponent;
        component.backgroundComponent =
                background != null ?
                        background.makeShallowCopy() :
                        null;
        component.state = new StoryRingState();
        return component;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Handles the two event ids this component uses. Any other id does nothing, and every path
     * returns null.
     */
    public final Object dispatchAction(
            EventHandler eventHandler,
            Object event) {
        switch (eventHandler.id) {
            case 244483609:  {
                FeedStoryRingComponent component =
                        (FeedStoryRingComponent) eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];

                StoryRingData ringData = component.ringData;
                ScopeSnapshot serviceProvider = this.serviceProvider;

                // The factory is fetched for its serviceProvider, which resolves the story viewer
                // launcher at the end of this case.
                StoryRingDataFactory factory =
                        (StoryRingDataFactory) ServiceLocator.getInstance(1, 9496, serviceProvider);

                ImpressionLogger2 impressionLogger = (ImpressionLogger2) ServiceLocator.getInstance(0, 33268, serviceProvider);
                LogContext logContext = component.state.logContext;

                // A missing context or logger skips only the logging; the launch below still
                // happens.
                if (logContext != null && impressionLogger != null) {
                    boolean hasAttachment = StoryTextBuilder.hasEiMarker(logContext.getData());
                    // Only IntConstants.FIRST counts as newsfeed; every other surface is logged as
                    // unknown.
                    String destination =
                            ringData.surface == IntConstants.FIRST ?
                                    "native_newsfeed" :
                                    "unknown";

                    impressionLogger.log(logContext, new LogEvent2(
                            destination,
                            null,
                            null,
                            hasAttachment,
                            null,
                            null,
                            false));
                }

                /* Story Bucket Launch Configuration */

                String source;

                // Surfaces 0, 1, 2 and 4 map to launch sources. Any other value throws
                // IllegalArgumentException and the viewer is not opened; for example, surface 3
                // ends the message with TEST. A null surface fails on unboxing.
                switch (ringData.surface) {
                    case 0:
                        source = "post_header_actor_photo";
                        break;
                    case 1:
                    case 2:
                        source = "inline_comment_actor_photo";
                        break;
                    case 4:
                        source = StringPool.$const$string(28);
                        break;
                    default:
                        String toConcat;
                        switch (ringData.surface) {
                            case 1:
                                toConcat = "INLINE_COMMENTS";
                                break;
                            case 2:
                                toConcat = "INLINE_COMMENT_REPLIES";
                                break;
                            case 3:
                                toConcat = "TEST";
                                break;
                            case 4:
                                toConcat = "NEARBY_FRIENDS";
                                break;
                            default:
                                toConcat = "STORY_HEADER";
                                break;
                        }
                        String concat = "No Source known for given displaySurface ";
                        throw new IllegalArgumentException(StringUtil2.concat(concat, toConcat));
                }

                boolean productIsLive = !ringData.cameraPostEnabled ||
                        ringData.cameraPostType != GraphQLCameraPostTypesEnum.EXCLUDED;
                // The bucket opens with a fresh tray session. The launch config has no place for
                // productIsLive or for the actor's string 107 (whose meaning no caller shows), so
                // neither is passed on.
                LaunchConfigBuilder params = new LaunchConfigBuilder();
                params.bucketId = ringData.bucketId;
                params.launchSource = source;
                params.traySessionId = UuidGenerator.newId().toString();
                params.launchFlag = true;
                StoryBucketLaunchConfig launchConfig = new StoryBucketLaunchConfig(params);

                ((StoryViewerLauncher) ServiceLocator.getInstance(0, 49326, factory.serviceProvider))
                        .launch(componentContext.mAndroidContext, launchConfig);
            }
            break;
            // Forwards the ErrorEvent, together with the context from params[0], to
            // ComponentUtils.handleClick.
            case -1048037474: {
                ComponentUtils.handleClick(
                        (ComponentContext) eventHandler.params[0],
                        (ErrorEvent) event);
            }
            break;
        }
        return null;
    }
}
