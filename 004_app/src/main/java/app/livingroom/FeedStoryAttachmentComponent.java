/*
 * Lays out the attachments of a feed story as AttachmentStyleMappingComponent children inside one
 * container. It hides minutiae attachments, attachments whose owning or root story is missing, and
 * attachments that a story earlier in the story tree already shows under the same dedup key. When
 * a config flag is on and the story is an ad, each child is wrapped with a test key and a
 * visibility handler; dispatchOnEvent handles that event by drawing the view into a pooled bitmap
 * and passing it to ScreenCaptureTask on an executor. State holds a LogContext built from the
 * cacheKey tree prop, and populateTreeProps hands children a derived context plus a ContextChain
 * tagged with a hash of the story's cache id.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class FeedStoryAttachmentComponent extends Component {
    /**
     * Keeps ownKey across re-creation; transferState copies it from the old instance's container
     * to the new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private FeedStoryAttachmentState stateHolder;

    /**
     * Filled from the ContextChain tree prop in applyTreeProps; populateTreeProps may add a "feed"
     * entry to it before passing it on.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment attachmentHelper;

    /**
     * Incoming LogContext from tree props; initState uses it to build ownKey.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext cacheKey;

    /**
     * Scope passed to every ServiceLocator lookup in layout, event handling and tree-props code.
     */
    public ScopeSnapshot injector;

    /**
     * True only when the story has no fun-fact prompt, its first attachment is not a minutiae
     * unit, and its attachment list is not empty. p.model is cast to GraphQLStory without a check,
     * so it must be a story.
     */
    public static boolean hasSubAttachments(FeedProps p) {
        return (!FunFactStoryHelper.hasFunFactPrompt(p)
                    && !AttachmentStyleChecker.hasStyle(
                            StoryAttachmentFinder.findFirstAttachment(
                                    (GraphQLStory) p.model),
                            GraphQLStoryAttachmentStyle.MINUTIAE_UNIT))
                && !((GraphQLStory) p.model).getAttachments().isEmpty();
    }

    public FeedStoryAttachmentComponent(Context context) {
        super("FeedStoryAttachmentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, serviceLocator);
        this.stateHolder = new FeedStoryAttachmentState();
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Event ids match those given to ComponentUtils.newEventHandler; -958174009 is the
        // visibility handler set in onCreateLayout, whose params are the ComponentContext and the
        // test key.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -958174009: {
                HasEventDispatcher componentInstance = eventHandler.holder;
                Object[] params = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) params[0];
                String str = (String) params[1];
                // feedProps is read from the component instance that registered the handler, not
                // from this instance.
                FeedProps feedProps = ((FeedStoryAttachmentComponent) componentInstance).feedProps;
                ScopeSnapshot scopeSnapshot = this.injector;
                MobileConfig mobileConfig = (GatekeeperStoreImpl) ServiceLocator.getService(1, 41425, scopeSnapshot);
                ScreenCaptureLogger screenCaptureLogger =
                        (ScreenCaptureLogger) ServiceLocator.getService(2, 17888, scopeSnapshot);

                // Capture needs the same flag and ad check that added the wrapper in
                // onCreateLayout; a null test key, which occurs when the story has no cache id,
                // skips capture.
                boolean useLowLatencyCapture =
                        mobileConfig.getBoolean(281642480500954L) && AttachmentUtil.isAd(feedProps);
                if (useLowLatencyCapture && str != null) {
                    // The wrapped view is found by its test key under the hosting Activity's decor
                    // view and is then held only through a weak reference.
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(componentContext.androidContext, Activity.class);
                    View view = activity.getWindow().getDecorView();
                    View view2 = ViewFinder.find(view, str);
                    WeakReference<View> weakReference = new WeakReference<View>(view2);
                    if (((GatekeeperStoreImpl) ServiceLocator.getService(0, 41425, screenCaptureLogger.scope))
                            .getBoolean(281642480500954L) && str != null) {
                        GraphQLStory story = feedProps != null ? (GraphQLStory) feedProps.model : null;
                        GraphQLTreeModel storyModel = story != null ? story.getExtraModel() : null;
                        // Capture also requires boolean field 380 of the story's extra model; a
                        // missing story or extra model counts as false.
                        boolean captureRequested = storyModel != null ? storyModel.getBooleanField(380) : false;
                        // Each view key is captured at most once, and only once it has been laid out.
                        if (captureRequested && !screenCaptureLogger.capturedKeys.contains(str)) {
                            View view4 = weakReference.get();
                            // A view with zero measured width or height is skipped without
                            // recording its key, so a later visibility event can still capture it.
                            if (view4 != null && view4.getMeasuredWidth() != 0 && view4.getMeasuredHeight() != 0) {
                                // The key is recorded before the capture is tried, so a failed
                                // capture is not retried for the same key.
                                screenCaptureLogger.capturedKeys.add(str);
                                // The event id is the text of the "ei" field in the story's
                                // tracking JSON; missing tracking, a missing field or a parse
                                // failure leaves it null.
                                String eventId = null;
                                GraphQLStory trackedStory = feedProps != null ? (GraphQLStory) feedProps.model : null;
                                if (trackedStory != null && trackedStory.getTracking() != null) {
                                    try {
                                        JsonNode node = (ObjectMappers.get())
                                                .readValue(trackedStory.getTracking(), JsonNode.class).get("ei");
                                        if (node != null) {
                                            eventId = node.textValue();
                                        }
                                    } catch (IOException e) {
                                        // Unreadable tracking data leaves the event id unset.
                                    }
                                }
                                screenCaptureLogger.eventId = eventId;
                                GraphQLStory modelStory = feedProps != null ? (GraphQLStory) feedProps.model : null;
                                GraphQLTreeModel extraModel = modelStory != null ? modelStory.getExtraModel() : null;
                                // The story token is string field 23 of the extra model, or null
                                // when there is no extra model.
                                screenCaptureLogger.storyToken = extraModel != null ? extraModel.getStringField(23) : null;
                                CloseableReference bitmapRef = null;
                                try {
                                    // The pooled bitmap has the view's laid-out width and height,
                                    // and ARGB_8888 keeps an alpha channel for the drawn view.
                                    bitmapRef = ((BitmapPool) ServiceLocator.getService(1, 41649, screenCaptureLogger.scope))
                                            .acquire(view4.getWidth(), view4.getHeight(), Bitmap.Config.ARGB_8888);
                                    Bitmap bitmap = (Bitmap) bitmapRef.get();
                                    view4.draw(new Canvas(bitmap));
                                    long maxDimension = ((GatekeeperStoreImpl) ServiceLocator.getService(0, 41425, screenCaptureLogger.scope))
                                            .getLong(563117457408068L);
                                    // The clone gives the background task its own reference, so
                                    // closing bitmapRef in the finally block does not release the
                                    // bitmap while ScreenCaptureTask still uses it; the task
                                    // closes the clone itself.
                                    CloseableReference bitmapCopy = bitmapRef.clone();
                                    ((ExecutorService) ServiceLocator.getService(5, 33947, screenCaptureLogger.scope))
                                            .execute(new ScreenCaptureTask(screenCaptureLogger, bitmapCopy, maxDimension));
                                } catch (ScreenshotException | OutOfMemoryError | IllegalArgumentException e) {
                                    ((ErrorReporter) ServiceLocator.getService(2, 16967, screenCaptureLogger.scope))
                                            .softReport(StringUtil.concat("ScreenCaptureLogger", " Error taking screenshot :"), e);
                                    // Bitmap, memory and argument failures are soft-reported and
                                    // logged as a failed capture, and the view's key stays in
                                    // capturedKeys.
                                    ScreenCaptureLogger.logFailure(screenCaptureLogger, false, null, e.toString());
                                } catch (Exception e) {
                                    ((ErrorReporter) ServiceLocator.getService(2, 16967, screenCaptureLogger.scope))
                                            .softReport(StringUtil.concat("ScreenCaptureLogger", " Error taking screenshot "), e);
                                    ScreenCaptureLogger.logFailure(screenCaptureLogger, false, null, e.toString());
                                } finally {
                                    // Releases this method's own reference whether the capture
                                    // succeeded or failed.
                                    CloseableReference.closeSafely(bitmapRef);
                                }
                                return null;
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    public final TreeProps populateTreeProps(ComponentContext c, TreeProps s) {
        TreeProps container = TreeProps.copyOf(s);

        LogContext ownKey = this.stateHolder.ownKey;

        // Children get a LogContext derived from this component's ownKey rather than the cacheKey
        // it received.
        container.put(LogContext.class, LogContexts.derive(ownKey, 15));

        FeedProps feedProps = this.feedProps;

        MobileConfig mobileConfig = (GatekeeperStoreImpl) ServiceLocator.getService(1, 41425, this.injector);

        ContextChain chain = this.contextChain;

        // When the flag is on, the story hash is added under "feed": a new chain is built when
        // none came from above; otherwise the incoming chain's A00 map is created if needed and
        // changed in place, which alters the same object the parent passed down.
        if (mobileConfig.getBoolean(285808598718118L)) {
            String storyHash = null;
            GraphQLStory graphQLStory = StoryResolver.resolveStory(feedProps);
            if (graphQLStory != null) {
                String storyKey = graphQLStory.getCacheId();
                if (storyKey != null) {
                    // Uses String.hashCode of the cache id, so equal ids give equal tags; for
                    // example, an id "ab" becomes "3105".
                    storyHash = String.valueOf(storyKey.hashCode());
                }
            }
            if (storyHash != null) {
                if (chain == null) {
                    chain = new ContextChain("pi", "FeedStoryAttachmentComponent", ActionPayloadBuilder.create("feed", storyHash), null);
                } else {
                    if (chain.A00 == null) {
                        chain.A00 = new HashMap<>();
                    }
                    chain.A00.put("feed", storyHash);
                }
            }
        }
        // The chain is put even when null or unchanged, so children see this component's value
        // rather than an older entry.
        container.put(ContextChain.class, chain);

        return container;
    }

    public final void initState(ComponentContext c) {
        StateHolder5 holder = new StateHolderImpl();

        // ownKey is built from cacheKey and the component name; a null result leaves the state's
        // key as it was.
        holder.set(LogContext.create(this.cacheKey, "FeedStoryAttachmentComponent"));

        LogContext ownKey = (LogContext) holder.value;
        if (ownKey != null) {
            this.stateHolder.ownKey = ownKey;
        }
    }

    public final void transferState(StateContainer fromState, StateContainer toState) {
        // Keeps ownKey across re-creation instead of rebuilding it from a possibly different
        // cacheKey.
        LogContext ownKey = ((FeedStoryAttachmentState) fromState).ownKey;
        ((FeedStoryAttachmentState) toState).ownKey = ownKey;
    }

    public final void applyTreeProps(TreeProps s) {
        // Null props leave both contextChain and cacheKey unchanged.
        if (s != null) {

            ContextChain chain = (ContextChain) s.get(ContextChain.class);
            this.contextChain = chain;

            LogContext logContext = (LogContext) s.get(LogContext.class);
            this.cacheKey = logContext;
        }
    }

    public final boolean isStateful() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.feedProps;
        HasFeedListType environment = this.attachmentHelper;
        ScopeSnapshot scope = this.injector;
        StoryUtil storyUtil = (StoryUtil) ServiceLocator.getService(0, 9602, scope);
        MobileConfig mobileConfig = (GatekeeperStoreImpl) ServiceLocator.getService(1, 41425, scope);
        // feedProps and its model are used without a null check, and the model must be a
        // GraphQLStory.
        GraphQLStory story = (GraphQLStory) feedProps.model;
        List attachments = story.getAttachments();
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        boolean hasChild = false;
        // Computed once per layout pass, so every attachment in this pass gets the same wrapping
        // decision.
        boolean captureEnabled = mobileConfig.getBoolean(281642480500954L) && AttachmentUtil.isAd(feedProps);
        // index counts every attachment, hidden ones included, so each test key reflects the
        // attachment's position in the story's list.
        int index = 0;
        for (GraphQLStoryAttachment attachment : (List<GraphQLStoryAttachment>) attachments) {
            FeedProps attachmentProps = feedProps.withChild(attachment);
            boolean visible;
            // Minutiae attachments are always hidden in this component.
            if (!AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) attachmentProps.model, GraphQLStoryAttachmentStyle.MINUTIAE_UNIT)) {
                GraphQLStory ownStory = AttachmentPropsUtil.getOwningStory(attachmentProps);
                GraphQLStory rootStory = AttachmentPropsUtil.getRootStory(attachmentProps);
                GraphQLStoryAttachment current = (GraphQLStoryAttachment) attachmentProps.model;
                String dedupKey = current.getDedupKey();
                // The dedup walk needs both the owning story and the root story; if either is
                // missing, a soft error with the attachment's details is reported and the
                // attachment is hidden.
                if (rootStory != null && ownStory != null) {
                    visible = true;
                    // Hide the attachment when a story above it already shows one with the same dedup key.
                    if (!AttachmentStyleChecker.hasStyle(current, GraphQLStoryAttachmentStyle.QUOTED_SHARE)) {
                        // Breadth-first walk from the root: each dequeued story is checked, then
                        // its attached story and the stories StoryTrees returns for 259 are
                        // queued. The walk stops on reaching the owning story. For example, with a
                        // root R whose attached story is the owning story O, R hides the
                        // attachment if it has the same key; otherwise O is reached and the
                        // attachment stays visible. Quoted shares skip the walk and stay visible.
                        LinkedList queue = new LinkedList();
                        queue.add(rootStory);
                        while (!queue.isEmpty()) {
                            GraphQLStory candidate = (GraphQLStory) queue.remove();
                            if (StoryDiffUtil.areItemsSame(candidate, ownStory)) {
                                break;
                            }
                            ImmutableList candidateAttachments = candidate.getAttachments();
                            boolean duplicate = false;
                            // A null dedup key matches nothing, so such an attachment is never
                            // hidden by the walk.
                            if (dedupKey != null) {
                                int size = candidateAttachments.size();
                                for (int j = 0; j < size; j++) {
                                    if (dedupKey.equals(((GraphQLStoryAttachment) candidateAttachments.get(j)).getDedupKey())) {
                                        duplicate = true;
                                        break;
                                    }
                                }
                            }
                            if (duplicate) {
                                visible = false;
                                break;
                            }
                            GraphQLStory attachedStory = candidate.getAttachedStory();
                            if (attachedStory != null) {
                                queue.add(attachedStory);
                            }
                            queue.addAll(StoryTrees.of(candidate).getStories(259));
                        }
                    }
                } else {
                    FeedProps parentProps = AttachmentPropsUtil.getParentProps(attachmentProps);
                    SoftErrorBuilder errorBuilder = SoftErrorBuilder.create(StringFormatUtil.formatStrLocaleSafe("%s parent:%s, url:%s mediaUrl:%s title:%s subtitle:%s dedupkey:%s",
                            new Object[]{"GraphQLStoryUtil", parentProps != null ? parentProps.model : null,
                            Strings.nullToEmpty(current.getUrl()), MediaUtil.getMediaUrl(current), current.getTypeLabel(),
                            AttachmentStyleChecker.getSubtitleText(current), dedupKey}), "NPE of attachment story");
                    // Marks the soft error to be reported only once.
                    errorBuilder.reportOnce = true;
                    ErrorReport softError = errorBuilder.build();
                    ((ErrorReporter) ServiceLocator.getService(4, 16967, storyUtil.injector)).report(softError);
                    visible = false;
                }
            } else {
                visible = false;
            }
            if (visible) {
                String testKey = null;
                if (captureEnabled) {
                    // Give each attachment a findable key so its view can be captured when it becomes visible.
                    GraphQLStory keyStory = StoryResolver.resolveStory(feedProps);
                    String storyHash = null;
                    if (keyStory != null) {
                        String storyKey = keyStory.getCacheId();
                        if (storyKey != null) {
                            storyHash = String.valueOf(storyKey.hashCode());
                        }
                    }
                    // The key is the hash followed by the position, so with tag "3105" the third
                    // attachment gets "31052"; with no cache id the key is null.
                    testKey = storyHash != null ? storyHash + index : null;
                }
                // Each visible attachment gets its own child, owned by the current scope
                // component's global key when there is one.
                AttachmentStyleMappingComponent child = new AttachmentStyleMappingComponent(componentContext.androidContext);
                Component scopeComponent = componentContext.componentScope;
                if (scopeComponent != null) {
                    ((Component) child).ownerGlobalKey = scopeComponent.globalKey;
                }
                child.attachment = attachmentProps;
                // Wrapped children carry the test key and a visibility handler with id -958174009
                // that calls back into dispatchOnEvent with the context and key.
                if (captureEnabled) {
                    FlexBoxBuilder wrapper = ContainerFactory.create(componentContext);
                    wrapper.child(child);
                    ((ComponentBuilder) wrapper).testKey(testKey);
                    ((ComponentBuilder) wrapper).visibleHandler(
                            ComponentUtils.newEventHandler(componentContext, -958174009, new Object[]{componentContext, testKey}));
                    container.child(((ComponentBuilder) wrapper).build());
                } else {
                    container.child(child);
                }
                hasChild = true;
                // On permalink views an inline feedback component is appended when the first
                // actor's id equals the feedback actor's id, the feedback has a summary and a flag
                // is on. The check runs once per visible attachment, so a story with several
                // visible attachments can get several feedback components.
                if (environment.getFeedListType().getViewerType() == FeedViewerType.PERMALINK) {
                    ImmutableList actors = story.getActors();
                    if (!actors.isEmpty() && actors.get(0) != null && ((GraphQLActor) actors.get(0)).getId() != null) {
                        GraphQLFeedback feedback = story.getFeedback();
                        if (feedback != null) {
                            GraphQLActor feedbackActor = feedback.getActor();
                            if (feedbackActor != null) {
                                String actorId = feedbackActor.getId();
                                if (actorId != null && ((GraphQLActor) actors.get(0)).getId().equals(actorId)
                                        && feedback.getSummary() != null
                                        && mobileConfig.getBoolean(281964602983440L)) {
                                    container.justifyContent(YogaJustify.A02);
                                    ComponentBuilderCBuilderShape0_0S0300000 feedbackBuilder = new ComponentBuilderCBuilderShape0_0S0300000(106);
                                    InlineFeedbackComponent feedbackComponent = new InlineFeedbackComponent(componentContext.androidContext);
                                    feedbackBuilder.A0u(componentContext, 0, 0, feedbackComponent);
                                    feedbackBuilder.A02 = feedbackComponent;
                                    ((BitSet) feedbackBuilder.A00).clear();
                                    ((InlineFeedbackComponent) feedbackBuilder.A02).feedback = feedback;
                                    ((BitSet) feedbackBuilder.A00).set(0);
                                    feedbackBuilder.A0I((int) mobileConfig.getLong(563439579890030L));
                                    feedbackBuilder.A0U(100.0F);
                                    feedbackBuilder.A1R(YogaPositionType.A01);
                                    container.child(feedbackBuilder);
                                }
                            }
                        }
                    }
                }
            }
            index++;
        }
        // With no visible attachment the component renders nothing rather than an empty container.
        if (!hasChild) {
            return null;
        }
        return ((ComponentBuilder) container).build();
    }

}
