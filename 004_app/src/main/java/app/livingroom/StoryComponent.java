package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** A story, by its text. */
public final class StoryComponent extends Component {
    @Comparable(type = 13)
    public String story;

    public StoryComponent(Context context) {
        super("StoryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = story;
        return text;
    }
}
