/*
 * Builds the Litho layout for one page of a horizontally scrolling feed photo attachment, and
 * handles that page's click, touch and error events. onCreateLayout reads the props and resolves
 * helper services from the injector snapshot. It picks an image sized by imageScale and builds
 * either FeedPhotoHScrollPageVideoItemComponent or a FrescoImageComponent that may carry overlays.
 * Below that it adds a remaining-count footer or a feedback overlay. Event handlers carry an id
 * and an argument array, and dispatchOnEvent routes on that id. PhotoHScrollState holds ownKey and
 * gestureDetectorHelper, which bindState fills and copyState carries between containers.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLCopyrightBlockType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class FeedPhotoHScrollPageComponent extends Component {
    /**
     * Passed to the Fresco image builder in the non-photo branch of onCreateLayout.
     */
    public static final CallerContext callerContext = CallerContext.A0B("FeedPhotoHScrollPageComponentSpec", "native_newsfeed");
    @Comparable(type = 13)
    public FeedProps attachmentList;
    @Comparable(type = 13)
    public FeedProps mediaAttachment;
    @Comparable(type = 13)
    public FeedMessagingHost feedContext;
    @Comparable(type = 13)
    public ClickHandler2 clickHandler;
    @Comparable(type = 12)
    public EventHandler clickAction;
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 3)
    public int pageCount;
    @Comparable(type = 3)
    public int totalCount;
    @Comparable(type = 3)
    public boolean useFullSizeImage;
    @Comparable(type = 0)
    public float imageScale = 1.0F;
    @Comparable(type = 13)
    public LogContext key;
    @Comparable(type = 13)
    public String sourceModule;
    @Comparable(type = 14)
    public PhotoHScrollState state;
    /**
     * Every getService call in this class passes this snapshot with a slot index from 0 to 8 and
     * an id.
     */
    public ScopeSnapshot injector;

    /**
     * Resolves the ServiceLocator from the Android context, wraps it in a nine-slot snapshot, and
     * starts with an empty state object that bindState fills later.
     */
    public FeedPhotoHScrollPageComponent(Context context) {
        super("FeedPhotoHScrollPageComponent");
        ServiceLocator injectable = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(9, injectable);
        this.state = new PhotoHScrollState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = attachmentList;
        FeedProps feedProps2 = mediaAttachment;
        FeedMessagingHost feedMessagingHost = feedContext;
        int i = index;
        int i2 = pageCount;
        int i3 = totalCount;
        boolean z = useFullSizeImage;
        float f = imageScale;
        ClickHandler2 clickHandler2 = clickHandler;
        EventHandler eventHandler = clickAction;
        ImageSizeHelper imageSizeHelper = (ImageSizeHelper) ServiceLocator.getService(0, 9820, injector);
        ObjectionableContentStore objectionableContentStore = (ObjectionableContentStore) ServiceLocator.getService(7, 9921, injector);
        GatekeeperStore2 gatekeeperStore2 = (GatekeeperStore2) ServiceLocator.getService(1, 49377, injector);
        ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) ServiceLocator.getService(6, 41425, injector);
        GestureHelper gestureHelper = state.gestureDetectorHelper;
        if (((GraphQLStoryAttachment) feedProps2.value).getMedia() != null) {
            // Base photo size times imageScale, truncated. For example 300 × 1.5 gives 450, and
            // 301 × 0.5 gives 150.5, which becomes 150. The result sizes the image, the video item
            // padding, the footer and the progress overlay.
            int size = (int) (imageSizeHelper.getSize(MediaSizeType.Photo) * f);
            GraphQLImage imageForSize = z ? ((GraphQLStoryAttachment) feedProps2.value).getMedia().getImage() : imageSizeHelper.getImageForSize(((GraphQLStoryAttachment) feedProps2.value).getMedia(), size, null);
            if (imageForSize != null && imageForSize.getUri() != null) {
                GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.value;
                GQLTypeModelWTreeShape1S0000000 target = attachment.getTarget();
                // The item count comes from the target's media set, then the attachment's own
                // media set, then the sub-attachment count. The assignment inside the condition on
                // the next line makes that fallback.
                GQLTypeModelWTreeShape1S0000000 mediaSet = target != null ? target.getMediaSet() : null;
                int itemCount;
                if (mediaSet == null && (mediaSet = attachment.getMediaSet()) == null) {
                    itemCount = attachment.getSubAttachments().size();
                } else {
                    itemCount = mediaSet.getIntValue(42);
                }
                // Count shown on the last page for the items the scroller does not show
                int remainingCount = itemCount - i2 + (itemCount == i2 ? 0 : 1);
                // Example: with 10 items and 5 pages, remainingCount is 10 - 5 + 1 = 6 and shows
                // only on index 4. With 5 items and 5 pages it is 0, so no count appears.
                boolean showCount = i == i2 - 1 && remainingCount > 0;
                // The first of four gates that are all combined into z4 below.
                boolean isGateOpen = experimentConfig3.isGateOpen(283631050296203L);
                Boolean showCountValue = Boolean.valueOf(showCount);
                // This handler's arguments are the context, the image URI and the showCount flag.
                // The click case in dispatchOnEvent reads the context from slot 0 and the flag
                // from slot 2.
                EventHandler onClick = ComponentUtils.createEventHandler(componentContext, -1890102682, new Object[]{componentContext, imageForSize.getUri(), showCountValue});
                // Built on each layout with a main-looper Handler. The touch case forwards motion
                // events to it when gesture handling is on.
                GestureDetector gestureDetector = new GestureDetector(componentContext.androidContext, new FeedPhotoGestureListener(gestureHelper, onClick, clickHandler2),
                        new Handler(Looper.getMainLooper()));
                // Outer column holding the photo (or its overlay stack) first and the footer
                // second.
                LayoutBuilder FlexBoxBuilder = ContainerFactory.create(componentContext);
                FlexBoxBuilder.setFlex(0.0F);
                FlexBoxBuilder.applyAlignItems(YogaAlign.A05);
                GraphQLMedia media = ((GraphQLStoryAttachment) feedProps2.value).getMedia();
                ComponentBuilder photoBuilder;
                if (media == null) {
                    photoBuilder = null;
                } else {
                    // True only when all four gates are open. It then decides which piece of the
                    // layout receives the click and whether touches go to the gesture detector.
                    boolean z4 = isGateOpen && experimentConfig3.isGateOpen(283631050820499L) && experimentConfig3.isGateOpen(283631050492814L) && experimentConfig3.isGateOpen(283631050427277L);
                    String string2 = ((BaseModelWithTree) media).getStringValue(-363605003, 1);
                    // When isPhoto holds, the page is built from
                    // FeedPhotoHScrollPageVideoItemComponent, and the Fresco image path is
                    // skipped.
                    if (AttachmentUtil2.isPhoto((GraphQLStoryAttachment) feedProps2.value)) {
                        EventHandler createEventHandler2 = ComponentUtils.createEventHandler(componentContext, -1890102682, new Object[]{componentContext, imageForSize.getUri(), showCountValue});
                        // Content description from a format resource with the 1-based position and
                        // the total. For index 2 and totalCount 7 the numbers are 3 and 7. The
                        // media string is added when present.
                        String string3 = string2 != null
                                ? componentContext.getResources().getString(2131822464, Integer.valueOf(i + 1), Integer.valueOf(i3), string2)
                                : componentContext.getResources().getString(2131822465, Integer.valueOf(i + 1), Integer.valueOf(i3));
                        // Each required prop is assigned and then its bit is set in the builder's
                        // BitSet, which is cleared first.
                        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(105);
                        photoBuilder = componentBuilderCBuilderShape0_0S0300000;
                        FeedPhotoHScrollPageVideoItemComponent videoItemComponent = new FeedPhotoHScrollPageVideoItemComponent(componentContext.androidContext);
                        photoBuilder.initComponent(componentContext, 0, 0, videoItemComponent);
                        componentBuilderCBuilderShape0_0S0300000.A02 = videoItemComponent;
                        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).clear();
                        ((FeedPhotoHScrollPageVideoItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).attachmentProps = feedMessagingHost;
                        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(1);
                        ((FeedPhotoHScrollPageVideoItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).storyProps = feedProps2;
                        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(0);
                        photoBuilder.setContentDescription(string3);
                        ((FeedPhotoHScrollPageVideoItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).paddingEnd = size;
                        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(3);
                        ((FeedPhotoHScrollPageVideoItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).paddingStart = size;
                        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(2);
                        photoBuilder.setMargin(YogaEdge.TOP, 4.0F);
                        photoBuilder.setMargin(YogaEdge.BOTTOM, 6.0F);
                        FeedPhotoHScrollPageVideoItemComponent feedPhotoHScrollPageVideoItemComponent = (FeedPhotoHScrollPageVideoItemComponent) componentBuilderCBuilderShape0_0S0300000.A02;
                        // Exactly one place gets the click. If z4 is true, the child component
                        // gets the click and long-click handlers and the builder gets none.
                        // Otherwise the builder gets the click and the child gets neither.
                        feedPhotoHScrollPageVideoItemComponent.hasClickHandler = z4;
                        feedPhotoHScrollPageVideoItemComponent.clickHandler = z4 ? createEventHandler2 : null;
                        feedPhotoHScrollPageVideoItemComponent.longClickHandler = !z4 ? null : eventHandler;
                        photoBuilder.setClickHandler(z4 ? null : createEventHandler2);
                    } else {
                        // Non-photo branch: a Fresco image with its own pair of content
                        // description resources.
                        String str = string2 != null
                                ? componentContext.getResources().getString(2131822459, Integer.valueOf(i + 1), Integer.valueOf(i3), string2)
                                : componentContext.getResources().getString(2131822461, Integer.valueOf(i + 1), Integer.valueOf(i3));
                        ComponentBuilderCBuilderShape0_0S0300000 create = FrescoImageComponent.create(componentContext);
                        photoBuilder = create;
                        ((FrescoImageComponent) create.A02).analyticsListener = (FeedActionHost) feedMessagingHost;
                        create.A2N(callerContext, 1);
                        // The chosen image URI is parsed into a Uri and handed to the builder.
                        create.A2F(Uri.parse(imageForSize.getUri()));
                        create.A29(2131099914, 39);
                        ((FrescoImageComponent) create.A02).failureDrawable = photoBuilder.resourceResolver.getDrawable(2131235327);
                        FrescoImageComponent frescoImageComponent = (FrescoImageComponent) create.A02;
                        // Fresco fade-in duration in milliseconds.
                        frescoImageComponent.fadeDuration = 1000;
                        frescoImageComponent.overlayDrawable = photoBuilder.resourceResolver.getDrawable(2131234423);
                        photoBuilder.setFlex(0.0F);
                        photoBuilder.setContentDescription(str);
                        photoBuilder.setMargin(YogaEdge.TOP, 4.0F);
                        photoBuilder.setMargin(YogaEdge.BOTTOM, 6.0F);
                        // Square image, size by size pixels.
                        photoBuilder.setWidthPx(size);
                        photoBuilder.setHeightPx(size);
                        // With z4 the page has no click handler but gets a touch handler carrying
                        // the gesture detector and the flag. Without z4 it has the plain click
                        // handler and no touch handler.
                        photoBuilder.setClickHandler(z4 ? null : onClick);
                        photoBuilder.onTouch(z4 ? ComponentUtils.createEventHandler(componentContext, -1874301923, new Object[]{componentContext, gestureDetector, Boolean.valueOf(z4)}) : null);
                        PointF focusPoint = FocusPointUtil.getFocusPoint(media);
                        ((FrescoImageComponent) create.A02).focusPoint = focusPoint;
                        // Appealable media gets neither the progress overlay nor the captions
                        // badge.
                        boolean isAppealable = objectionableContentStore.isAppealable(media);
                        boolean showProgress = AttachmentUtil2.isPhoto((GraphQLStoryAttachment) feedProps2.value) && !isAppealable;
                        boolean showCaptionsBadge = media.hasCaptions() && !media.getCaptions().isEmpty() && !isAppealable;
                        boolean showCopyright = false;
                        if (gatekeeperStore2.isEnabled(801, false)) {
                            GQLTypeModelWTreeShape1S0000000 copyright = media.getCopyright();
                            if (copyright != null) {
                                GraphQLCopyrightBlockType blockType = copyright.getCopyrightBlockType();
                                showCopyright = blockType != null;
                            }
                        }
                        // The photo is wrapped in an overlay container only when at least one
                        // overlay is needed. Otherwise it is attached to the outer column
                        // directly.
                        if (showProgress || showCaptionsBadge || showCopyright) {
                            LayoutBuilder overlayContainer = ContainerFactory.create(componentContext);
                            overlayContainer.setFlex(0.0F);
                            overlayContainer.applyAlignItems(YogaAlign.A05);
                            // The photo goes in first so the overlays attached after it stack over
                            // it.
                            overlayContainer.attachChild(photoBuilder);
                            ButtonComponentBuilder2 copyrightIcon;
                            if (!showCopyright) {
                                copyrightIcon = null;
                            } else {
                                ComponentBuilderCBuilderShape0_0S0100000 componentBuilderCBuilderShape0_0S0100000 = ButtonComponentBuilder2.create(componentContext);
                                componentBuilderCBuilderShape0_0S0100000.A1e(2132149488, 8);
                                componentBuilderCBuilderShape0_0S0100000.A1e(2130969526, 5);
                                componentBuilderCBuilderShape0_0S0100000.setFlex(0.0F);
                                componentBuilderCBuilderShape0_0S0100000.setPositionType(YogaPositionType.A01);
                                componentBuilderCBuilderShape0_0S0100000.setPadding(YogaEdge.ALL, 0);
                                componentBuilderCBuilderShape0_0S0100000.setWidth(35.0F);
                                componentBuilderCBuilderShape0_0S0100000.setHeight(35.0F);
                                componentBuilderCBuilderShape0_0S0100000.setMargin(YogaEdge.LEFT, 8.0F);
                                componentBuilderCBuilderShape0_0S0100000.setMargin(YogaEdge.TOP, 8.0F);
                                copyrightIcon = (ButtonComponentBuilder2) componentBuilderCBuilderShape0_0S0100000.A00;
                            }
                            // Null is passed whenever an overlay is not wanted.
                            overlayContainer.attachChildNode(copyrightIcon);
                            overlayContainer.attachChildNode(showProgress ? ProgressOverlayComponent.create(componentContext, size, size) : null);
                            Component badge;
                            if (!showCaptionsBadge) {
                                badge = null;
                            } else {
                                badge = new BottomRightBadgeComponent();
                                com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
                                Component parentComponent = componentContext.parentComponent;
                                // The badge takes its owner key from the parent component only
                                // when one exists.
                                if (parentComponent != null) {
                                    badge.ownerGlobalKey = parentComponent.globalKey;
                                }
                                CommonProps layoutProps = Component.getCommonProps(badge);
                                layoutProps.setFlexGrow(0.0F);
                                layoutProps.setPositionType(YogaPositionType.A01);
                                // The same dimension resource sets both the bottom and the right
                                // offset of the badge.
                                layoutProps.position(YogaEdge.BOTTOM, resourceResolver.getDimensionPixelSize(2132082688));
                                layoutProps.position(YogaEdge.RIGHT, resourceResolver.getDimensionPixelSize(2132082688));
                            }
                            overlayContainer.attachChildNode(badge);
                            // The whole stack replaces the photo builder so the next attach adds
                            // the photo with its overlays.
                            photoBuilder = overlayContainer;
                        }
                    }
                }
                FlexBoxBuilder.attachChild(photoBuilder);
                ComponentBuilderCBuilderShape0_0S0300000 footerBuilder;
                // Last page with hidden items: the footer shows remainingCount, padded 10 on top
                // and 15 at the bottom.
                if (showCount) {
                    footerBuilder = new ComponentBuilderCBuilderShape0_0S0300000(104);
                    AttachmentCountComponent attachmentCountComponent = new AttachmentCountComponent();
                    footerBuilder.initComponent(componentContext, 0, 0, attachmentCountComponent);
                    footerBuilder.A02 = attachmentCountComponent;
                    ((BitSet) footerBuilder.A00).clear();
                    ((AttachmentCountComponent) footerBuilder.A02).count = remainingCount;
                    ((BitSet) footerBuilder.A00).set(0);
                    footerBuilder.setFlex(0.0F);
                    footerBuilder.setPositionType(YogaPositionType.A01);
                    footerBuilder.setPadding(YogaEdge.HORIZONTAL, 0);
                    footerBuilder.setPadding(YogaEdge.TOP, 10);
                    footerBuilder.setPadding(YogaEdge.BOTTOM, 15);
                } else {
                    // Any other page: a feedback overlay sized like the photo, given the item
                    // count, the page index and the feedback.
                    footerBuilder = new ComponentBuilderCBuilderShape0_0S0300000(103);
                    FeedbackOverlayComponent feedbackOverlay = new FeedbackOverlayComponent(componentContext.androidContext);
                    footerBuilder.initComponent(componentContext, 0, 0, feedbackOverlay);
                    footerBuilder.A02 = feedbackOverlay;
                    ((BitSet) footerBuilder.A00).clear();
                    ((FeedbackOverlayComponent) footerBuilder.A02).totalCount = itemCount;
                    ((BitSet) footerBuilder.A00).set(0);
                    ((FeedbackOverlayComponent) footerBuilder.A02).index = i;
                    ((BitSet) footerBuilder.A00).set(2);
                    // The feedback is null when the page attachment has no target.
                    GraphQLFeedback feedback = ((GraphQLStoryAttachment) feedProps2.value).getTarget() != null
                            ? ((GraphQLStoryAttachment) feedProps2.value).getTarget().getFeedback() : null;
                    ((FeedbackOverlayComponent) footerBuilder.A02).feedback = feedback;
                    ((BitSet) footerBuilder.A00).set(1);
                    footerBuilder.setFlex(0.0F);
                    footerBuilder.setPositionType(YogaPositionType.A01);
                    footerBuilder.setMargin(YogaEdge.TOP, 4.0F);
                    footerBuilder.setMargin(YogaEdge.BOTTOM, 6.0F);
                    footerBuilder.setWidthPx(size);
                    footerBuilder.setHeightPx(size);
                }
                FlexBoxBuilder.attachChild(footerBuilder);
                return FlexBoxBuilder.node;
            }
        }
        return null;
    }

    /**
     * Copies the given container, then stores a key derived from ownKey under LogContext.class.
     * restoreKey later reads that entry back into key.
     */
    public final StateContainer2 createInitialState(ComponentContext componentContext, StateContainer2 stateContainer2) {
        StateContainer2 create = StateContainer2.create(stateContainer2);
        create.put(LogContext.class, ComponentKeyFactory.create(state.ownKey, 12));
        return create;
    }

    /**
     * Builds ownKey from key and the component name, and creates a new GestureHelper. A field
     * keeps its old value when the new one is null.
     */
    public final void bindState(ComponentContext componentContext) {
        StateHolder5 stateValue = new StateHolderImpl();
        StateHolder5 stateValue2 = new StateHolderImpl();
        stateValue.set(LogContext.create(key, "FeedPhotoHScrollPageComponent"));
        stateValue2.set(new GestureHelper());
        if (stateValue.value != null) {
            state.ownKey = (LogContext) stateValue.value;
        }
        if (stateValue2.value != null) {
            state.gestureDetectorHelper = (GestureHelper) stateValue2.value;
        }
    }

    /**
     * Copies references, so the old and new containers share the same GestureHelper and LogContext
     * objects.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        PhotoHScrollState photoHScrollState = (PhotoHScrollState) stateContainer;
        PhotoHScrollState photoHScrollState2 = (PhotoHScrollState) stateContainer2;
        photoHScrollState2.gestureDetectorHelper = photoHScrollState.gestureDetectorHelper;
        photoHScrollState2.ownKey = photoHScrollState.ownKey;
    }

    /**
     * A null container leaves key unchanged.
     */
    public final void restoreKey(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            key = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    /**
     * Returns true, so Litho treats this component as having state and calls its state methods.
     */
    public final boolean isStateful() {
        return true;
    }

    public final StateContainer getState() {
        return state;
    }

    /**
     * Routes on the handler id. Unknown ids, and clicks that launch nothing, return null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // click on a photo: opens the media gallery or the photo viewer
            case -1890102682: {
                ClickEvent clickEvent = (ClickEvent) event;
                Object holder = eventHandler.holder;
                Object[] args = eventHandler.args;
                // Slot 0 holds the context and slot 2 holds the showCount flag built in
                // onCreateLayout. Slot 1 is not read here.
                ComponentContext componentContext = (ComponentContext) args[0];
                boolean booleanValue = (Boolean) args[2];
                View view = clickEvent.view;
                FeedPhotoHScrollPageComponent component = (FeedPhotoHScrollPageComponent) holder;
                // Props are read from the component that created the handler, not from this
                // instance.
                FeedProps feedProps = component.attachmentList;
                FeedProps feedProps2 = component.mediaAttachment;
                FeedMessagingHost feedMessagingHost = component.feedContext;
                int i2 = component.index;
                String str = component.sourceModule;
                String str2 = (String) ServiceLocator.getService(2, 17111, injector);
                MediaGalleryLauncher mediaGalleryLauncher = (MediaGalleryLauncher) ServiceLocator.getService(4, 17323, injector);
                SessionIdProvider3 sessionIdProvider = (SessionIdProvider3) ServiceLocator.getService(5, 9822, injector);
                AnalyticsLoggerFactory analyticsLoggerFactory = (AnalyticsLoggerFactory) ServiceLocator.getService(3, 8337, injector);
                ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) ServiceLocator.getService(6, 41425, injector);
                PhotoViewerLauncher photoViewerLauncher = (PhotoViewerLauncher) ServiceLocator.getService(8, 17321, injector);
                // Passed to the media gallery launch as its log context.
                LogContext logContext = component.state.ownKey;
                // Nothing happens unless the parent attachment is present and the page media has
                // an id.
                if (feedProps.value != null) {
                    Object mediaValue = feedProps2.value;
                    if (mediaValue != null && ((GraphQLStoryAttachment) mediaValue).getMedia() != null
                            && ((GraphQLStoryAttachment) feedProps2.value).getMedia().getId() != null) {
                        String str3 = null;
                        USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.create(analyticsLoggerFactory.logger, 7);
                        // Fields are written and logged only when the event is sampled.
                        if (create.isSampled()) {
                            FeedProps parentProps = feedProps2.parent;
                            // The story props are two parents up from the page attachment props.
                            FeedProps storyProps = parentProps != null ? parentProps.parent : null;
                            String id = ((GraphQLStoryAttachment) feedProps2.value).getMedia() != null
                                    ? ((GraphQLStoryAttachment) feedProps2.value).getMedia().getId() : null;
                            String storyId = storyProps != null && storyProps.value != null
                                    ? ((GraphQLStory) storyProps.value).getId() : null;
                            if (storyProps != null) {
                                GraphQLStory graphQLStory = (GraphQLStory) storyProps.value;
                                if (graphQLStory != null && graphQLStory.getActors() != null
                                        && graphQLStory.getActors().size() > 0) {
                                    // The username of the first actor, or null when the story has
                                    // no actors.
                                    str3 = graphQLStory.getActors().get(0).getUsername();
                                }
                            }
                            create.withString("click", 1);
                            create.withString(id, 88);
                            create.withString(storyId, 94);
                            create.withString(str3, 261);
                            // The page index is logged as a decimal string, for example 3 becomes
                            // "3". The media id is logged under two fields.
                            create.withString(Integer.toString(i2), 271);
                            create.withString("news_feed_photo_hscroll_item", 337);
                            create.withString(id, 338);
                            create.withString(str2, 467);
                            create.withString(str, 469);
                            create.withString("feed", 470);
                            create.log();
                        }
                        String id;
                        // Chooses the start id. Example: with 5 sub-attachments, index 3 uses this
                        // page's media id. With 2 sub-attachments, index 3 uses the first
                        // sub-attachment's media id, or null if it has no media.
                        if (((GraphQLStoryAttachment) feedProps.value).getSubAttachments().size() >= i2
                                && ((GraphQLStoryAttachment) feedProps2.value).getMedia() != null
                                && ((GraphQLStoryAttachment) feedProps2.value).getMedia().getId() != null) {
                            id = ((GraphQLStoryAttachment) feedProps2.value).getMedia().getId();
                        } else if (((GraphQLStoryAttachment) feedProps.value).getSubAttachments().get(0) == null
                                || ((GraphQLStoryAttachment) ((GraphQLStoryAttachment) feedProps.value).getSubAttachments().get(0)).getMedia() == null) {
                            id = null;
                        } else {
                            id = ((GraphQLStoryAttachment) ((GraphQLStoryAttachment) feedProps.value).getSubAttachments().get(0)).getMedia().getId();
                        }
                        // The gallery opens only when the gate is open and the page is not showing
                        // the remaining count. Otherwise control falls through to the photo
                        // viewer.
                        if (experimentConfig3.isGateOpen(289742789355044L) && !booleanValue) {
                            if (id != null) {
                                // Unlike the logging path, the story props here are the parent of
                                // the attachment list props.
                                FeedProps storyProps = feedProps.parent;
                                // Label of the story's privacy scope, or null when the scope or
                                // label is missing.
                                String str4 = null;
                                if (storyProps != null) {
                                    GraphQLPrivacyScope privacyScope = ((GraphQLStory) storyProps.value).getPrivacyScope();
                                    if (privacyScope != null) {
                                        String label = privacyScope.getLabel();
                                        if (label != null) {
                                            str4 = label;
                                        }
                                    }
                                }
                                // Media items for every sub-attachment that has media, in list
                                // order.
                                ArrayList arrayList = new ArrayList<>();
                                Iterator it = ((GraphQLStoryAttachment) feedProps.value).getSubAttachments().iterator();
                                while (it.hasNext()) {
                                    GraphQLMedia media = ((GraphQLStoryAttachment) it.next()).getMedia();
                                    if (media != null) {
                                        arrayList.add(MediaItemMapper.fromModel(media));
                                    }
                                }
                                GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.value;
                                // Ids for the same sub-attachments. Media with a null id are
                                // skipped, so this list can be shorter than the item list.
                                ImmutableList.Builder builder = ImmutableList.builder();
                                Iterator it2 = attachment.getSubAttachments().iterator();
                                while (it2.hasNext()) {
                                    GraphQLMedia media = ((GraphQLStoryAttachment) it2.next()).getMedia();
                                    if (media != null) {
                                        String mediaId = media.getId();
                                        if (mediaId != null) {
                                            builder.add(mediaId);
                                        }
                                    }
                                }
                                // The fetcher queries nodes by exactly those ids.
                                MediaFetcherConstructionRule mediaFetcherConstructionRule = new MediaFetcherConstructionRule(NodesMediaQueryProvider.class, new MultiIdQueryParam(builder.build()));
                                FlyoutRequestBuilder flyoutRequestBuilder = new MediaFetcherBuilderImpl(mediaFetcherConstructionRule);
                                flyoutRequestBuilder.setItems(ImmutableList.copyOf(arrayList));
                                flyoutRequestBuilder.setEntryPoint(FeedEntryPoint.PHOTOS_FEED);
                                // Both swipe directions are enabled by OR-ing their flags.
                                flyoutRequestBuilder.flags = SwipeDirection.VERTICAL.mFlag | SwipeDirection.HORIZONTAL.mFlag;
                                flyoutRequestBuilder.pageSize = 20;
                                flyoutRequestBuilder.setStartPhotoId(id);
                                flyoutRequestBuilder.hasMore = false;
                                // The clicked view's id is recorded as the source view.
                                flyoutRequestBuilder.sourceViewId = view.getId();
                                flyoutRequestBuilder.sessionId = sessionIdProvider.getSessionId();
                                if (storyProps != null) {
                                    flyoutRequestBuilder.setFeedProps(storyProps);
                                }
                                if (str4 != null) {
                                    flyoutRequestBuilder.storyId = str4;
                                }
                                MediaGalleryLauncherParams build = flyoutRequestBuilder.build();
                                mediaGalleryLauncher.launch(componentContext.androidContext, build, null, null, null, null,
                                        storyProps != null ? (GraphQLStory) storyProps.value : null, true, logContext);
                                // Returns after launching the gallery, so the photo viewer is not
                                // opened as well.
                                return null;
                            }
                            // With the gallery path chosen but no start id, nothing is launched.
                            break;
                        }
                        if (id != null) {
                            // The start index is the page index when sub-attachments number at
                            // least that many, else 0. With 4 sub-attachments, index 4 stays 4 and
                            // index 5 becomes 0.
                            photoViewerLauncher.launch(feedProps, ((GraphQLStoryAttachment) feedProps.value).getSubAttachments().size() >= i2 ? i2 : 0, view,
                                    ((ActionContext) feedMessagingHost).getHost(), id, true, null);
                            return null;
                        }
                    }
                }
                break;
            }
            // touch on a photo: forwarded to the gesture detector when enabled
            case -1874301923: {
                TouchEvent touchEvent = (TouchEvent) event;
                Object holder = eventHandler.holder;
                GestureDetector gestureDetector = (GestureDetector) eventHandler.args[1];
                // The flag is z4 as it was when onCreateLayout built the handler.
                boolean booleanValue2 = (Boolean) eventHandler.args[2];
                View view = touchEvent.view;
                MotionEvent motionEvent = touchEvent.motionEvent;
                GestureHelper gestureHelper = ((FeedPhotoHScrollPageComponent) holder).state.gestureDetectorHelper;
                // Returning false leaves the touch unconsumed.
                if (!booleanValue2) {
                    return Boolean.valueOf(false);
                }
                // The touched view is stored in the shared helper before the event reaches the
                // detector, so it is already set while onTouchEvent runs.
                gestureHelper.view = view;
                gestureDetector.onTouchEvent(motionEvent);
                return Boolean.valueOf(true);
            }
            case -1048037474:
                // An error event is passed with the context from slot 0 to
                // ComponentUtils.handleClick.
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
