/*
 * Renders a cover image as a mountable component. The constructor takes a scope snapshot from the
 * context's service locator, and bind uses it to fetch a request builder before it sets the image
 * view's controller, scaling and focus and links the listener and plugin. unbind reverses the
 * controller, listener and pending-action steps. measure sizes the view with coverOffset as the
 * aspect ratio. isEquivalentTo compares all seven annotated props, so a new prop that changes
 * rendering but is left out of it would let a changed component count as equivalent.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLCoverOffsetType;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CoverImageComponent extends Component {
    @Comparable(type = 13)
    public CallerContext callerContext;
    @Comparable(type = 13)
    public DummyValue coverAlignment;
    /**
     * Used by measure as the aspect ratio. It is compared with Double.compare, so NaN equals NaN,
     * but 0.0 and -0.0 differ.
     */
    @Comparable(type = 1)
    public double coverOffset;
    @Comparable(type = 13)
    public ViewBindingPlugin coverController;
    /**
     * Not compared in isEquivalentTo. bind copies the scope component's value into the plugin's
     * pendingAction.
     */
    public EventHandler coverImage;
    @Comparable(type = 13)
    public CoverListener coverListener;
    /**
     * Created once in the constructor. bind passes it to the service locator to get the request
     * builder, so each instance's lookups go through its own snapshot.
     */
    public ScopeSnapshot coverHolder;
    @Comparable(type = 13)
    public ImageRequest2 coverUri;
    @Comparable(type = 3)
    public boolean isCentered;

    public CoverImageComponent(Context context) {
        super(ConstantStrings.$const$string(348));
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.coverHolder = new ScopeSnapshot(1, serviceLocator);
    }

    public final void bind(ComponentContext componentContext, Object viewObj) {
        DraweeImageView imageView = (DraweeImageView) viewObj;
        CallerContext callerContext = this.callerContext;
        ImageRequest2 imageRequest = this.coverUri;
        CoverListener coverListener = this.coverListener;
        ViewBindingPlugin viewBindingPlugin = this.coverController;
        boolean isCentered = this.isCentered;
        DummyValue dummyValue = this.coverAlignment;
        ImageRequestBuilder2 requestBuilder = (ImageRequestBuilder2) ServiceLocator.getInstance(0, 41633, coverHolder);
        requestBuilder.setImageRequest(imageRequest);
        requestBuilder.setCallerContext(callerContext);
        ((DraweeView) imageView).setController(requestBuilder.build());
        imageView.setBackgroundColor(-16777216);
        ((DraweeView) imageView).getHierarchy().setActualImageScaleType(ImageScaleType.CENTER_CROP);
        DraweeHierarchy hierarchy = ((DraweeView) imageView).getHierarchy();
        // The offset type is never set here, so an alignment always focuses on the origin.
        GraphQLCoverOffsetType coverOffsetType = null;
        // A null type is not equal to the unset value, so a non-null alignment alone selects this
        // branch, and it wins over isCentered. min is 0 and neither axis matches null, so the
        // focus point is (0, 0).
        if (dummyValue != null && (coverOffsetType != GraphQLCoverOffsetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ? 1 : 0) != 0) {
            float min = 0.0f / 100.0f;
            hierarchy.setActualImageScaleType(ImageScaleType.FIT_XY);
            hierarchy.setActualImageFocusPoint(new PointF(coverOffsetType == GraphQLCoverOffsetType.HORIZONTAL ? min : 0.0f, coverOffsetType == GraphQLCoverOffsetType.VERTICAL ? min : 0.0f));
        } else if (isCentered) {
            hierarchy.setActualImageScaleType(ImageScaleType.CENTER_CROP);
        } else {
            hierarchy.setActualImageScaleType(ImageScaleType.FIT_XY);
            hierarchy.setActualImageFocusPoint(new PointF(0.0f, 0.0f));
        }
        // Attached only after the controller is set. unbind detaches it again, so the two calls
        // must stay paired.
        coverListener.attachToView(imageView, viewBindingPlugin);
        Component componentScope = componentContext.componentScope;
        // With no component scope, pendingAction becomes null. Otherwise it takes the scope's
        // coverImage handler, which requires the scope to be a CoverImageComponent, or the cast
        // throws.
        viewBindingPlugin.pendingAction = componentScope == null ? null : ((CoverImageComponent) componentScope).coverImage;
    }

    public final void unbind(ComponentContext componentContext, Object viewObj) {
        DraweeImageView imageView = (DraweeImageView) viewObj;
        CoverListener coverListener = this.coverListener;
        ViewBindingPlugin viewBindingPlugin = this.coverController;
        // Undoes bind: the controller is cleared, then the listener is detached and the plugin's
        // pending action is set to null.
        imageView.setController(null);
        coverListener.detachFromView(imageView);
        viewBindingPlugin.pendingAction = null;
    }

    public final Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthSpec, int heightSpec, MeasureOutput measureOutput) {
        LayoutHelper.applyAspectRatio(widthSpec, heightSpec, (float) this.coverOffset, measureOutput);
    }

    public final int getTypeId() {
        return 3;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        // Components with the same id count as equivalent without any prop comparison.
        if (super.id == ((Component) component).id) {
            return true;
        }
        CoverImageComponent coverImageComponent = (CoverImageComponent) component;
        if (Double.compare(this.coverOffset, coverImageComponent.coverOffset) != 0) {
            return false;
        }
        CoverListener coverListener = this.coverListener;
        CoverListener coverListener2 = coverImageComponent.coverListener;
        if (coverListener != null ? !coverListener.equals(coverListener2) : coverListener2 != null) {
            return false;
        }
        CallerContext callerContext = this.callerContext;
        CallerContext callerContext2 = coverImageComponent.callerContext;
        if (callerContext != null ? !callerContext.equals(callerContext2) : callerContext2 != null) {
            return false;
        }
        ImageRequest2 imageRequest = this.coverUri;
        ImageRequest2 imageRequest2 = coverImageComponent.coverUri;
        if (imageRequest != null ? !imageRequest.equals(imageRequest2) : imageRequest2 != null) {
            return false;
        }
        if (this.isCentered != coverImageComponent.isCentered) {
            return false;
        }
        DummyValue dummyValue = this.coverAlignment;
        DummyValue dummyValue2 = coverImageComponent.coverAlignment;
        if (dummyValue != null ? !dummyValue.equals(dummyValue2) : dummyValue2 != null) {
            return false;
        }
        ViewBindingPlugin viewBindingPlugin = this.coverController;
        ViewBindingPlugin viewBindingPlugin2 = coverImageComponent.coverController;
        // Unlike the checks above, this last one returns true on a match, so every other prop has
        // already matched by this point.
        if (viewBindingPlugin != null ? viewBindingPlugin.equals(viewBindingPlugin2) : viewBindingPlugin2 == null) {
            return true;
        }
        return false;
    }

    public final boolean isMountSpec() {
        return true;
    }

    public final boolean canMountIncrementally() {
        return true;
    }

    public final boolean isRecyclable() {
        return true;
    }

    public final Integer getDefaultVisibility() {
        return VisibilityState.DEFAULT;
    }

    /**
     * Object overload. A non-Component argument throws ClassCastException at the cast, while null
     * passes the cast and yields false.
     */
    public final boolean isEquivalentTo(Object obj) {
        return isEquivalentTo((Component) obj);
    }
}
