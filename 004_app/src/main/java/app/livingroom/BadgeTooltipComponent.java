package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** The note under a member badge that tells what the badge means; nothing when it has no text. */
public final class BadgeTooltipComponent extends Component {
    // The text of the note, under a key of its own.
    private static final int TEXT = "text".hashCode();

    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public BadgeTooltipComponent() {
        super("BadgeTooltipComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        String text = this.model == null ? null : this.model.A8i(TEXT);
        if (text != null && !text.isEmpty()) {
            TextComponent note = new TextComponent();
            note.text = text;
            row.child(note);
            Component built = row.build();
            Component.getCommonProps(built).paddingPx(YogaEdge.HORIZONTAL, (int) (16.0F * c.androidContext.getResources().getDisplayMetrics().density));
            return built;
        }
        return row.build();
    }
}
