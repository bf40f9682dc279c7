/*
 * Wraps an expandable text component that is handed the story props and render environment and
 * starts expanded.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A story's fun fact prompt, its text shown in full; the caller pads it. */
public final class FunFactPaddedComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment renderInfo;

    public FunFactPaddedComponent(Context context) {
        super("FunFactPaddedComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A new child is built on each layout pass from c's Android context.
        ExpandableTextComponent text = new ExpandableTextComponent(c.androidContext);
        text.props = this.storyProps;
        text.environment = this.renderInfo;
        // Set to true so the text is shown in full from the first layout.
        text.expanded = true;
        return text;
    }
}
