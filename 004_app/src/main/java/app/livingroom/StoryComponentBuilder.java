/*
 * Returns one padded prompt text taken from the feed_comment_button string resource, or nothing
 * when there is no story model.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The inline comment composer under a story: the "Comment" prompt for storyModel, in the
 * environment callerContext gives.
 */
public final class StoryComponentBuilder extends Component {
    @Comparable(type = 13)
    public FeedProps storyModel;
    @Comparable(type = 13)
    public FeedProps2 callerContext;

    public StoryComponentBuilder(Context context) {
        super("StoryComponentBuilder");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Without a story model the layout is null, so no composer row appears.
        if (this.storyModel == null) {
            return null;
        }
        Text prompt = new Text();
        // The text comes from resources, so it follows the device's language setting.
        prompt.text = c.getString(R.string.feed_comment_button);
        // Padding of 8 dip on every edge.
        Component.getCommonProps(prompt).paddingDip(YogaEdge.ALL, 8.0f);
        return prompt;
    }
}
