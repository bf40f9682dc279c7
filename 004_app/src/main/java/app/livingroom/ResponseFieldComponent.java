/*
 * Builds one bold question text with 8dp of vertical padding for a survey field. isEnabled changes
 * only the opacity, so a disabled field keeps the same size and place in the layout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The question an open-ended survey field answers, dimmed while the field takes no answer. */
public final class ResponseFieldComponent extends BaseComponent {
    @Comparable(type = 13)
    public ResponseHolder responseHolder;
    @Comparable(type = 3)
    public boolean isEnabled;

    public ResponseFieldComponent(Context context) {
        super("ResponseFieldComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text question = new Text();
        // A null holder gives a text with no question instead of a failure.
        question.text = this.responseHolder == null ? null : this.responseHolder.question;
        question.typeface = Typeface.DEFAULT_BOLD;
        Component.getCommonProps(question).paddingDip(YogaEdge.VERTICAL, 8.0F);
        // Full opacity when the field takes answers and half when it doesn't; nothing else about
        // the text changes with isEnabled.
        Component.getCommonProps(question).alpha(this.isEnabled ? 1.0F : 0.5F);
        return question;
    }
}
