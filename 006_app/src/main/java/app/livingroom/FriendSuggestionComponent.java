/*
 * Builds a Text whose text is the suggestion's social context, or null when no suggestion is set.
 * The Context given to the constructor is not kept; only the component's name goes to the
 * superclass.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The social context line of a suggested friend, such as their mutual friends. */
public final class FriendSuggestionComponent extends Component {

    @Comparable(type = 13)
    public FriendSuggestion friendSuggestion;

    public FriendSuggestionComponent(Context context) {
        super("FriendSuggestionComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext context) {
        Text text = new Text();
        text.text = this.friendSuggestion == null ? null : this.friendSuggestion.socialContext;
        return text;
    }
}
