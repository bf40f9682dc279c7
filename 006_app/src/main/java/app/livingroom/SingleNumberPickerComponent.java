/*
 * Litho mount component that renders a NumberPicker for a fixed list of labels with one label
 * selected. Mounting sets the range, the labels, the selection and the change listener; binding
 * turns off wheel wrapping and sets descendant focusability; unmounting clears the labels.
 * Measuring falls back to a fixed size when the parent leaves a dimension unspecified.
 * isEquivalentTo compares the three annotated props so that unchanged props can be recognized.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Arrays;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SingleNumberPickerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public NumberPicker.OnValueChangeListener onValueChangeListener;

    @com.facebook.litho.annotations.Comparable(type = 2)
    public String[] displayedValues;
    public SingleNumberPickerComponent() {
        super("VisualPollComposerSingleNumberPickerComponent");
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getRenderType() {
        return VisibilityState2.VIEW;
    }

    public final Object createView(Context context) {
        return new NumberPicker(context);
    }

    public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        int i3;
        int i4;
        // Mode 0 is unspecified; in that case the height is 50 and the width below is 150, because
        // getSize returns such small numbers unchanged.
        if (View.MeasureSpec.getMode(i2) == 0) {
            i3 = View.MeasureSpec.getSize(50);
        } else {
            i3 = View.MeasureSpec.getSize(i2);
        }
        measureOutput.height = i3;
        if (View.MeasureSpec.getMode(i) == 0) {
            i4 = View.MeasureSpec.getSize(150);
        } else {
            i4 = View.MeasureSpec.getSize(i);
        }
        measureOutput.width = i4;
    }

    public final void bindValues(ComponentContext componentContext, Object obj) {
        NumberPicker numberPicker = (NumberPicker) obj;
        String[] strArr = displayedValues;
        int i = selectedIndex;
        NumberPicker.OnValueChangeListener listener = onValueChangeListener;
        // setDisplayedValues requires at least max-min+1 labels, so the range is set first to
        // match the new array, with max at the last label index.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(strArr.length - 1);
        numberPicker.setDisplayedValues(strArr);
        numberPicker.setValue(i);
        numberPicker.setOnValueChangedListener(listener);
    }

    public final void bindWheelSettings(ComponentContext componentContext, Object obj) {
        NumberPicker numberPicker = (NumberPicker) obj;
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setDescendantFocusability(393216);
    }

    /**
     * Unmount drops only the label array from the picker; the range and the listener are left as
     * they were.
     */
    public final void unbindValues(ComponentContext componentContext, Object obj) {
        ((NumberPicker) obj).setDisplayedValues(null);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        bindValues(c, content);
    }

    @Override
    public final void onBind(ComponentContext c, Object content) {
        bindWheelSettings(c, content);
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        unbindValues(c, content);
    }

    public final boolean isMountSpecNeeded() {
        return true;
    }

    public final boolean canPreallocate() {
        return false;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        SingleNumberPickerComponent singleNumberPickerComponent = (SingleNumberPickerComponent) component;
        // A matching component id counts as equivalent before any prop is compared.
        if (super.id == ((Component) singleNumberPickerComponent).id) {
            return true;
        }
        // Labels are compared by content and the listener by equals, with two null listeners
        // counting as equal.
        if (selectedIndex != singleNumberPickerComponent.selectedIndex || !Arrays.equals(displayedValues, singleNumberPickerComponent.displayedValues)) {
            return false;
        }
        NumberPicker.OnValueChangeListener listener = onValueChangeListener;
        NumberPicker.OnValueChangeListener otherListener = singleNumberPickerComponent.onValueChangeListener;
        if (listener == null) {
            return otherListener == null;
        } else {
            return listener.equals(otherListener);
        }
    }

    /**
     * Delegates to isEquivalentTo; an argument that is not a Component fails the cast.
     */
    public final boolean isEquivalent(Object obj) {
        return ((Component) this).isEquivalentTo((Component) obj);
    }
}
