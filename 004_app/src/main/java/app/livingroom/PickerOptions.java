package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;

/** The options a picker shows its search results with; the picker takes search input only while enabled. */
public final class PickerOptions extends Component {
    @Comparable(type = 3)
    public boolean enabled;

    public PickerOptions() {
        super("PickerOptions");
    }
}
