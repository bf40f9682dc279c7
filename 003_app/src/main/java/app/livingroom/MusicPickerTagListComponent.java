/*
 * Builds a Row with one tag component per string in tags, all given the same controller and
 * listener, so every tap reaches one listener with its own tag.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;

import java.util.List;

/** The music picker tray's row of tags, one MusicPickerTagComponent each, in order. */
public final class MusicPickerTagListComponent extends Component {
    @Comparable(type = 13)
    public MusicPickerController musicPickerTrayController;
    @Comparable(type = 13)
    public MusicTagClickListener tagClickListener;
    @Comparable(type = 5)
    public List<String> tags;

    public MusicPickerTagListComponent() {
        super("MusicPickerTagListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // A null list gives an empty row instead of failing.
        if (tags != null) {
            for (String tag : tags) {
                // A new component is made per tag on each layout, so duplicate strings give
                // duplicate tags.
                MusicPickerTagComponent tagComponent = new MusicPickerTagComponent();
                tagComponent.musicPickerTrayController = musicPickerTrayController;
                tagComponent.tag = tag;
                tagComponent.tagClickListener = tagClickListener;
                row.child(tagComponent);
            }
        }
        return row.build();
    }
}
