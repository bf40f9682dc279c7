/*
 * Static helpers for date pickers: one sets up a NumberPicker with rotated labels, the other
 * compares chosen Calendar fields of two dates.
 */
package app.livingroom;

import android.content.res.Resources;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerUtil {
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("MMM d");
    public final Resources resources;

    public DatePickerUtil(Resources resources2) {
        resources = resources2;
    }

    public static void setupPicker(NumberPicker numberPicker, int offset, String[] labels, NumberPicker.OnValueChangeListener listener, int value) {
        // A nonzero offset rotates labels left so that labels[offset] comes first; for example,
        // four labels A,B,C,D with offset 1 give remaining 3 and the order B,C,D,A.
        if (offset != 0) {
            String[] shifted = new String[labels.length];
            int remaining = labels.length - offset;
            System.arraycopy(labels, offset, shifted, 0, remaining);
            System.arraycopy(labels, 0, shifted, remaining, offset);
            labels = shifted;
        }
        // The range runs from offset to the last label index, and the wheel does not wrap at its
        // ends.
        numberPicker.setMinValue(offset);
        numberPicker.setMaxValue(labels.length - 1);
        numberPicker.setDisplayedValues(labels);
        numberPicker.setDescendantFocusability(393216);
        numberPicker.setOnValueChangedListener(listener);
        numberPicker.setValue(value);
        numberPicker.setWrapSelectorWheel(false);
    }

    /**
     * Returns true only when every listed Calendar field matches in both dates; with no fields
     * given it returns true.
     */
    public static boolean sameFields(Calendar first, Calendar second, int... fields) {
        for (int field : fields) {
            if (first.get(field) != second.get(field)) {
                return false;
            }
        }
        return true;
    }

}
