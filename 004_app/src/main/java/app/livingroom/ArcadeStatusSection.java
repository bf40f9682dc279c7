package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** The arcade list's status row: the status text when there is one, else an empty row. */
public final class ArcadeStatusSection extends Component {
    @Comparable(type = 13)
    public Object status;
    /** The key of the component this one is laid out in. */
    public String scopedKey;

    public ArcadeStatusSection() {
        super("ArcadeStatusSection");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.status instanceof CharSequence) {
            TextComponent text = new TextComponent();
            text.text = (CharSequence) this.status;
            Component.getCommonProps(text).marginPx(YogaEdge.ALL, (int) (12.0F * c.androidContext.getResources().getDisplayMetrics().density));
            row.child(text);
        }
        return row.build();
    }
}
