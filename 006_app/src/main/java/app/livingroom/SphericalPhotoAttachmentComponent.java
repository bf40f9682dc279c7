/*
 * Litho component that mounts a PhotoAttachmentView for a spherical photo attachment. prepareState
 * builds the log key and, when a scroll source is given and hasScrollListener is set, a
 * PhotoScrollListener. transferState keeps both across component versions, so bindMountContent
 * adds the same listener object that unbindMountContent later removes. bindMountContent resets the
 * view and pushes props into it, changing display options when viewport logging is off, and
 * registers it with the viewport tracker; unbindMountContent undoes that. isEquivalentTo compares
 * every compared prop and both state values.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class SphericalPhotoAttachmentComponent extends Component {
    /**
     * Default caller context, used when no other is set on the component.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0B("BaseSphericalPhotoAttachmentComponentSpec",
            "native_newsfeed");
    /**
     * Built from a fresh builder, so every flag is false except scrolling, which is enabled.
     */
    public static final PhotoDisplayOptions DEFAULT_DISPLAY_OPTIONS;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext storyKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollEventSource scrollEvents;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps attachment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoControllerBase viewportTracker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageRequest2 imageRequest;
    /**
     * When set, registerEvents points it at this component so onEvent can read this component's
     * state.
     */
    public EventHandler eventHandle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SphericalPhotoParams photoParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer displayMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contextTag;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext = CALLER_CONTEXT;
    /**
     * Has effect only together with a non-null scrollEvents; prepareState creates a listener only
     * when both are present.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasScrollListener = false;
    /**
     * Width-to-height ratio used in measuring and passed to the view; the default 1 gives a
     * square.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float aspectRatio = 1.0f;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoDisplayOptions displayOptions = DEFAULT_DISPLAY_OPTIONS;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isAnimated = false;
    /**
     * Service lookups in bind and unbind go through this snapshot of the context's locator.
     */
    public ScopeSnapshot injector;
    /**
     * createStateObject returns this same instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PhotoComponentState componentState;

    static {
        PhotoDisplayOptionsBuilder optionsBuilder = new PhotoDisplayOptionsBuilder();
        DEFAULT_DISPLAY_OPTIONS = new PhotoDisplayOptions(optionsBuilder);
    }

    public SphericalPhotoAttachmentComponent(Context context) {
        super("BaseSphericalPhotoAttachmentComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, locator);
        this.componentState = new PhotoComponentState();
    }

    public final int getTypeId() {
        return 3;
    }

    public final TreeProps populateStateContainer(ComponentContext context, TreeProps state) {
        // Children receive the incoming tree props with LogContext replaced by a key derived from
        // this component's ownKey.
        TreeProps map = TreeProps.copyOf(state);
        map.put(LogContext.class, ComponentKeyFactory.create(componentState.ownKey, 12));
        return map;
    }

    public final Integer getMountType() {
        return IntEnums.MOUNT_TYPE_VIEW;
    }

    public final Object createMountContent(Context context) {
        return new PhotoAttachmentView(context, null, 0);
    }

    public final void prepareState(ComponentContext context) {
        SimpleValueHolder scrollListenerHolder = new SimpleValueHolder();
        SimpleValueHolder ownKeyHolder = new SimpleValueHolder();
        ScrollEventSource source = this.scrollEvents;
        boolean listenerToAdd = this.hasScrollListener;
        // The key is built from storyKey, which applyTreeProps read from the tree props, plus the
        // component name.
        ownKeyHolder.set(LogContext.forComponent(storyKey, "BaseSphericalPhotoAttachmentComponent"));
        // Without a scroll source, or with hasScrollListener false, no listener is made; the
        // holder stays unset, and bind and unbind check for null before using it.
        if (source != null && listenerToAdd) {
            scrollListenerHolder.set(new PhotoScrollListener());
        }
        componentState.scrollListener = (PhotoScrollListener) scrollListenerHolder.value;
        componentState.ownKey = (LogContext) ownKeyHolder.value;
    }

    public final void onMeasure(ComponentContext context, SizeSpec layoutContext, int width, int height, MeasureOutput size) {
        float f = this.aspectRatio;
        // A height spec of 0 (unspecified, size 0) with a constrained width is capped at the width
        // size. For example, width exactly 1080 gives height at most 1080 for the ratio
        // measurement.
        if (height == 0 && View.MeasureSpec.getMode(width) != 0) {
            height = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), View.MeasureSpec.AT_MOST);
        }
        LayoutHelper.measureWithRatio(width, height, f, size);
    }

    public final void bindMountContent(ComponentContext context, Object mountContent) {
        PhotoAttachmentView view = (PhotoAttachmentView) mountContent;
        SphericalPhotoParams params = this.photoParams;
        String string = this.contextTag;
        Integer integer = this.displayMode;
        View.OnClickListener listener = this.clickListener;
        VideoControllerBase base = this.viewportTracker;
        ImageRequest2 request = this.imageRequest;
        FeedProps props = attachment;
        CallerContext caller = this.callerContext;
        ScrollEventSource source = this.scrollEvents;
        float ratio = this.aspectRatio;
        boolean animated = this.isAnimated;
        PhotoDisplayOptions options = this.displayOptions;
        PhotoScrollListener listener2 = componentState.scrollListener;
        ViewportRegistry registry = (ViewportRegistry) ServiceLocator.lookup(0, 32970, injector);
        ((InteractivePhotoViewBase) view).setThumbnailImageRequest(request, caller);
        view.setWidthHeightRatio(ratio);
        view.isAnimated = animated;
        // The attachment array node stays null when there are no attachment props.
        ArrayNode node = null;
        if (props != null) {
            node = ArrayNodeFactory.create(props);
        }
        // Without viewport logging, cast and scroll lock are forced on; the other flags are carried over.
        if (!ViewportLogging.isEnabled(context)) {
            PhotoDisplayOptionsBuilder optionsBuilder = new PhotoDisplayOptionsBuilder();
            optionsBuilder.isCastEnabled = true;
            optionsBuilder.isScrollLocked = true;
            // With null options the copied flags all become false, scrolling included, unlike the
            // builder's default of enabled scrolling.
            optionsBuilder.isInteractive = options != null && options.isInteractive;
            optionsBuilder.isZoomEnabled = options != null && options.isZoomEnabled;
            optionsBuilder.isScrollEnabled = options != null && options.isScrollEnabled;
            options = new PhotoDisplayOptions(optionsBuilder);
        }
        view.setOnClickListener(listener);
        // Overlays, load tracking, the fade animation and the indicator are reset so a reused view
        // starts without leftovers from an earlier bind.
        view.fadeOverlay.setAlpha(0.0f);
        view.hintOverlay.setAlpha(0.0f);
        ((InteractivePhotoViewBase) view).imageLoadTracker.reset();
        ((InteractivePhotoViewBase) view).fadeInHelper.animation.cancel();
        if (view.indicator != null) {
            view.indicator.setVisibility(View.GONE);
        }
        ((InteractivePhotoViewBase) view).interactive = options.isInteractive;
        ((InteractivePhotoViewBase) view).bindParams(params, caller, string, integer, node);
        ((SphericalPhotoViewBase) view).initRenderer();
        // PhotoScrollListener divides by this screen height plus the view height when computing
        // tilt.
        view.screenHeight = view.windowManager.getDefaultDisplay().getHeight();
        view.castEnabled = options.isCastEnabled;
        view.zoomEnabled = options.isZoomEnabled;
        view.scrollLocked = options.isScrollLocked;
        view.scrollEnabled = options.isScrollEnabled;
        // The view is tracked only when viewport logging is on, but unbindMountContent untracks it
        // in every case.
        if (ViewportLogging.isEnabled(context)) {
            ((ViewportManager) registry).viewTracker.track(view, base);
        }
        // The view is attached to the listener before registering it, so the first scroll callback
        // already has a target.
        if (source != null && listener2 != null) {
            listener2.attachmentView = view;
            source.addScrollListener(listener2);
        }
    }

    public final void unbindMountContent(ComponentContext context, Object mountContent) {
        PhotoAttachmentView view = (PhotoAttachmentView) mountContent;
        ScrollEventSource source = this.scrollEvents;
        PhotoScrollListener listener = componentState.scrollListener;
        ((ViewportManager) (ViewportRegistry) ServiceLocator.lookup(0, 32970, injector)).viewTracker.untrack(view);
        PhotoAttachmentView.resetState(view);
        ((InteractivePhotoViewBase) view).visibilityTracker.reset();
        // Only the GL path has sensors to pause; with scroll lock on, the state listener is also
        // told rendering stopped.
        if (((SphericalPhotoViewBase) view).useGl) {
            ((SphericalSurfaceView) ((SphericalPhotoViewBase) view).renderView).pauseSensors();
            if (view.scrollLocked) {
                ((SphericalPhotoViewBase) view).stateListener.onRenderStopped();
            }
        }
        ((InteractivePhotoViewBase) view).setPreviewPhotoDraweeController(null);
        view.setOnClickListener(null);
        ((InteractivePhotoViewBase) view).photoController = null;
        ((SphericalPhotoViewBase) view).endTransition();
        // The removed listener is the same instance bind added, which transferState keeps across
        // component versions.
        if (source != null && listener != null) {
            source.removeScrollListener(listener);
        }
    }

    public final void transferState(StateContainer c, StateContainer c1) {
        PhotoComponentState oldState = (PhotoComponentState) c;
        PhotoComponentState newState = (PhotoComponentState) c1;
        // Keeping the same key and listener objects means a rebuilt component removes exactly the
        // listener an earlier version added.
        newState.ownKey = oldState.ownKey;
        newState.scrollListener = oldState.scrollListener;
    }

    public final void applyTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            // prepareState reads storyKey to build ownKey, so it sees whatever value this set;
            // null tree props leave storyKey unchanged.
            storyKey = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean supportsNestedTree() {
        return true;
    }

    public final boolean canPreallocate() {
        return true;
    }

    public final boolean isMountSizeDependent() {
        return true;
    }

    public final boolean isPureRender() {
        return true;
    }

    public final StateContainer createStateObject() {
        return this.componentState;
    }

    public final void registerEvents(EventHandleRegistry handlerRegisterer) {
        EventHandler handle = eventHandle;
        if (handle != null) {
            // The handler is set to this component before registration, so onEvent can read this
            // component's state through event.handler.
            handle.handler = this;
            handlerRegisterer.register(handle);
        }
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SphericalPhotoAttachmentComponent cp = (SphericalPhotoAttachmentComponent) other;
        // Two components with the same id are treated as equivalent without comparing any props.
        if (super.id == ((Component) cp).id) {
            return true;
        }
        // Each prop is compared null-safely with equals; eventHandle and injector are not
        // compared.
        if (callerContext != null ? !callerContext.equals(cp.callerContext) : cp.callerContext != null) {
            return false;
        }
        if (hasScrollListener != cp.hasScrollListener) {
            return false;
        }
        if (scrollEvents != null ? !scrollEvents.equals(cp.scrollEvents) : cp.scrollEvents != null) {
            return false;
        }
        if (Float.compare(aspectRatio, cp.aspectRatio) != 0) {
            return false;
        }
        if (imageRequest != null ? !imageRequest.equals(cp.imageRequest) : cp.imageRequest != null) {
            return false;
        }
        if (contextTag != null ? !contextTag.equals(cp.contextTag) : cp.contextTag != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(cp.clickListener) : cp.clickListener != null) {
            return false;
        }
        if (attachment != null ? !attachment.equals(cp.attachment) : cp.attachment != null) {
            return false;
        }
        if (photoParams != null ? !photoParams.equals(cp.photoParams) : cp.photoParams != null) {
            return false;
        }
        if (displayOptions != null ? !displayOptions.equals(cp.displayOptions) : cp.displayOptions != null) {
            return false;
        }
        if (displayMode != null ? !displayMode.equals(cp.displayMode) : cp.displayMode != null) {
            return false;
        }
        if (isAnimated != cp.isAnimated) {
            return false;
        }
        if (viewportTracker != null ? !viewportTracker.equals(cp.viewportTracker) : cp.viewportTracker != null) {
            return false;
        }
        LogContext ownKey = componentState.ownKey;
        if (ownKey != null ? !ownKey.equals(cp.componentState.ownKey) : cp.componentState.ownKey != null) {
            return false;
        }
        PhotoScrollListener scrollListener = componentState.scrollListener;
        if (scrollListener != null
                ? !scrollListener.equals(cp.componentState.scrollListener)
                : cp.componentState.scrollListener != null) {
            return false;
        }
        // Reaching here means every earlier prop and both state values matched, so the story key
        // decides the result.
        return storyKey != null ? storyKey.equals(cp.storyKey) : cp.storyKey == null;
    }

    public final Object onEvent(EventHandler event, Object eventState, Object[] params) {
        // Only this event id is handled; any other id does nothing and returns null.
        if (132226991 == event.id) {
            Object handler = event.handler;
            CallerContext callerContext = (CallerContext) params[0];
            FeedProps storyProps = (FeedProps) params[1];
            FeedProps attachmentProps = (FeedProps) params[2];
            ClickLogger clickLogger = (ClickLogger) params[3];
            LogContext key = ((SphericalPhotoAttachmentComponent) handler).componentState.ownKey;
            // Sponsorship is read from the story props before the logger check, even when nothing
            // is logged.
            boolean isSponsored = FeedItemUtils.isSponsored(storyProps);
            if (clickLogger != null) {
                // The URL comes from the attachment's node; a missing node or URL leaves the
                // encoded URL null.
                GraphQLNode node = ((GraphQLStoryAttachment) attachmentProps.model).AHQ();
                String url;
                if (node == null) {
                    url = null;
                } else {
                    url = node.ASI();
                }
                String encodedUrl;
                if (url == null) {
                    encodedUrl = null;
                } else {
                    encodedUrl = UrlEncoder.encode(url);
                }
                // A non-null click logger requires a non-null caller context in params[0].
                String callerName = callerContext.A0I();
                // The encoded URL is passed in two argument positions of the click event.
                clickLogger.logClick(key, new LinkClickEvent(callerName, "url", encodedUrl, isSponsored, encodedUrl, null, false));
            }
        }
        return null;
    }

    public final boolean isSameAs(Object other) {
        // other must be a Component or the cast throws. A null other reaches isEquivalentTo
        // and yields false.
        return ((Component) this).isEquivalentTo((Component) other);
    }
}
