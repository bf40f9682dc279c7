/*
 * Litho mount component that shows another component inside a pooled ScaledLithoView. The content
 * is laid out at width by height and scaled to the mounted size. onMount hands the design size and
 * previewComponent to the view. shouldUpdate, isEquivalentTo and makeShallowCopy treat
 * previewComponent as a nested component, so it is compared and copied along with this one.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ScaledStoryPreviewComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component previewComponent;
    // The scope of the component the preview is made in.
    public String mTreeProps;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;

    public ScaledStoryPreviewComponent() {
        super("ScaledStoryPreview");
    }

    /**
     * Up to three mounted views are kept in the pool for reuse.
     */
    public final int poolSize() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.VIEW;
    }

    public final Object onCreateMountContent(Context c) {
        return new ScaledLithoView(c);
    }

    /**
     * The design size is set before setComponent, so any measure it triggers already sees it.
     * height maps to designHeight and width to designWidth.
     */
    public final void onMount(ComponentContext context, Object obj) {
        ScaledLithoView view = (ScaledLithoView) obj;
        Component component = this.previewComponent;
        int i = this.height;
        int i2 = this.width;
        view.designHeight = i;
        view.designWidth = i2;
        ((LithoView) view).setComponent(component);
    }

    public final boolean A17() {
        return true;
    }

    public final boolean A19() {
        return false;
    }

    public final boolean A1G() {
        return true;
    }

    public final boolean shouldUpdate(Component previous, Component next) {
        ScaledStoryPreviewComponent scaledStoryPreviewComponent = (ScaledStoryPreviewComponent) previous;
        ScaledStoryPreviewComponent scaledStoryPreviewComponent2 = (ScaledStoryPreviewComponent) next;
        // Only previewComponent is compared here, so a change in width or height alone returns
        // false.
        StateDiff stateDiff = new StateDiff(scaledStoryPreviewComponent == null ? null : scaledStoryPreviewComponent.previewComponent, scaledStoryPreviewComponent2 == null ? null : scaledStoryPreviewComponent2.previewComponent);
        return !((Component) stateDiff.previous).isEquivalentTo((Component) stateDiff.next);
    }

    @Override
    public final Component makeShallowCopy() {
        ScaledStoryPreviewComponent scaledStoryPreviewComponent = (ScaledStoryPreviewComponent) super.makeShallowCopy();
        Component component = scaledStoryPreviewComponent.previewComponent;
        // The nested component is copied as well, so the copy does not share a previewComponent
        // with the original.
        scaledStoryPreviewComponent.previewComponent = component != null ? component.makeShallowCopy() : null;
        return scaledStoryPreviewComponent;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ScaledStoryPreviewComponent scaledStoryPreviewComponent = (ScaledStoryPreviewComponent) other;
        // Components with the same A00 value are treated as equivalent without comparing props.
        if (super.A00 == ((Component) scaledStoryPreviewComponent).A00) {
            return true;
        }
        // Otherwise width, height and previewComponent must all match, and two null previews count
        // as equal.
        if (this.width == scaledStoryPreviewComponent.width && this.height == scaledStoryPreviewComponent.height) {
            Component component = this.previewComponent;
            if (component != null ? component.isEquivalentTo(scaledStoryPreviewComponent.previewComponent) : scaledStoryPreviewComponent.previewComponent == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Delegates to isEquivalentTo; o must be a Component, or the cast throws ClassCastException.
     */
    public final boolean BUY(Object o) {
        return isEquivalentTo((Component) o);
    }
}
