/*
 * Shows how much of a text input's limit is used, as a single text that Litho lays out.
 */
package app.livingroom;

import android.view.Gravity;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The counter under a text input: the length typed out of the most allowed, as "12/50". */
public final class TextLengthCounterComponent extends Component {
    @Comparable(type = 13)
    public String counterText;
    @Comparable(type = 3)
    public int maxLength;

    public TextLengthCounterComponent() {
        super("TextLengthCounterComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text counter = new Text();
        // Joins the two props with a slash: counterText "12" and maxLength 50 give "12/50".
        counter.text = this.counterText + "/" + this.maxLength;
        // ALIGN_OPPOSITE places the counter at the end edge, which is the right side in
        // left-to-right text.
        counter.textAlignment = android.text.Layout.Alignment.ALIGN_OPPOSITE;
        counter.verticalTextGravity = Gravity.CENTER_VERTICAL;
        return counter;
    }
}
