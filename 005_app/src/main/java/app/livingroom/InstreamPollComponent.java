/*
 * Lays out the poll as a column padded 12dp on every side: a prompt built from the model's label
 * with an 8dp margin below it, then a pill component given the same model, style and listener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** A poll of three to six options shown over its video: the question, then the options to pick from. */
public final class InstreamPollComponent extends Component {
    @Comparable(type = 13)
    public PollModel model;
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 13)
    public VideoInteractivityListener listener;

    public InstreamPollComponent(Context context) {
        super("InstreamPollComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c).paddingDip(YogaEdge.ALL, 12);
        // The model must be non-null, since its label is read directly.
        column.child(PromptTextComponent.create(c).text(this.model.label).marginDip(YogaEdge.BOTTOM, 8));
        // Size is style.size divided by 36, so a style size of 36 gives 1.0 and 18 gives 0.5.
        // Without a style the size is 1.0.
        column.child(PollPillComponent.create(c)
                .model(this.model)
                .style(this.style)
                .listener(this.listener)
                .size(this.style == null ? 1.0f : this.style.size / 36.0f));
        return column.build();
    }
}
