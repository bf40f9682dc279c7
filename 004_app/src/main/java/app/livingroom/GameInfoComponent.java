package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

/**
 * The game's title in the collapsed arcade nav bar; empty while the nav bar has no title.
 */
public final class GameInfoComponent extends Component {
    @Comparable(type = 13)
    public Object gameId;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public IconModel gameIconSource;

    public GameInfoComponent() {
        super("GameInfoComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.setAlignItems(YogaAlign.A03);
        if (this.title != null) {
            Text text = new Text();
            text.text = this.title;
            text.textColor = Color.WHITE;
            text.isSingleLine = true;
            row.addChildNode(text);
        }
        return row.build();
    }
}
