/*
 * Shows count as a plain decimal string and leaves the text styling to
 * FeedbackCountsComponent.countText with the given style. There is no zero check, so a count of 0
 * shows as "0".
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The like count in a story's feedback summary. */
public final class ReactionsCountComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackStyle style;

    public ReactionsCountComponent(Context context) {
        // This string, not the class name, is the name Litho reports for this component.
        super("FeedStoryUFILikesCountComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return FeedbackCountsComponent.countText(Integer.toString(this.count), this.style);
    }
}
