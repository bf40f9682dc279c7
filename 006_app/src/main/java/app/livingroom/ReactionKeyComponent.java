/*
 * A Litho component that lays out reactionKey as plain text, with a new Text built on every layout
 * pass.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The key of a reaction, as its name. */
public final class ReactionKeyComponent extends Component {
    @Comparable(type = 13)
    public String reactionKey;

    public ReactionKeyComponent(Context context) {
        super("ReactionKeyComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // Passes reactionKey as it is, null included.
        text.text = reactionKey;
        return text;
    }
}
