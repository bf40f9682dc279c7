package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * The state of an area still waiting for its content: a loading line while state is LOADING, the
 * error text when it is ERROR.
 */
public final class LoadingStateComponent extends BaseComponent {
    @Comparable(type = 13)
    public Integer state;
    @Comparable(type = 13)
    public CharSequence errorText;

    public LoadingStateComponent() {
        super("LoadingStateComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.state == VisibilityState2.ERROR ? this.errorText : "\u2026";
        return text;
    }
}
