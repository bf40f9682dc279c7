package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * A header's text button: a label and content description read from resources and a click
 * handler, laid out as one clickable text.
 */
public class TextButton extends Component {
    public final ComponentContext context;
    public CharSequence text;
    public CharSequence contentDescription;
    public EventHandler clickHandler;

    public TextButton(ComponentContext c) {
        super("TextButton");
        this.context = c;
    }

    public final TextButton textRes(int resId) {
        this.text = this.context.getResources().getString(resId);
        return this;
    }

    public final TextButton contentDescriptionRes(int resId) {
        this.contentDescription = this.context.getResources().getString(resId);
        return this;
    }

    public final TextButton text(CharSequence text) {
        this.text = text;
        return this;
    }

    public final TextButton contentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    /** Fills what was left unset: a button without a content description is read out by its label. */
    public final void applyDefaults() {
        if (this.contentDescription == null) {
            this.contentDescription = this.text;
        }
    }

    public final void validate() {
        applyDefaults();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = this.text;
        Component.getOrCreateCommonProps(label).clickHandler(this.clickHandler).contentDescription(this.contentDescription);
        return label;
    }
}
