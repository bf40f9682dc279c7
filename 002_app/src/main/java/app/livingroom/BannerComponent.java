/*
 * Lays out three texts stacked in a column: title, body and button label, read from the fields set
 * before layout.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** A prompt banner below the comments: a title, a body and the text of its button. */
public final class BannerComponent extends BaseComponent {
    public CharSequence title;
    public CharSequence body;
    public CharSequence buttonText;

    public BannerComponent() {
        super("BannerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text titleText = new Text();
        titleText.text = this.title;
        // Only the title is bold; the body and the button keep the default style.
        titleText.textStyle = android.graphics.Typeface.BOLD;
        Text bodyText = new Text();
        bodyText.text = this.body;
        // The button is a plain text, and this layout attaches no click handler to it.
        Text button = new Text();
        button.text = this.buttonText;
        return Column.create(c).child(titleText).child(bodyText).child(button).build();
    }
}
