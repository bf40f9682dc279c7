package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The line under an album's title: who can see the album, as its privacy scope describes it. id is
 * the album's context id and scopeType the kind of its scope ("group", "event", ...); with no
 * description the line lays out nothing.
 */
public final class AlbumSubtitleComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long id;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String scopeType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String description;

    public AlbumSubtitleComponent(Context context) {
        super("AlbumSubtitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (StringUtil.isNullOrEmpty(this.description)) {
            return null;
        }
        Text text = new Text();
        text.text = this.description;
        text.isSingleLine = true;
        return text;
    }
}
