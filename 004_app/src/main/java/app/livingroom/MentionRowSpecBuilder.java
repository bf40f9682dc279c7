package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.yoga.YogaEdge;

/** One row of the mention picker: the profile's name; a tap picks it through callback. */
public final class MentionRowSpecBuilder extends Component {
    private static final int ROW_CLICK_EVENT = 1;

    @Comparable(type = 13)
    public TaggingProfile profile;
    @Comparable(type = 13)
    public NamePickerCallback callback;
    @Comparable(type = 3)
    public boolean showSearchResults;

    public MentionRowSpecBuilder() {
        super("MentionRowSpecBuilder");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text row = new Text();
        row.text = profile.name == null ? null : profile.name.getDisplayName();
        row.isSingleLine = true;
        Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 16f).clickHandler(new EventHandler(this, ROW_CLICK_EVENT, null));
        return row;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == ROW_CLICK_EVENT && callback != null) {
            callback.onNameSelected(profile.name, profile.name == null ? null : profile.name.getDisplayName(), profile.type);
        }
        return null;
    }
}
