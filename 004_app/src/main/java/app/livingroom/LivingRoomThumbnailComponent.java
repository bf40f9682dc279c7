/*
 * Stacks the living room's name, in bold, above its target's name, each cut to one line. Null
 * names are passed straight to the Text components.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * The living room's name over the name of its target, one line each.
 */
public final class LivingRoomThumbnailComponent extends Component {
    @Comparable(type = 13)
    public String livingRoomName;
    @Comparable(type = 13)
    public String targetName;

    public LivingRoomThumbnailComponent() {
        super("LivingRoomThumbnailComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Text name = new Text();
        name.text = this.livingRoomName;
        name.textStyle = Typeface.BOLD;
        // Capping both texts at one line keeps the block two rows tall however long the names are.
        name.maxLines = 1;
        Text target = new Text();
        target.text = this.targetName;
        target.maxLines = 1;
        return Column.create(componentContext).child(name).child(target).build();
    }
}
