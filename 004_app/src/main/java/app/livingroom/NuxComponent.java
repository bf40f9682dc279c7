package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The body of the living-room NUX dialog: what the NUX points at, or the editing hint in edit mode. */
public final class NuxComponent extends Component {
    @Comparable(type = 13)
    public String anchor;
    @Comparable(type = 3)
    public boolean isEditMode;

    public NuxComponent() {
        super("NuxComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = isEditMode ? c.getString(2131824908) : anchor;
        return text;
    }
}
