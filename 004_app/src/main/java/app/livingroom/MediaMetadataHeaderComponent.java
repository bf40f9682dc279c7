package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The header over a photos feed item's metadata: the name its header model carries, in bold. */
public final class MediaMetadataHeaderComponent extends Component {
    // The header's name, as the feed's other name fields are read.
    private static final int NAME = 310;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public HasStoryFields story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps props;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    public MediaMetadataHeaderComponent(Context context) {
        super("PhotosFeedMediaMetadataHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 header = this.story == null ? null : this.story.getHeaderModel();
        if (header == null) {
            return null;
        }
        Text name = new Text();
        name.text = header.A8i(NAME);
        name.textStyle = android.graphics.Typeface.BOLD;
        Component.getCommonProps(name).paddingDip(YogaEdge.ALL, 12.0f);
        return name;
    }
}
