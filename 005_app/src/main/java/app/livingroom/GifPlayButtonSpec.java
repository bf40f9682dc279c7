/*
 * Litho component that mounts a PlayButtonView sized to a fixed 60 dp square and mirrors its state
 * field onto that view. The view is created in onCreateMountContent, measured in onMeasure, given
 * the state on bind and reset to HIDDEN on unbind. A recycled view therefore never keeps the state
 * from its last use. hasDifferentState and isEquivalentTo both compare state, so an unchanged
 * state reports no difference.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Objects;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GifPlayButtonSpec extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayButtonState state;

    public final boolean isMountable() {
        return true;
    }

    public final boolean isMeasurable() {
        return true;
    }

    public final boolean isLayoutDependent() {
        return false;
    }

    public final int getMountTypeId() {
        return 3;
    }

    public final Integer getComponentType() {
        return VisibilityState2.NONE;
    }

    public GifPlayButtonSpec() {
        super("GIFPlayButton");
    }

    public final boolean supportsRecycling() {
        return true;
    }

    /**
     * Casts to Component and delegates to the Component overload, so a non-Component argument
     * throws ClassCastException.
     */
    public final boolean isEquivalentTo(Object obj) {
        return ((Component) this).isEquivalentTo((Component) obj);
    }

    public final Object createPlayButtonView(Context context) {
        return new PlayButtonView(context);
    }

    public final void measurePlayButton(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        // Converts 60 dp to pixels, for example 120 px at density 2.0. That size is passed as both
        // the wanted width and the wanted height, together with the parent's specs.
        int dpToPx = DensityUtil.dpToPx(componentContext.context, 60.0f);
        LayoutHelper.measure(i, i2, dpToPx, dpToPx, measureOutput);
    }

    public final void bindPlayButton(ComponentContext componentContext, Object obj) {
        ((PlayButtonView) obj).setState(this.state);
    }

    public final void unbindPlayButton(ComponentContext componentContext, Object obj) {
        ((PlayButtonView) obj).setState(PlayButtonState.HIDDEN);
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        return createPlayButtonView(context);
    }

    public final void onMeasure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        measurePlayButton(componentContext, sizeSpec, i, i2, measureOutput);
    }

    @Override
    public final void onBind(ComponentContext componentContext, Object obj) {
        bindPlayButton(componentContext, obj);
    }

    @Override
    public final void onUnbind(ComponentContext componentContext, Object obj) {
        unbindPlayButton(componentContext, obj);
    }

    public final boolean hasDifferentState(Component component, Component component2) {
        GifPlayButtonSpec previousSpec = (GifPlayButtonSpec) component;
        GifPlayButtonSpec nextSpec = (GifPlayButtonSpec) component2;
        // A null spec counts as a null state, so two missing specs, or two null states, compare
        // equal and report no change.
        StateDiff stateDiff = new StateDiff(previousSpec == null ? null : previousSpec.state, nextSpec != null ? nextSpec.state : null);
        if (Objects.equal(stateDiff.previous, stateDiff.next)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean z;
        // The same instance, or one with the same globalKey, is equivalent at once. Otherwise
        // equal state decides, with two null states counting as equal. A null argument or one of
        // another class is never equivalent.
        if (this == component) {
            return true;
        }
        if (component != null && getClass() == component.getClass()) {
            GifPlayButtonSpec other = (GifPlayButtonSpec) component;
            if (super.globalKey == ((Component) other).globalKey) {
                return true;
            }
            if (this.state != null) {
                z = this.state.equals(other.state);
            } else {
                if (other.state == null) {
                    z = true;
                } else {
                    z = false;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }
}
