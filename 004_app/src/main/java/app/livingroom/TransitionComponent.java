package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * A header piece that moves with its screen's transitions: it shows its title, and carries the
 * payload its transition handler is given.
 */
public final class TransitionComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public Object payload;

    public TransitionComponent() {
        super("TransitionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.title;
        text.isSingleLine = true;
        return text;
    }
}
