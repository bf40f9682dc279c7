package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** The card a suggested story is drawn on: its content, taking the card's taps. */
public final class StoryCardContainerComponent extends Component {
    @Comparable(type = 10)
    public Component content;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    /** The compact layout's card keeps a margin around it. */
    @Comparable(type = 3)
    public boolean useAltLayout;

    public StoryCardContainerComponent(Context context) {
        super("StoryCardContainerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder card = Column.create(c).child(this.content);
        if (this.clickHandler != null) {
            card.clickHandler(this.clickHandler);
        }
        if (this.useAltLayout) {
            card.marginDip(YogaEdge.ALL, 4.0F);
        }
        return card.build();
    }
}
