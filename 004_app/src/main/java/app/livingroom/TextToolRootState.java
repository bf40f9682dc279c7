package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** The state of the text tool: whether a swatch is mid-animation, and whether the swatches may load. */
public final class TextToolRootState extends StateContainer {
    @Comparable(type = 3)
    public boolean itemAnimating;

    @Comparable(type = 3)
    public boolean shouldLoadColorSwatches;

    /** Type 0 (queued) and Integer.MIN_VALUE (applied at once) both set shouldLoadColorSwatches. */
    @Override
    public void applyStateUpdate(StateUpdate update) {
        switch (update.type) {
            case 0:
            case Integer.MIN_VALUE:
                this.shouldLoadColorSwatches = (Boolean) update.args[0];
                return;
            default:
                return;
        }
    }
}
