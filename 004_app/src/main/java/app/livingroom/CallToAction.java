/*
 * Lays out the call to action under a group suggestion as a single text in the promo card's
 * secondary text colour, with the title read from the model. With no model or no title it lays out
 * nothing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The call to action under a group suggestion: the title text of its model, or nothing without one.
 */
public final class CallToAction extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public CallToAction(Context context) {
        super("CallToAction");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null model and a model without title text both end in the null layout below.
        String title = this.model == null ? null : GSTModelShape1S0000000.getTitleText(this.model);
        if (title == null) {
            return null;
        }
        Text text = new Text();
        text.text = title;
        text.textColor = c.getAndroidContext().getColor(R.color.promo_card_secondary_text);
        return text;
    }
}
