/*
 * Mount spec for a range seek bar. It creates a RangeSeekBarView as mount content, pushes the
 * range, the selection and the listener onto it in onMount, and removes the listener in onUnmount.
 * The selection fields default to NaN, which onMount treats as the full range. isEquivalentTo
 * compares the five props one by one.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PriceRangeSeekBarComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DragCallbacks changeListener;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float minValue;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float maxValue;
    /**
     * NaN marks no selection. Float.compare treats two NaNs as equal, so two bars with no
     * selection compare as equivalent on this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float selectedMinValue = Float.NaN;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float selectedMaxValue = Float.NaN;

    public PriceRangeSeekBarComponent() {
        super("RangeSeekBar");
    }

    public final int getNodeTypeId() {
        return 3;
    }

    public final Integer getNodeType() {
        return VisibilityState2.RANGE_SEEK_BAR_TYPE;
    }

    @Override
    public final Object createMountContent(Context context) {
        return new RangeSeekBarView(context);
    }

    @Override
    public final void onMount(ComponentContext componentContext, Object content) {
        RangeSeekBarView droidRangeSeekBar = (RangeSeekBarView) content;
        float min = this.minValue;
        float max = this.maxValue;
        float selectedMin = this.selectedMinValue;
        float selectedMax = this.selectedMaxValue;
        DragCallbacks rangeSeekBarChangeListener = this.changeListener;
        // A null listener leaves whatever listener the view already had; only onUnmount clears it.
        if (rangeSeekBarChangeListener != null) {
            droidRangeSeekBar.setRangeSeekBarChangeListener(rangeSeekBarChangeListener);
        }
        droidRangeSeekBar.setRange(min, max);
        // Unset selection falls back to the full range
        if (Float.isNaN(selectedMin)) {
            selectedMin = min;
        }
        if (Float.isNaN(selectedMax)) {
            selectedMax = max;
        }
        droidRangeSeekBar.setSelectedRange(selectedMin, selectedMax);
    }

    @Override
    public final void onUnmount(ComponentContext componentContext, Object content) {
        ((RangeSeekBarView) content).setRangeSeekBarChangeListener(null);
    }

    public final boolean isRecyclable() {
        return false;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean equal = true;
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                PriceRangeSeekBarComponent droidPriceRangeSeekBarComponent = (PriceRangeSeekBarComponent) component;
                if (super.id == droidPriceRangeSeekBarComponent.id) {
                    return equal;
                }
                if (Float.compare(this.maxValue, droidPriceRangeSeekBarComponent.maxValue) == 0
                        && Float.compare(this.minValue, droidPriceRangeSeekBarComponent.minValue) == 0) {
                    DragCallbacks rangeSeekBarChangeListener = this.changeListener;
                    if ((rangeSeekBarChangeListener != null ? rangeSeekBarChangeListener.equals(droidPriceRangeSeekBarComponent.changeListener) : droidPriceRangeSeekBarComponent.changeListener == null)
                            && Float.compare(this.selectedMaxValue, droidPriceRangeSeekBarComponent.selectedMaxValue) == 0
                            && Float.compare(this.selectedMinValue, droidPriceRangeSeekBarComponent.selectedMinValue) == 0) {
                        return equal;
                    }
                }
            }
            equal = false;
        }
        return equal;
    }

    public final boolean isEquivalent(Object other) {
        // Delegates after a cast; an argument that is not a Component throws ClassCastException.
        return isEquivalentTo((Component) other);
    }
}
