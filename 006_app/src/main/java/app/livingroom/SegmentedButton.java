package app.livingroom;

import com.facebook.litho.ComponentContext;

/** One button of a segmented control: its icon on the style's background. */
public final class SegmentedButton {
    private SegmentedButton() {
    }

    public static SegmentedButtonBuilder create(ComponentContext c) {
        return new SegmentedButtonBuilder(c);
    }
}
