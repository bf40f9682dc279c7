/*
 * Builds the Litho layout for a feed photo attachment and answers its touch, click, badge, cover
 * and visibility events. onCreateLayout resolves a PhotoSpec, updates a per-photo display record
 * in shared preferences, builds an image controller, then picks one of three image components and
 * may wrap it in an overlay, a call-to-action frame and a column with cover, album, badge and
 * label children. The handlers it creates pack their arguments into Object arrays, which
 * dispatchOnEvent unpacks by the same ids and indices. prepareState fills PhotoState, which layout
 * and handlers read; transferState and makeShallowCopy decide how that state moves between
 * instances.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ResourceResolver;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLSingleMediaAttachmentResizingOptionType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.viewandmore.core.ViewAndMoreFragment;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

import org.json.JSONArray;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

/**
 * Props are plain public fields that the constructor defaults and onCreateLayout, prepareState and
 * the event cases read directly. The event cases read props and state through the component stored
 * in handler.holder, but fetch services from this instance's dependencies.
 */
public final class PhotoAttachmentComponent extends Component {
    /**
     * Holds a single entry that maps 2131299130 to true and is passed to every image builder
     * through viewTags. The badge click case looks up the same number with ViewFinder.findById on
     * the clicked view's parent to get photoView, so changing one without the other breaks that
     * lookup.
     */
    public static final SparseArray viewTags;
    /**
     * Assigned as the callerContext default in the constructor. onCreateLayout combines it with
     * the per-render imageTagChain, so it is never used on its own once a layout runs.
     */
    public static final CallerContext defaultCallerContext;
    public static final ImmutableList emptyList;
    /**
     * Per-instance state holding isCovered, ownKey, the gesture helper and the ad image validator
     * listener. getStateContainer returns it, prepareState fills it, transferState copies it field
     * by field, and the cover-change case queues an update for isCovered.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PhotoState photoState;

    /**
     * Filled by setContextChain from the container. onCreateLayout makes it the parent of
     * imageTagChain, and when one boolean setting is on, the name of its root decides
     * shouldSeeFull and so which image path is used.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Also filled by setContextChain. When non-null, onCreateLayout calls fetchImage with the
     * resolved request and caller context before any controller is built.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContextAwareListener attachmentListener;
    /**
     * LogContext taken from the container in setContextChain. prepareState derives
     * photoState.ownKey as a child of it, and the click handlers log with ownKey rather than with
     * this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext key;

    /**
     * Holds the attachment, which every method casts to GraphQLStoryAttachment. Both
     * onCreateLayout and prepareState skip their work when that attachment has no media.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder feedProps;
    /**
     * Cast to several host interfaces along the way (FeedActionHost, HybridController,
     * StoryRenderState, StoryClickHost, LoggingParamsHost, ViewerContextHost), so the object
     * passed must implement each one reached on the paths that run for it, or a ClassCastException
     * follows.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentHost2 host;
    /**
     * Defaults to defaultCallerContext in the constructor, so it is null only when a caller sets
     * it to null explicitly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    /**
     * Defaults to true. It keeps the long-click handler, decides whether a gesture turns into a
     * photo click in the touch case, and is required for the album, badge and label column.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enableTouch;
    /**
     * Optional override. When null, onCreateLayout and prepareState each ask PhotoSpecProvider to
     * resolve a spec from the attachment.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoSpec photoSpec;
    /**
     * Starts as the shared empty list. The click paths pass it into ClickParams and
     * ViewAndMoreCallbacks, and outside the combined viewer its emptiness sets viewAndMoreOnLeft.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList mediaList;
    /**
     * Passed unchanged into ClickParams and ViewAndMoreCallbacks by the click handlers.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String analyticsId;
    /**
     * Extra handler given to PhotoGestureListener2 alongside the photo click handler. It is null
     * by default.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * Defaults to true. With enableTouch false it still keeps the touch handler attached, and it
     * is required before the touch case posts a TouchDispatchAction on the event bus.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enableTouchHandler;
    /**
     * Set as the view tag on whichever image builder onCreateLayout picks.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object tag;

    /**
     * Service scope created in the constructor. Every ServiceLocator.getService call in this class
     * reads from it, each with a first argument below the 25 passed here.
     */
    public ScopeSnapshot dependencies;
    /**
     * Each get() yields the ImageRequestBuilder2 that onCreateLayout configures into the image
     * controller.
     */
    public Provider imageRequestProvider;

    static {
        // Sized for exactly one tag; the same instance is shared by every component and every
        // render.
        SparseArray sa = new SparseArray<>(1);
        sa.append(2131299130, true);
        viewTags = sa;
        defaultCallerContext = CallerContext.of("PhotoAttachmentComponentSpec", "native_newsfeed");
        emptyList = EmptyImmutableList.EMPTY;
    }

    /**
     * Fills prop defaults before any caller assignment: touch and touch handler enabled, an empty
     * media list, no extra event handler and the default caller context. Services come from the
     * ServiceLocator found for context, and the new PhotoState stays empty until prepareState
     * runs.
     */
    public PhotoAttachmentComponent(Context context) {
        super("PhotoAttachmentComponent");
        this.callerContext = defaultCallerContext;
        this.enableTouch = true;
        this.mediaList = emptyList;
        this.eventHandler = null;
        this.enableTouchHandler = true;

        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.dependencies = new ScopeSnapshot(25, serviceLocator);
        this.imageRequestProvider = ImageRequestBuilder2.create(serviceLocator);
        this.photoState = new PhotoState();
    }

    /**
     * Starts from AttachmentSponsorship.getSponsoredStory. It returns the shared story when the
     * story is a placeholder, has a rank score above zero, or has a shared story with a rank score
     * of exactly zero; otherwise it returns the story itself, including null. Example: rank 0 with
     * shared story S gives S, while rank -1, not a placeholder, with shared story S gives the
     * outer story.
     */
    private static GraphQLStory resolveStory(StoryAttachmentHolder attachment) {
        GraphQLStory story = AttachmentSponsorship.getSponsoredStory(attachment);
        if (story == null) {
            story = null;
        } else if (StoryAttachments.isPlaceholderStory(story) || story.getRankScore() > 0
                || (story.getSharedStory() != null && story.getRankScore() == 0)) {
            return story.getSharedStory();
        }
        return story;
    }

    /**
     * Reads a string from the attachment's node through getStringField16 and logs it twice, once
     * raw and once URL-encoded, under the caller id with the label "url" and the ad flag. A null
     * node leaves both values null instead of failing. Both click paths call this only when the
     * impression logger is non-null, just before dispatching the gallery.
     */
    public static void logImpression(ImpressionLogger2 logger, StoryAttachmentHolder attachment,
            CallerContext callerContext, LogContext logContext, boolean isAd) {
        GraphQLNode mediaNode = ((GraphQLStoryAttachment) attachment.attachment).getNode();
        String targetHost = (mediaNode != null) ? mediaNode.getStringField16() : null;
        String encodedHost = (targetHost != null) ? UrlEncoder.encode(targetHost) : null;
        String name = callerContext.getCallerId();
        logger.log(logContext, new LogEvent2(name, "url", targetHost, isAd, encodedHost, null, false));
    }

    /**
     * Returns true only when three boolean settings all read true from the store cast to
     * ExperimentConfig3; the third is read only after the first two pass. The touch case uses the
     * result to decide whether the photo gesture detector sees events at all.
     */
    public static boolean isAttachmentEnabled(GatekeeperStore gatekeeper) {
        if (((ExperimentConfig3) gatekeeper).getBoolean(283631050296203L)
                && ((ExperimentConfig3) gatekeeper).getBoolean(283631050492814L)) {
            boolean c = ((ExperimentConfig3) gatekeeper).getBoolean(283631050558351L);
            if (c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every prop and state field into locals, fetches services from the scope, and returns
     * null with no layout when the attachment has no media. Otherwise the result is one image
     * component, possibly wrapped by an overlay, a call-to-action frame and a column.
     */
    @Override
    public final Component onCreateLayout(ComponentContext context) {
        StoryAttachmentHolder attachment = feedProps;
        ComponentHost2 host = this.host;
        CallerContext callerContext = this.callerContext;
        boolean enableTouch = this.enableTouch;
        PhotoSpec photoSpec = this.photoSpec;
        boolean enableTouchHandler = this.enableTouchHandler;
        EventHandler eventHandler = this.eventHandler;
        Object tag = this.tag;

        ScopeSnapshot scope = this.dependencies;

        // Each service is fetched by a pair of numbers from the same scope; the event cases fetch
        // some of the same services, for example ExperimentConfig3 with 11 and 41425, with the
        // same pair.
        CaptioningGatekeeper contentDescriptionProvider =
                (CaptioningGatekeeper) ServiceLocator.getService(15, 9872, scope);
        CallToActionComponentFactory ctaComponentFactory =
                (CallToActionComponentFactory) ServiceLocator.getService(5, 9452, scope);
        GatekeeperStore2 gatekeeperStore =
                (GatekeeperStore2) ServiceLocator.getService(8, 49377, scope);
        ExperimentConfig3 gatekeeperStoreInternal =
                (ExperimentConfig3) ServiceLocator.getService(11, 41425, scope);
        PhotoSpecProvider photoSpecProvider =
                (PhotoSpecProvider) ServiceLocator.getService(14, 9827, scope);
        PhotoImpressionTracker photoImpressionTracker =
                (PhotoImpressionTracker) ServiceLocator.getService(17, 9838, scope);
        AttachmentPolicy attachmentPolicy =
                (AttachmentPolicy) ServiceLocator.getService(19, 9825, scope);

        Provider imageRequestBuilderProvider = imageRequestProvider;

        // The state read here is what prepareState stored. isCovered reaches only the
        // PhotoAttachmentLayout path, the validator listener goes into every controller and the
        // listener chain, and the gesture helper goes to the photo gesture listener.
        PhotoState state = this.photoState;
        boolean isCovered = state.isCovered;
        CallerContextAwareListener callerContextAwareListener = this.attachmentListener;
        ContextChain contextChain = this.contextChain;
        ImageValidatorListener adValidatorListener = state.adImageValidatorControllerListener;
        GestureHelper gestureDetectorHelper = state.gestureDetectorHelper;

        // The same media check as prepareState, so when layout goes on, prepareState would have
        // set the log key and gesture helper for the same attachment.
        boolean hasPhotoMedia = (((GraphQLStoryAttachment) attachment.attachment).getMedia() != null);
        if (!hasPhotoMedia) {
            return null;
        }

        GraphQLMedia media = ((GraphQLStoryAttachment) attachment.attachment).getMedia();
        // A supplied photoSpec wins; the provider resolves one only when the prop is null.
        PhotoSpec resolvedPhotoSpec = (photoSpec != null) ? photoSpec
                : photoSpecProvider.resolve(attachment);

        // New per-render chain whose parent is the contextChain prop; it is passed to the
        // impression tracker and, through callerContextResolved, to every image request.
        ContextChain imageTagChain = new ContextChain("i", "story_single_photo", contextChain);
        // The branch depends only on whether the prop was explicitly set to null, since the
        // constructor fills it with defaultCallerContext.
        CallerContext callerContextResolved = (callerContext == null)
                ? CallerContext.A04(imageTagChain)
                : CallerContext.A01(callerContext, imageTagChain);

        // storyId is the media id; its hash becomes cacheId and it is compared with the stored
        // record in the impression tracker.
        String storyId = media.getMediaId();
        ImageRequest2 imageRequest = resolvedPhotoSpec.imageRequest;
        int promotedWidth = resolvedPhotoSpec.requestedWidth;
        int promotedHeight = resolvedPhotoSpec.requestedHeight;

        // Locks the tracker so this read-check-write sequence on its preferences does not
        // interleave with other code synchronized on the same tracker.
        synchronized (photoImpressionTracker) {
            String stringKey = photoImpressionTracker.keyBuilder.keyFor(imageRequest, null).toString();
            String encodedUri = imageRequest.uri.toString();

            // Three outcomes: no stored record starts one; a stored record older than
            // SHOW_INTERVAL is removed and replaced; a fresh record may have its show count
            // raised.
            if (photoImpressionTracker.prefs.contains(PhotoImpressionTracker.KEY_STORY_ID)) {
                long storedTimestamp = photoImpressionTracker.prefs.getLong(
                        PhotoImpressionTracker.KEY_LAST_SHOWN_TIME, 0L);
                // The comparison is strict, so a record exactly SHOW_INTERVAL old still counts as
                // fresh. A missing KEY_LAST_SHOWN_TIME reads as 0, which makes the record expired
                // for any clock value above SHOW_INTERVAL.
                boolean expired = photoImpressionTracker.clock.now() - storedTimestamp
                        > PhotoImpressionTracker.SHOW_INTERVAL;
                // Example: stored storyId "s1", 400x300, image key "k1"; this render has "s1",
                // 400x300 and key "k2", so the show count goes from 0 to 1 and, if KEY_TIMESTAMP
                // is absent, k2, its URI, the size and the current time are saved. A render with
                // key "k1", or a different size, changes nothing.
                if (!expired) {
                    // Same photo shown again within the interval with a different cache key.
                    if (photoImpressionTracker.prefs.getString(PhotoImpressionTracker.KEY_STORY_ID, "").equals(storyId)
                            && promotedWidth == photoImpressionTracker.prefs.getInt(
                                    PhotoImpressionTracker.KEY_STORED_WIDTH, -1)
                            && promotedHeight == photoImpressionTracker.prefs.getInt(
                                    PhotoImpressionTracker.KEY_STORED_HEIGHT, -1)
                            && !stringKey.equals(photoImpressionTracker.prefs.getString(
                                    PhotoImpressionTracker.KEY_IMAGE_ID, ""))) {
                        // Absent width or height keys read as -1 and an absent image key as an
                        // empty string, so a partly written record still takes part in the match.
                        Preconditions.checkState(photoImpressionTracker.prefs.contains(
                                PhotoImpressionTracker.KEY_STORY_ID));
                        FbSharedPreferences preferences = photoImpressionTracker.prefs;
                        PrefsEditor primaryEditor = preferences.edit();
                        PrefKey2 showCountPref = PhotoImpressionTracker.KEY_SHOW_COUNT;
                        // Reads the current count, defaulting to 0, and commits the increment
                        // before the KEY_TIMESTAMP check, so the count rises on every matching
                        // render while the details below are written only once.
                        primaryEditor.putInt(showCountPref, preferences.getInt(showCountPref, 0) + 1);
                        primaryEditor.commit();

                        // Only the first mismatching render after a record starts saves its cache
                        // key, URI, size and time; later ones leave these untouched because
                        // KEY_TIMESTAMP is then present.
                        if (!photoImpressionTracker.prefs.contains(PhotoImpressionTracker.KEY_TIMESTAMP)) {
                            PrefsEditor impressionEditor = photoImpressionTracker.prefs.edit();
                            impressionEditor.putString(PhotoImpressionTracker.KEY_CACHE_KEY, stringKey);
                            impressionEditor.putString(PhotoImpressionTracker.KEY_URL, encodedUri);
                            impressionEditor.putInt(PhotoImpressionTracker.KEY_WIDTH, promotedWidth);
                            impressionEditor.putInt(PhotoImpressionTracker.KEY_HEIGHT, promotedHeight);
                            impressionEditor.putLong(PhotoImpressionTracker.KEY_TIMESTAMP,
                                    photoImpressionTracker.clock.now());
                            impressionEditor.commit();
                            // Confirms that writing the details did not remove the story id the
                            // record hinges on.
                            Preconditions.checkState(photoImpressionTracker.prefs.contains(
                                    PhotoImpressionTracker.KEY_STORY_ID));
                        }
                    }
                } else {
                    // The stored record is stale: drop it and start a new one.
                    Preconditions.checkState(photoImpressionTracker.prefs.contains(
                            PhotoImpressionTracker.KEY_STORY_ID));
                    PrefsEditor resetEditor = photoImpressionTracker.prefs.edit();
                    // Removing KEY_ROOT must also clear KEY_STORY_ID, which the next checkState
                    // requires; only then does recordImpression start a fresh record.
                    resetEditor.remove(PhotoImpressionTracker.KEY_ROOT);
                    resetEditor.commit();
                    Preconditions.checkState(!photoImpressionTracker.prefs.contains(
                            PhotoImpressionTracker.KEY_STORY_ID));
                    PhotoImpressionTracker.recordImpression(photoImpressionTracker, storyId, stringKey,
                            encodedUri, promotedWidth, promotedHeight, imageTagChain);
                }
            } else {
                // No story id stored yet, so this render starts the first record.
                PhotoImpressionTracker.recordImpression(photoImpressionTracker, storyId, stringKey,
                        encodedUri, promotedWidth, promotedHeight, imageTagChain);
            }
        }

        ExperimentConfig3 wrapper = gatekeeperStoreInternal;
        boolean shouldSeeFull;
        // With this setting on, shouldSeeFull is true only when the root of contextChain is named
        // "profile"; when contextChain is null, imageTagChain's own name is compared instead. With
        // it off, a second setting gives the value directly.
        if (wrapper.getBoolean(282424167040418L)) {
            ContextChain parentChain = imageTagChain.parent;
            shouldSeeFull = "profile".equals((parentChain != null ? parentChain.getRoot() : imageTagChain).name);
        } else {
            shouldSeeFull = wrapper.getBoolean(282424166974881L);
        }

        // enableFullDef combines with shouldSeeFull: together they skip host.onBind below and make
        // the full path ask the host for a listener through loadData.
        boolean enableFullDef = wrapper.getBoolean(282424168154547L);

        // The listener learns about the request before the controller is built, using the same
        // resolved caller context.
        if (callerContextAwareListener != null) {
            callerContextAwareListener.fetchImage(resolvedPhotoSpec.imageRequest, callerContextResolved);
        }

        int cacheId;
        // A null or empty media id gives -1; otherwise the id's hashCode. The value goes to
        // PhotoFrameLayout, the cover observer's contentId and, as position, into ClickParams.
        if (Strings.isNullOrEmpty(storyId)) {
            cacheId = -1;
        } else {
            cacheId = storyId.hashCode();
        }

        // Its Handler is bound to the main looper, so gesture callbacks post on the UI thread
        // wherever layout runs.
        GestureDetector mainGestureDetectorImpl = new GestureDetector(context.androidContext,
                new TouchListener3(),
                new Handler(Looper.getMainLooper()));

        DraweeController marginPropController;
        // Both branches set caller context, validator listener, enableAll and imageOrigin from
        // spec.callerId. With this setting on, only the single request's URI is used; otherwise
        // the request array wins when present, else the single request.
        if (gatekeeperStoreInternal.getBoolean(282424166778270L)) {
            ImageRequestBuilder2 builderInstance = (ImageRequestBuilder2) imageRequestBuilderProvider.get();
            builderInstance.setCallerContext(callerContextResolved);
            builderInstance.setImageListener(adValidatorListener);
            builderInstance.enableAll = true;
            ImageRequest2 reqUri = resolvedPhotoSpec.imageRequest;
            builderInstance.setImageRequest(reqUri == null ? null : reqUri.uri);
            builderInstance.imageOrigin = resolvedPhotoSpec.callerId;
            marginPropController = builderInstance.build();
        } else {
            ImageRequestBuilder2 builderInstance = (ImageRequestBuilder2) imageRequestBuilderProvider.get();
            PhotoSpec spec = resolvedPhotoSpec;
            builderInstance.setCallerContext(callerContextResolved);
            builderInstance.setImageListener(adValidatorListener);
            builderInstance.enableAll = true;
            builderInstance.imageOrigin = spec.callerId;
            ImageRequest2[] reqs = spec.imageRequests;
            if (reqs != null) {
                // The single-request slot is cleared before the array is set, so the two sources
                // are not both filled.
                builderInstance.setImageRequests(null);
                builderInstance.setImageRequestArray(reqs, true);
            } else {
                builderInstance.setImageRequest(spec.imageRequest);
                builderInstance.setImageRequestArray(null, true);
            }
            marginPropController = builderInstance.build();
        }

        // host.onBind runs unless shouldSeeFull and enableFullDef are both true; in that case the
        // host is reached through loadData instead.
        if (!shouldSeeFull || !enableFullDef) {
            ((FeedActionHost) host).onBind(resolvedPhotoSpec.imageRequest, callerContextResolved);
        }

        // hasAlbumItems is true only for a non-null, non-empty list; it adds the album child,
        // controls whether clicks dispatch the gallery, and is boxed into the handler arguments.
        ImmutableList albumItems = media.getAlbumItems();
        boolean hasAlbumItems = false;
        if (albumItems != null) {
            hasAlbumItems = !albumItems.isEmpty();
        }

        ImageRequest2 imageReq = resolvedPhotoSpec.imageRequest;
        Integer keyValue = cacheId;
        Boolean hasAlbumItemsValue = hasAlbumItems;
        // Argument layout read back by index in case 2056111589: [0] context, [1] request, [2]
        // cacheId as position, [3] controller, [4] hasAlbumItems. The badge handler repeats this
        // layout for case 100427492, so both must change together.
        Object[] args = new Object[5];
        args[0] = context;
        args[1] = imageReq;
        args[2] = keyValue;
        args[3] = marginPropController;
        args[4] = hasAlbumItemsValue;

        // This one handler serves as the long-click handler, goes into PhotoGestureListener2, and
        // is invoked directly by the touch case.
        EventHandler onPhotoClick = ComponentUtils.createEvent(context, 2056111589, args);

        // Receives touch events in the touch case only when isAttachmentEnabled is true; the
        // helper gets the touched view first.
        GestureDetector photoGestureDetector = new GestureDetector(context.androidContext,
                new PhotoGestureListener2(gestureDetectorHelper, onPhotoClick, eventHandler, gatekeeperStoreInternal),
                new Handler(Looper.getMainLooper()));

        TouchState touchState = new TouchState();
        PointF singleUseVar = AspectRatioHelper.getAspectRatio(media);
        // The touch case reads indices 1 to 5: main detector, photo detector, photo click handler,
        // enableTouch and enableTouchHandler. Keep positions fixed when editing.
        Object[] touchArgs = new Object[] {
            context,
            mainGestureDetectorImpl,
            photoGestureDetector,
            onPhotoClick,
            enableTouch,
            enableTouchHandler,
            touchState,
            singleUseVar
        };
        // The id -1336101728 selects the touch case in dispatchOnEvent.
        EventHandler onTouchAttachment = ComponentUtils.createEvent(context, -1336101728, touchArgs);

        // The visibility handler gets context, the sponsored holder and the host's unit loader;
        // case 87036676 reads indices 1 and 2.
        UnitLoader unitLoader = ((HybridController) host).getUnitLoader();
        StoryAttachmentHolder sponsoredHolder = AttachmentSponsorship.getSponsoredAttachment(attachment);
        EventHandler onTouchVisibility = ComponentUtils.createEvent(context, 87036676,
                new Object[] {
                    context,
                    sponsoredHolder,
                    unitLoader
                });

        LayoutBuilder2 firstLayoutPhase;

        // The full path builds a Fresco Vito image from options and a listener chain; the other
        // path hands the controller to PhotoFrameLayout or PhotoAttachmentLayout.
        if (shouldSeeFull) {
            ImageAttachmentOptionsBuilder imageOptionsBuilder = ImageAttachmentOptions.create();
            ((ImageAttachmentOptionsBuilderImpl) imageOptionsBuilder).size = AspectRatioHelper.getAspectRatio(media);
            imageOptionsBuilder.resourceId = 2132150804;
            ImageRequest2 resolvedReq = resolvedPhotoSpec.imageRequest;
            ((ImageAttachmentOptionsBuilderImpl) imageOptionsBuilder).cacheKey =
                    (resolvedReq == null) ? null : resolvedReq.uri;
            ExperimentConfig3 localGk = gatekeeperStoreInternal;
            ((ImageAttachmentOptionsBuilderImpl) imageOptionsBuilder).bitmapConfig =
                    BitmapConfigUtil.toBitmapConfig(localGk.getLong(563899141456420L));
            imageOptionsBuilder.deferred = localGk.getBoolean(282424167499177L);

            ImageAttachmentOptions opts = imageOptionsBuilder.build();
            String contentDescription = PhotoAttachmentLayout.contentDescription(context.androidContext,
                    contentDescriptionProvider, (GraphQLStoryAttachment) attachment.attachment);

            ImageListener fetchWrapper;
            // Image-info listener only when this setting is on, a controller exists and it reports
            // image info.
            if (gatekeeperStoreInternal.getBoolean(282424166909344L)
                    && marginPropController != null
                    && ((ImageController) marginPropController).getImageInfo() != null) {
                fetchWrapper = new ImageInfoListener(((ImageController) marginPropController).getImageInfo());
            } else {
                fetchWrapper = null;
            }

            ImageListener fetchChain;
            // Passes the sponsored story's title text, or null when there is no story or title,
            // with the request to the host; without enableFullDef this listener is absent.
            if (enableFullDef) {
                GraphQLStory sponsoredStory = AttachmentSponsorship.getSponsoredStory(attachment);
                GraphQLTextWithEntities sponsoredTitle = (sponsoredStory == null) ? null : sponsoredStory.getTitle();
                fetchChain = ((FeedActionHost) host).loadData(sponsoredTitle == null ? null : sponsoredTitle.getText(),
                        resolvedPhotoSpec.imageRequest, callerContextResolved);
            } else {
                fetchChain = null;
            }

            MultiImageSource multiSource = null;
            Uri primaryImage = null;
            ExperimentConfig3 abConfig = gatekeeperStoreInternal;
            // Exactly one source is set: with this setting on, a MultiImageSource from the request
            // array, or from the single request when the array is null; otherwise only
            // primaryImage, which stays null without a request.
            if (abConfig.getBoolean(282424166843807L)) {
                MultiImageSourceBuilder msBuilder = new MultiImageSourceBuilder();
                msBuilder.primary = resolvedPhotoSpec.callerId;
                ImageRequest2[] requests = resolvedPhotoSpec.imageRequests;
                if (requests != null) {
                    msBuilder.requests = requests;
                } else {
                    msBuilder.requests = new ImageRequest2[] {resolvedPhotoSpec.imageRequest};
                }
                multiSource = new MultiImageSource(msBuilder);
            } else {
                ImageRequest2 r = resolvedPhotoSpec.imageRequest;
                if (r != null) {
                    primaryImage = r.uri;
                }
            }

            ImageListener listenerWrapper = adValidatorListener;
            ImageListener listenerChain;
            // Pairs the three listeners in order image info, host, validator. Example: image info
            // and host both present with a validator gives wrap(wrap(info, host), validator);
            // without image info it is wrap(host, validator) whatever the host listener is.
            if (fetchWrapper == null) {
                listenerChain = ImageListenerChain.wrap(fetchChain, listenerWrapper);
            } else if (fetchChain == null) {
                listenerChain = ImageListenerChain.wrap(fetchWrapper, listenerWrapper);
            } else if (listenerWrapper == null) {
                listenerChain = ImageListenerChain.wrap(fetchWrapper, fetchChain);
            } else {
                listenerChain = ImageListenerChain.wrap(ImageListenerChain.wrap(fetchWrapper, fetchChain), listenerWrapper);
            }

            // Both builders receive the same URI, source, options, listener and caller context;
            // the setting only picks the component class.
            if (abConfig.getBoolean(282424168875454L)) {
                ComponentBuilderCBuilderShape0_0S0100000 imageBuilder = new ComponentBuilderCBuilderShape0_0S0100000(15);
                firstLayoutPhase = imageBuilder;

                ExperimentalFrescoVitoImageComponent builder = new ExperimentalFrescoVitoImageComponent(context.androidContext);
                firstLayoutPhase.init(context, 0, 0, builder);
                imageBuilder.A00 = builder;

                builder.uri = primaryImage;
                builder.imageOrigin = multiSource;
                builder.imageOptions = opts;
                builder.listener = listenerChain;
                builder.callerContext = callerContextResolved;
            } else {
                ComponentBuilderCBuilderShape4_0S0100000 imageComponentBuilder = FrescoVitoImageComponent.create(context);
                firstLayoutPhase = imageComponentBuilder;

                imageComponentBuilder.A1d(primaryImage);
                FrescoVitoImageComponent impl = (FrescoVitoImageComponent) imageComponentBuilder.A00;
                impl.imageOrigin = multiSource;
                imageComponentBuilder.A1f(opts);
                impl.listener = listenerChain;
                imageComponentBuilder.A1e(callerContextResolved);
            }

            firstLayoutPhase.setFlex(0.0F);
            firstLayoutPhase.testKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
            firstLayoutPhase.setAlignSelf(YogaAlign.STRETCH);
            // Example: enableTouch false with enableTouchHandler true keeps the click handler but
            // drops the long click; both false drop both. The same rule repeats on each image
            // builder.
            firstLayoutPhase.setClickHandler(!enableTouch && !enableTouchHandler ? null : onTouchAttachment);
            firstLayoutPhase.setOnLongClickHandler(!enableTouch ? null : onPhotoClick);
            // onTouchVisibility reaches the full path unconditionally; the other path may null it
            // first.
            firstLayoutPhase.setVisibleHandler(onTouchVisibility);
            firstLayoutPhase.viewTag(tag);
            firstLayoutPhase.viewTags(viewTags);
            firstLayoutPhase.contentDescription(contentDescription);
            firstLayoutPhase.setWidth(resolvedPhotoSpec.width);
            firstLayoutPhase.setHeight(resolvedPhotoSpec.height);
        }
        else {
            // Here the controller built above does the image work, passed as a prop to the chosen
            // layout component.
            DraweeController captainRoyceController = marginPropController;
            GraphQLMedia mediaForLayout = media;
            ExperimentConfig3 localGkMore = gatekeeperStoreInternal;
            String accessibilityDesc = PhotoAttachmentLayout.contentDescription(context.androidContext,
                    contentDescriptionProvider, (GraphQLStoryAttachment) attachment.attachment);

            // The visibility handler survives only with enableTouch on and the 338 setting on
            // (default false).
            if (!enableTouch || !gatekeeperStore.getBoolean(338, false)) {
                onTouchVisibility = null;
            }

            // The same setting also decides, further down, that no cover observer is added, so
            // PhotoFrameLayout never reports covering.
            if (localGkMore.getBoolean(2306124922277331963L)) {
                ComponentBuilderCBuilderShape0_0S0300000 captainRoyceBuilder = PhotoFrameLayout.create(context);
                firstLayoutPhase = captainRoyceBuilder;

                ((PhotoFrameLayout) captainRoyceBuilder.A02).controller = captainRoyceController;
                ((BitSet) captainRoyceBuilder.A00).set(2);
                ((PhotoFrameLayout) captainRoyceBuilder.A02).aspectRatio = AspectRatioHelper.getAspectRatio(mediaForLayout);
                ((BitSet) captainRoyceBuilder.A00).set(0);
                ((PhotoFrameLayout) captainRoyceBuilder.A02).cacheId = cacheId;
                ((BitSet) captainRoyceBuilder.A00).set(1);

                // Layout props match the full path exactly, including width and height from the
                // resolved spec.
                firstLayoutPhase.setFlex(0.0F);
                firstLayoutPhase.testKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                firstLayoutPhase.setAlignSelf(YogaAlign.STRETCH);
                firstLayoutPhase.setClickHandler(!enableTouch && !enableTouchHandler ? null : onTouchAttachment);
                firstLayoutPhase.setOnLongClickHandler(!enableTouch ? null : onPhotoClick);
                firstLayoutPhase.setVisibleHandler(onTouchVisibility);
                firstLayoutPhase.viewTag(tag);
                firstLayoutPhase.viewTags(viewTags);
                firstLayoutPhase.contentDescription(accessibilityDesc);
                firstLayoutPhase.setWidth(resolvedPhotoSpec.width);
                firstLayoutPhase.setHeight(resolvedPhotoSpec.height);
            }
            else {
                // Unlike the other two builders, this one sets no align, content description,
                // width or height; it gets the attachment, isCovered, media, the whole PhotoSpec,
                // the controller and the caller context as props.
                ComponentBuilderCBuilderShape0_0S0300000 photoAttachmentBuilder =
                        new ComponentBuilderCBuilderShape0_0S0300000(107);
                firstLayoutPhase = photoAttachmentBuilder;

                PhotoAttachmentLayout paLayout = new PhotoAttachmentLayout(context.androidContext);
                firstLayoutPhase.init(context, 0, 0, paLayout);
                photoAttachmentBuilder.A02 = paLayout;

                ((BitSet) photoAttachmentBuilder.A00).clear();

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).attachment = attachment;
                ((BitSet) photoAttachmentBuilder.A00).set(0);

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).isCovered = isCovered;
                ((BitSet) photoAttachmentBuilder.A00).set(2);

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).media = mediaForLayout;
                ((BitSet) photoAttachmentBuilder.A00).set(3);

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).photoSpec = resolvedPhotoSpec;
                ((BitSet) photoAttachmentBuilder.A00).set(4);

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).controller = captainRoyceController;
                ((BitSet) photoAttachmentBuilder.A00).set(1);

                ((PhotoAttachmentLayout) photoAttachmentBuilder.A02).callerContext = callerContextResolved;

                firstLayoutPhase.setFlex(0.0F);
                firstLayoutPhase.testKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                firstLayoutPhase.setClickHandler(!enableTouch && !enableTouchHandler ? null : onTouchAttachment);
                firstLayoutPhase.setOnLongClickHandler(!enableTouch ? null : onPhotoClick);
                firstLayoutPhase.setVisibleHandler(onTouchVisibility);
                firstLayoutPhase.viewTag(tag);
                firstLayoutPhase.viewTags(viewTags);
            }
        }

        // At most one overlay wraps the image, in order of precedence: badge overlay, then offer
        // overlay when the story has an action target, then promotion overlay.
        if (PhotoEligibility.isEligible(context, attachment)) {
            if (BadgeOverlayPolicy.shouldShow(attachment)) {
                ComponentBuilderCBuilderShape0_0S0300000 badgeBuilder = BadgeOverlay.create(context);
                // The badge overlay holds a shallow copy of the built image, not the built
                // instance itself.
                Component derived = firstLayoutPhase.build();
                ((BadgeOverlay) badgeBuilder.A00).child = (derived == null) ? null : derived.makeShallowCopy();
                ((BitSet) badgeBuilder.A02).set(0);
                ((BadgeOverlay) badgeBuilder.A00).attachment = attachment;
                ((BitSet) badgeBuilder.A02).set(1);
                ((BadgeOverlay) badgeBuilder.A00).showCover = true;
                ((BitSet) badgeBuilder.A02).set(2);
                firstLayoutPhase = badgeBuilder;
            } else {
                GraphQLStory metadataContext = AttachmentSponsorship.getStory(attachment);
                boolean offerPrecondition;
                if (metadataContext != null) {
                    GQLTypeModelWTreeShape1S0000000 offerActionTarget = metadataContext.getActionTarget();
                    offerPrecondition = offerActionTarget != null;
                } else {
                    offerPrecondition = false;
                }

                if (offerPrecondition) {
                    // The offer overlay takes the built image directly, without a shallow copy.
                    ComponentBuilderCBuilderShape0_0S0300000 offerBuilder = OfferOverlay.create(context);
                    ((OfferOverlay) offerBuilder.A02).child = (firstLayoutPhase == null) ? null : firstLayoutPhase.build();
                    ((BitSet) offerBuilder.A00).set(0);
                    ((OfferOverlay) offerBuilder.A02).attachment = attachment;
                    ((BitSet) offerBuilder.A00).set(1);
                    firstLayoutPhase = offerBuilder;
                } else if (PromotionPolicy.shouldShow(attachment)) {
                    ComponentBuilderCBuilderShape0_0S0300000 promoBuilder = PromotionOverlay.create(context);
                    Component offerSub = firstLayoutPhase.build();
                    ((PromotionOverlay) promoBuilder.A02).child = (offerSub == null) ? null : offerSub.makeShallowCopy();
                    ((BitSet) promoBuilder.A00).set(0);
                    ((PromotionOverlay) promoBuilder.A02).attachment = attachment;
                    ((BitSet) promoBuilder.A00).set(1);
                    ((PromotionOverlay) promoBuilder.A02).showCover = true;
                    ((BitSet) promoBuilder.A00).set(2);
                    firstLayoutPhase = promoBuilder;
                }
            }
        }

        // This resizing option wraps the current component, overlay included, in a call-to-action
        // component built from the sponsored holder.
        if (ResizingOptions.resolve((GraphQLStoryAttachment) attachment.attachment)
                == GraphQLSingleMediaAttachmentResizingOptionType.PADDING_LEFT_AND_RIGHT_WITH_BLUR) {
            ComponentConfig ctaConfig = new ComponentConfig(sponsoredHolder, ColorTokens.DEFAULT,
                    2131099766, 2131099766, null);
            firstLayoutPhase = CallToActionComponentFactory.buildComponent(ctaComponentFactory, context,
                    (StoryRenderState) host, ctaConfig, firstLayoutPhase.build(), false);
        }

        // Without enableTouch the column is never built and the image, with any wrappers, is
        // returned alone.
        if (enableTouch) {
            boolean showLabel = AttachmentLabel.shouldShow(attachment);
            boolean showBadge;
            // A label suppresses the badge, and a suppressed story gives no badge; otherwise a
            // badge shows for any non-zero badge type.
            if (!showLabel) {
                GraphQLStory badgeStory = AttachmentSponsorship.getStory(attachment);
                if (!attachmentPolicy.isBadgeSuppressed(badgeStory)) {
                    showBadge = attachmentPolicy.getBadgeType(attachment, media) != 0;
                } else {
                    showBadge = false;
                }
            } else {
                showBadge = false;
            }

            // A column is needed only when at least one extra child exists; otherwise the
            // component falls through to the plain build at the end.
            if (showBadge || hasAlbumItems || showLabel) {
                LayoutBuilder2 containerBuilder = Column2.create(context);
                containerBuilder.setFlex(0.0F);
                containerBuilder.applyJustify(YogaJustify.CENTER);
                containerBuilder.setAlignSelf(YogaAlign.STRETCH);

                // Cover observer only when the setting that picks PhotoFrameLayout is off; it goes
                // first, before the image.
                if (!gatekeeperStoreInternal.getBoolean(2306124922277331963L)) {
                    String[] coverPropNames = new String[] {"attachmentCoveredHandler", "contentId"};
                    BitSet coverProps = new BitSet(2);
                    CoverObserver coverObserver = new CoverObserver(context.androidContext);
                    Component current = context.currentComponent;
                    if (current != null) {
                        ((Component) coverObserver).ownerGlobalKey = current.globalKey;
                    }
                    coverProps.clear();
                    // contentId is cacheId, so two media ids with equal hashes share one value.
                    coverObserver.contentId = keyValue;
                    coverProps.set(1);
                    // Changes in covering reach case -783453433 with the context at index 0, which
                    // may queue the isCovered update.
                    coverObserver.attachmentCoveredHandler =
                            ComponentUtils.createEvent(context, -783453433, new Object[] {context});
                    coverProps.set(0);
                    // Bit 0 and bit 1 match the names "attachmentCoveredHandler" and "contentId";
                    // both are set above.
                    LayoutBuilder2.checkArgs(2, coverProps, coverPropNames);
                    containerBuilder.child(coverObserver);
                }

                // The image goes after the cover observer and before the absolutely positioned
                // album, badge and label children.
                containerBuilder.addChildBuilder(firstLayoutPhase);

                if (hasAlbumItems) {
                    String[] contextPropNames = new String[] {"attachment", "context"};
                    BitSet contextProps = new BitSet(2);
                    AttachmentContextComponent contextComponent = new AttachmentContextComponent(context.androidContext);
                    Component current = context.currentComponent;
                    if (current != null) {
                        ((Component) contextComponent).ownerGlobalKey = current.globalKey;
                    }
                    contextProps.clear();
                    CommonProps layoutProps = Component.getCommonProps(contextComponent);
                    // Sized to the photo spec's width and height and positioned absolutely, so it
                    // overlays the image instead of adding height.
                    layoutProps.widthPx(resolvedPhotoSpec.width);
                    layoutProps.heightPx(resolvedPhotoSpec.height);
                    contextComponent.attachment = (GraphQLStoryAttachment) attachment.attachment;
                    contextProps.set(0);
                    // Carries the sponsored holder and the media id, tagged with the photo
                    // attachment origin.
                    contextComponent.context = new AttachmentContext(sponsoredHolder, storyId, Origin.PHOTO_ATTACHMENT);
                    contextProps.set(1);
                    layoutProps.flexShrink(0.0F);
                    layoutProps.positionType(YogaPositionType.ABSOLUTE);
                    LayoutBuilder2.checkArgs(2, contextProps, contextPropNames);
                    containerBuilder.child(contextComponent);
                }

                if (showBadge) {
                    String[] badgePropNames = new String[] {"attachmentProps", "badgeClickedHandler", "media"};
                    BitSet badgeProps = new BitSet(3);
                    AttachmentBadge badge = new AttachmentBadge(context.androidContext);
                    ResourceResolver resources = context.resourceResolver;
                    Component current = context.currentComponent;
                    if (current != null) {
                        ((Component) badge).ownerGlobalKey = current.globalKey;
                    }
                    badgeProps.clear();
                    badge.attachmentProps = attachment;
                    badgeProps.set(0);
                    badge.media = media;
                    badgeProps.set(2);
                    // The badge handler repeats the photo click's argument layout so case
                    // 100427492 can reuse position, controller and album flag.
                    badge.badgeClickedHandler = ComponentUtils.createEvent(context, 100427492,
                            new Object[] {context, resolvedPhotoSpec.imageRequest, keyValue,
                                marginPropController, hasAlbumItemsValue});
                    badgeProps.set(1);
                    CommonProps badgeLayout = Component.getCommonProps(badge);
                    badgeLayout.flexShrink(0.0F);
                    badgeLayout.positionType(YogaPositionType.ABSOLUTE);
                    // Places the badge 8 dp from the left and bottom edges, converted through the
                    // context's resource resolver.
                    badgeLayout.positionPx(YogaEdge.LEFT, resources.dipsToPixels(8.0F));
                    badgeLayout.positionPx(YogaEdge.BOTTOM, resources.dipsToPixels(8.0F));
                    LayoutBuilder2.checkArgs(3, badgeProps, badgePropNames);
                    containerBuilder.child(badge);
                }

                if (showLabel) {
                    String[] labelPropNames = new String[] {"attachmentProps"};
                    BitSet labelProps = new BitSet(1);
                    AttachmentLabel label = new AttachmentLabel(context.androidContext);
                    Component current = context.currentComponent;
                    if (current != null) {
                        ((Component) label).ownerGlobalKey = current.globalKey;
                    }
                    labelProps.clear();
                    label.attachmentProps = attachment;
                    labelProps.set(0);
                    LayoutBuilder2.checkArgs(1, labelProps, labelPropNames);
                    containerBuilder.child(label);
                }

                // With extra children present the column is returned and the plain build below is
                // skipped.
                return containerBuilder.build();
            }
        }

        return firstLayoutPhase.build();
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 container) {
        // Works on a copy of the incoming container, so the parent's entries stay unchanged, and
        // adds a LogContext derived from photoState.ownKey for children.
        StateContainer2 propState = StateContainer2.copy(container);
        propState.put(LogContext.class, ComponentKeyFactory.create(photoState.ownKey, 12));
        return propState;
    }

    @Override
    public final void transferState(StateContainer srcContainer, StateContainer dstContainer) {
        // All four fields are copied, so the gesture helper, validator listener, isCovered and log
        // key carry over from the previous instance.
        PhotoState src = (PhotoState) srcContainer;
        PhotoState dst = (PhotoState) dstContainer;
        dst.adImageValidatorControllerListener = src.adImageValidatorControllerListener;
        dst.gestureDetectorHelper = src.gestureDetectorHelper;
        dst.isCovered = src.isCovered;
        dst.ownKey = src.ownKey;
    }

    @Override
    public final void setContextChain(StateContainer2 container) {
        // A null container leaves all three fields as they were; otherwise each is replaced with
        // whatever the container holds, which may be null.
        if (container != null) {
            contextChain = (ContextChain) container.get(ContextChain.class);
            attachmentListener = (CallerContextAwareListener) container.get(CallerContextAwareListener.class);
            key = (LogContext) container.get(LogContext.class);
        }
    }

    @Override
    public final boolean hasState() {
        // Always reports state, so the framework asks for the PhotoState container.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        PhotoAttachmentComponent copy = (PhotoAttachmentComponent) super.makeShallowCopy();
        // The copy gets its own empty PhotoState rather than sharing the original's.
        copy.photoState = new PhotoState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return photoState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object arg0) {
        // Each case matches an id given to ComponentUtils.createEvent in onCreateLayout; unknown
        // ids return null.
        switch (handler.id) {
            case -1336101728: {
                TouchEvent touchEvent = (TouchEvent) arg0;
                Object[] handlerArgs = handler.args;
                MotionEvent motionEvent = touchEvent.motionEvent;
                View view = touchEvent.view;
                GestureDetector commonGesture = (GestureDetector) handlerArgs[1];
                GestureDetector photoGesture = (GestureDetector) handlerArgs[2];
                EventHandler onPhotoClickHandler = (EventHandler) handlerArgs[3];
                boolean enableTouch = (Boolean) handlerArgs[4];
                boolean enableTouchHandler = (Boolean) handlerArgs[5];
                PhotoAttachmentComponent self = (PhotoAttachmentComponent) handler.holder;

                // Services come from this instance's scope while props and state come from
                // handler.holder.
                ScopeSnapshot scope = dependencies;
                EventBus eventBus = (EventBus) ServiceLocator.getService(2, 25708, scope);
                GatekeeperStore prefs1 = (GatekeeperStore) ServiceLocator.getService(11, 41425, scope);
                GatekeeperStore2 prefs2 = (GatekeeperStore2) ServiceLocator.getService(8, 49377, scope);
                GestureHelper gestureDetectorHelper = self.photoState.gestureDetectorHelper;

                // The main detector always receives the event first, whatever the settings say.
                boolean commonResult = commonGesture.onTouchEvent(motionEvent);

                boolean result;
                // When enabled, the photo detector also gets the event and, if the main detector
                // consumed it with touch enabled, its answer is returned without invoking the
                // click.
                if (isAttachmentEnabled(prefs1)) {
                    gestureDetectorHelper.view = view;
                    boolean photoResult = photoGesture.onTouchEvent(motionEvent);
                    if (commonResult && enableTouch) {
                        result = photoResult;
                        return result;
                    }
                }

                // Example: attachment gestures disabled, main detector consumes, touch enabled, so
                // the photo click runs with the touched view and true is returned. Otherwise a
                // setting plus enableTouchHandler posts to the event bus and returns true.
                if (commonResult && enableTouch) {
                    ClickEvent clickEvent = new ClickEvent();
                    clickEvent.view = view;
                    onPhotoClickHandler.invoke(clickEvent);
                    result = true;
                }
                else if (((ExperimentConfig3) prefs1).getBoolean(283480726440616L) && enableTouchHandler) {
                    view.getParent();
                    // The touch the photo does not take goes out on the event bus, for the story around it.
                    eventBus.post(new TouchDispatchAction());
                    result = true;
                }
                else {
                    // Last resort: true when the 338 setting is off, false when it is on.
                    result = !prefs2.getBoolean(338, false);
                }
                return result;
            }

            case -1048037474:
                // Passes the error and the stored context to ComponentUtils.handleEvent and
                // reports null.
                ComponentUtils.handleEvent((ComponentContext) handler.args[0], (ErrorEvent) arg0);
                return null;

            case -783453433: {
                CoverChangedEvent coverEvent = (CoverChangedEvent) arg0;
                PhotoAttachmentComponent self = (PhotoAttachmentComponent) handler.holder;
                ComponentContext c = (ComponentContext) handler.args[0];
                boolean eventCovered = coverEvent.isCovered;
                // An update is queued only when the covered flag changes and a current component
                // exists; otherwise the case falls out of the switch and still returns null.
                if (self.photoState.isCovered != eventCovered && c.currentComponent != null) {
                    Object[] stateUpdateArgs = new Object[] {eventCovered};
                    c.updateState(new StateUpdate(0, stateUpdateArgs),
                            "updateState:PhotoAttachmentComponent.updateIsCovered");
                    return null;
                }
                break;
            }

            case 87036676: {
                ViewEventInfo inner = (ViewEventInfo) arg0;
                Object[] visArgs = handler.args;
                View view = inner.view;
                StoryAttachmentHolder attachment = (StoryAttachmentHolder) visArgs[1];
                UnitLoader unitLoader = (UnitLoader) visArgs[2];
                boolean safeOpenedUnit;
                // Without a unit loader nothing loads and false returns; otherwise the parent view
                // and either the story (when a parent story exists) or the holder itself go to
                // load, and true returns.
                if (unitLoader == null) {
                    safeOpenedUnit = false;
                } else {
                    View parent = (View) view.getParent();
                    unitLoader.load(attachment.getParentStory() != null ? attachment.story : attachment, parent);
                    safeOpenedUnit = true;
                }
                return safeOpenedUnit;
            }

            case 100427492: {
                BadgeClickEvent badgeClick = (BadgeClickEvent) arg0;
                Object[] badgeHandlerArgs = handler.args;
                View view = badgeClick.view;
                int action = badgeClick.action;
                ImageRequest2 fallbackFollowDispatch = (ImageRequest2) badgeHandlerArgs[1];
                int position = (Integer) badgeHandlerArgs[2];
                DraweeController controller = (DraweeController) badgeHandlerArgs[3];
                boolean hasAlbumItems = (Boolean) badgeHandlerArgs[4];
                PhotoAttachmentComponent self = (PhotoAttachmentComponent) handler.holder;

                StoryAttachmentHolder attachment = self.feedProps;
                ComponentHost2 hostComponent = self.host;
                CallerContext callerContext = self.callerContext;
                ImmutableList mediaList = self.mediaList;
                String analyticsId = self.analyticsId;

                ScopeSnapshot scope = dependencies;
                ImpressionLogger2 impressionLogger = (ImpressionLogger2) ServiceLocator.getService(0, 33268, scope);
                ActionLogger2 impressionLogger2 = (ActionLogger2) ServiceLocator.getService(13, 17052, scope);
                PhotoClickDispatcher dispatcher = (PhotoClickDispatcher) ServiceLocator.getService(16, 17460, scope);
                AttachmentPolicy attachmentPolicy = (AttachmentPolicy) ServiceLocator.getService(19, 9825, scope);
                FeatureGate featureGate = (FeatureGate) ServiceLocator.getService(20, 9891, scope);
                LogContext key = self.photoState.ownKey;

                // Action 2 returns right after the picker launch and story callbacks; every other
                // action continues to the gallery path.
                if (action == 2) {
                    // Badge opens the place picker to edit the story location.
                    StoryAttachmentHolder sponsoredAttachment = AttachmentSponsorship.getSponsoredAttachment(attachment);
                    // The sponsored attachment must exist here; a null throws before any activity
                    // starts.
                    Preconditions.checkNotNull(sponsoredAttachment);
                    Activity hostActivity = ContextUtils.findContextOfType(view.getContext(), Activity.class);
                    String storyId = ((GraphQLStory) sponsoredAttachment.attachment).getId();
                    PlacePickerConfigurationBuilder pickerConfigBuilder = new PlacePickerConfigurationBuilder();
                    pickerConfigBuilder.launcherType = "edit_story_location";
                    pickerConfigBuilder.storyId = storyId;
                    pickerConfigBuilder.showActivitySuggestions = true;
                    IntentLauncher.startActivityForResult(PlacePickerLauncher2.create(hostActivity,
                            new PlacePickerConfiguration(pickerConfigBuilder)), 5002, hostActivity);
                    attachmentPolicy.apply((GraphQLStory) sponsoredAttachment.attachment);
                    ((StoryClickHost) hostComponent).onStoryClicked(sponsoredAttachment);
                    return null;
                }

                // Finds the photo view by the same number stored in viewTags, searching from the
                // badge view's parent.
                View photoView = ViewFinder.findById((View) view.getParent(), 2131299130);
                StoryAttachmentHolder sponsoredAttachment = AttachmentSponsorship.getSponsoredAttachment(attachment);
                Preconditions.checkNotNull(sponsoredAttachment);
                GraphQLStory graphQLStory = (GraphQLStory) sponsoredAttachment.attachment;
                impressionLogger2.log(attachment);

                // The gallery is skipped only when the media has album items and this setting is
                // on; policy and the story click callback run either way.
                if (!hasAlbumItems || !((GatekeeperStore) ServiceLocator.getService(11, 41425,
                        scope)).getBoolean(281951718081546L)) {
                    MediaGalleryLoggingParams loggingParams = ((LoggingParamsHost) hostComponent).getParams();
                    GraphQLStory resolved = resolveStory(attachment);
                    FeedSource followedSource = new FeedSource(hostComponent);
                    ClickParams attachFn = new ClickParams(attachment, fallbackFollowDispatch, loggingParams, photoView,
                            false, false, false, true, position, null, null, resolved, mediaList, followedSource,
                            analyticsId, null, null, key, false);
                    boolean ancestorAd = AttachmentUtil.isAd(sponsoredAttachment);
                    if (impressionLogger != null) {
                        logImpression(impressionLogger, attachment, callerContext, key, ancestorAd);
                    }
                    dispatcher.dispatch(attachFn, controller);
                }
                attachmentPolicy.apply(graphQLStory);
                ((StoryClickHost) hostComponent).onStoryClicked(sponsoredAttachment);
                return null;
            }

            // Tries, in order, a marketplace redirect, a native-template intent, an offer link, a
            // view-and-more popover and finally the media gallery; the first that succeeds ends
            // the click.
            case 2056111589: {
                ClickEvent clickEvent = (ClickEvent) arg0;
                Object[] confArgs = handler.args;
                ComponentContext c = (ComponentContext) confArgs[0];
                View view = clickEvent.view;
                ImageRequest2 fallbackFollowDispatch = (ImageRequest2) confArgs[1];
                int position = (Integer) confArgs[2];
                DraweeController controller = (DraweeController) confArgs[3];
                boolean hasAlbumItems = (Boolean) confArgs[4];
                PhotoAttachmentComponent self = (PhotoAttachmentComponent) handler.holder;

                StoryAttachmentHolder attachment = self.feedProps;
                ComponentHost2 hostComponent = self.host;
                CallerContext callerContext = self.callerContext;
                ImmutableList mediaList = self.mediaList;
                String analyticsId = self.analyticsId;

                ScopeSnapshot scope = dependencies;
                ImpressionLogger2 impressionLogger = (ImpressionLogger2) ServiceLocator.getService(0, 33268, scope);
                DonationLinkHandler linkNavigator = (DonationLinkHandler) ServiceLocator.getService(4, 9766, scope);
                MarketplaceLinkingHelper marketingHelperService =
                        (MarketplaceLinkingHelper) ServiceLocator.getService(10, 9815, scope);
                ExperimentConfig3 prefs1 = (ExperimentConfig3) ServiceLocator.getService(11, 41425, scope);
                ActionLogger2 impressionLogger2 = (ActionLogger2) ServiceLocator.getService(13, 17052, scope);
                PhotoClickDispatcher dispatcher = (PhotoClickDispatcher) ServiceLocator.getService(16, 17460, scope);
                OfferLogger offerLoggerService = (OfferLogger) ServiceLocator.getService(21, 9937, scope);
                IntentLauncher3 intentLauncher = (IntentLauncher3) ServiceLocator.getService(22, 10182, scope);
                ViewAndMoreBundleFactory viewAndMoreBundleFactory =
                        (ViewAndMoreBundleFactory) ServiceLocator.getService(24, 17513, scope);
                FeatureGate featureGate = (FeatureGate) ServiceLocator.getService(20, 9891, scope);
                LogContext key = self.photoState.ownKey;

                ViewerContextHost viewerHost = (ViewerContextHost) hostComponent;
                ActionContextInfo actionInfo = viewerHost.getActionContextInfo();
                // All three must succeed, the redirect itself included, before the click is
                // consumed.
                if (actionInfo != null
                        && marketingHelperService.shouldRedirectFeedStory(actionInfo.getViewerContext(), attachment)
                        && marketingHelperService.redirectToProductDetails(c.androidContext, view, 0, attachment, (ActionContext) viewerHost)) {
                    return null;
                }

                Object attachmentObject = attachment.attachment;
                if (attachmentObject != null && ((GraphQLStoryAttachment) attachmentObject).getMedia() != null
                        && ((GraphQLStoryAttachment) attachment.attachment).getMedia().getDescription() != null) {
                    GraphQLNativeTemplateScreenIntent description =
                            ((GraphQLStoryAttachment) attachment.attachment).getMedia().getDescription();
                    Context launchContext = c.androidContext;
                    ActionContextInfo viewerInfo = viewerHost.getActionContextInfo();
                    FeedViewerType viewerType = viewerInfo != null ? viewerInfo.getViewerContext() : null;
                    // The extras become a JSON array holding one pair, "ref" and the viewer type,
                    // serialized to a string.
                    JSONArray extras = new JSONArray();
                    JSONArray refEntry = new JSONArray();
                    refEntry.put("ref");
                    refEntry.put(viewerType);
                    extras.put(refEntry);
                    String extrasJson = extras.toString();
                    if (intentLauncher.launch(ModelConverter.convert(description, GSTModelShape1S0000000.class, -1018368739),
                            launchContext, null, extrasJson, false, null, null)) {
                        // A successful launch leaves the switch, and the method returns null.
                        break;
                    }
                }

                String actionLinkStr = null;
                String offerId = null;
                // Only a parent GraphQLStory with a "SalesPromoActionLink" yields an offer id and
                // text; otherwise both stay null into ClickParams.
                Object parentStory = attachment.getParentStory();
                if (parentStory instanceof GraphQLStory) {
                    GraphQLStory story = (GraphQLStory) parentStory;
                    GraphQLStoryActionLink actionLink = ActionLinkFinder.find(story.getActionLinks(), "SalesPromoActionLink");
                    if (actionLink != null) {
                        offerId = ((BaseModelWithTree) actionLink).getString2(1518219294, 197);
                        actionLinkStr = OfferUtils.getOfferText(actionLink, story.getCacheIdFromTree());
                        if (!Strings.isNullOrEmpty(actionLinkStr)) {
                            offerLoggerService.logp(PhotoEvent.OFFER_PHOTO_TAPPED, offerId);
                            // With this setting on, the link is not opened and the click goes on
                            // with the offer text and id passed along.
                            if (!prefs1.getBoolean(2306125270169421060L)) {
                                linkNavigator.openLink(c.androidContext, actionLinkStr);
                                return null;
                            }
                        }
                    }
                }

                // The popover needs a resolved story, a sponsored attachment, a request from the
                // URI, a FragmentActivity and a bundle; any missing piece goes on to the gallery.
                GraphQLStory story2 = resolveStory(attachment);
                ImageRequest2 reloadedRequest = ImageRequest2.fromUri(fallbackFollowDispatch.uri);
                StoryAttachmentHolder sponsoredAttachment2 = AttachmentSponsorship.getSponsoredAttachment(attachment);
                if (story2 != null && sponsoredAttachment2 != null && reloadedRequest != null) {
                    Context activityContext = c.androidContext;
                    Uri uriValue = fallbackFollowDispatch.uri;
                    ViewAndMoreCallbacks callbacks = new ViewAndMoreCallbacks(mediaList, analyticsId, hostComponent,
                            reloadedRequest, attachment, story2, key, dispatcher, controller, impressionLogger2,
                            impressionLogger, callerContext);
                    FragmentActivity hostActivity;
                    Bundle viewAndMoreBundle;
                    boolean shown;
                    if (sponsoredAttachment2 != null
                            && (hostActivity = ContextUtils.findContextOfType(activityContext,
                                    FragmentActivity.class)) != null
                            && (viewAndMoreBundle = ViewAndMoreBundleFactory.create(viewAndMoreBundleFactory,
                                    (GraphQLStoryAttachment) attachment.attachment, sponsoredAttachment2)) != null) {
                        FragmentManager fragmentManagerBase = hostActivity.getSupportFragmentManager();
                        ViewAndMoreFragment viewAndMoreFragment = new ViewAndMoreFragment();
                        Bundle pendingStat = new Bundle();
                        pendingStat.putParcelable("image_uri", uriValue);
                        pendingStat.putBundle(StringTable.get(750), viewAndMoreBundle);
                        ((Fragment) viewAndMoreFragment).setArguments(pendingStat);
                        viewAndMoreFragment.callbacks = callbacks;
                        // When a commit is unsafe only a warning is logged, yet shown stays true,
                        // so the gallery fallback is skipped too.
                        if (!CanShowPopover.canShow(fragmentManagerBase)) {
                            Logger2.warn("ViewAndMoreFragment", "Unsafe to commit stateful transactions.");
                        } else {
                            ((DialogFragmentCompat) viewAndMoreFragment).show(fragmentManagerBase, "ViewAndMoreFragment");
                        }
                        shown = true;
                    } else {
                        shown = false;
                    }
                    if (shown) {
                        break;
                    }
                }

                ActionContextInfo viewerInfo = viewerHost.getActionContextInfo();
                boolean viewAndMoreOnLeft;
                // Outside the combined viewer, an empty media list sets viewAndMoreOnLeft; inside
                // it the value is always false.
                if (viewerInfo == null
                        || !FeedViewerType.FEED_STORY_COMBINED_VIEWER.equals(viewerInfo.getViewerContext())) {
                    viewAndMoreOnLeft = mediaList.isEmpty();
                } else {
                    viewAndMoreOnLeft = false;
                }

                StoryAttachmentHolder sponsoredAttachment = AttachmentSponsorship.getSponsoredAttachment(attachment);
                Preconditions.checkNotNull(sponsoredAttachment);
                impressionLogger2.log(attachment);
                // Mirrors the badge path: with album items and this setting on, the action is
                // logged but no gallery opens.
                if (hasAlbumItems && ((GatekeeperStore) ServiceLocator.getService(11, 41425,
                        scope)).getBoolean(281951718081546L)) {
                    break;
                }

                MediaGalleryLoggingParams loggingParams = ((LoggingParamsHost) hostComponent).getParams();
                GraphQLStory resolved = resolveStory(attachment);
                FeedSource followedSource = new FeedSource(hostComponent);
                // Unlike the badge path, this passes the clicked view, viewAndMoreOnLeft and the
                // offer text and id.
                ClickParams attachFn = new ClickParams(attachment, fallbackFollowDispatch, loggingParams, view, false,
                        viewAndMoreOnLeft, false, false, position, null, null, resolved, mediaList, followedSource,
                        analyticsId, actionLinkStr, offerId, key, false);
                boolean ancestorAd = AttachmentUtil.isAd(sponsoredAttachment);
                if (impressionLogger != null) {
                    logImpression(impressionLogger, attachment, callerContext, key, ancestorAd);
                }
                dispatcher.dispatch(attachFn, controller);
                return null;
            }

            default:
                break;
        }
        return null;
    }

    @Override
    public final void prepareState(ComponentContext c) {
        // Each slot stays empty unless filled, and only filled slots overwrite PhotoState below.
        StateHolder5 adValidatorSlot = new StateHolderImpl();
        StateHolder5 logContextSlot = new StateHolderImpl();
        StateHolder5 gestureSlot = new StateHolderImpl();

        StoryAttachmentHolder attachment = feedProps;
        PhotoSpec photoSpec = this.photoSpec;
        ScopeSnapshot scope = this.dependencies;

        AnalyticsLogger6 validationLogger = (AnalyticsLogger6) ServiceLocator.getService(9, 33628, scope);
        ExperimentConfig3 gatekeeper = (ExperimentConfig3) ServiceLocator.getService(11, 41425, scope);
        PhotoSpecProvider photoSpecProvider = (PhotoSpecProvider) ServiceLocator.getService(14, 9827, scope);
        LogContext parentKey = key;

        boolean hasMedia = (((GraphQLStoryAttachment) attachment.attachment).getMedia() != null);
        // Without media, no slot is filled and PhotoState keeps its current values.
        if (hasMedia) {
            logContextSlot.set(LogContext.childOf(parentKey, "PhotoAttachmentComponent"));
            gestureSlot.set(new GestureHelper());

            // The ad validator is built only for an ad story with this setting on, using the same
            // spec resolution as layout.
            if (AttachmentUtil.isAd(attachment.story) && gatekeeper.getBoolean(285254548132738L)) {
                PhotoSpec spec = (photoSpec != null) ? photoSpec : photoSpecProvider.resolve(attachment);
                ImageRequest2 request = spec.imageRequest;
                Uri uri = (request == null) ? null : request.uri;
                ImageValidatorListener listener = new ImageValidatorListener(attachment, validationLogger,
                        "PhotoAttachmentComponentSpec", uri != null ? uri.toString() : null);
                int w = spec.width;
                int h = spec.height;
                // Sets width and height while holding the listener's monitor, matching any code
                // that synchronizes on the listener.
                synchronized (listener) {
                    listener.width = w;
                    listener.height = h;
                }
                adValidatorSlot.set(listener);
            }
        }

        // Copies only non-null slot values, so an earlier value is never cleared here.
        if (adValidatorSlot.value != null) {
            photoState.adImageValidatorControllerListener = (ImageValidatorListener) adValidatorSlot.value;
        }
        if (logContextSlot.value != null) {
            photoState.ownKey = (LogContext) logContextSlot.value;
        }
        if (gestureSlot.value != null) {
            photoState.gestureDetectorHelper = (GestureHelper) gestureSlot.value;
        }
    }
}
