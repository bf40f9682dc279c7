package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** A label that shows the text of one string resource; nothing while it has none. */
public final class StringResComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer textRes;

    public StringResComponent() {
        super("StringResComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.textRes == null || this.textRes == 0) {
            return null;
        }
        Text label = new Text();
        label.text = c.getString(this.textRes);
        return label;
    }
}
