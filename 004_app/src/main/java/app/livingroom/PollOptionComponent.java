package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * One side of the poll card: the option's text with its share, as wide as its weight (out of
 * 100). Once votes show, the picked side is bold and the correct side is green.
 */
public final class PollOptionComponent extends Component {
    @Comparable(type = 3)
    public int weight;
    @Comparable(type = 3)
    public boolean selected;
    @Comparable(type = 3)
    public boolean highlighted;
    @Comparable(type = 3)
    public boolean isCorrect;
    @Comparable(type = 13)
    public String label;
    /** The option's text. */
    @Comparable(type = 13)
    public String imageUrl;

    public PollOptionComponent(Context context) {
        super("InstantGamesInteractivePollOptionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text option = new Text();
        option.text = this.highlighted ? this.imageUrl + " " + this.label + "%" : this.imageUrl;
        option.textAlignment = Layout.Alignment.ALIGN_CENTER;
        option.maxLines = 1;
        option.textStyle = this.highlighted && this.selected ? Typeface.BOLD : Typeface.NORMAL;
        option.textColor = this.highlighted && this.isCorrect ? Color.rgb(0x42, 0xB7, 0x2A) : Color.BLACK;
        Component.getCommonProps(option).flexGrow(this.weight);
        Component.getCommonProps(option).flexBasisPx(0);
        return option;
    }
}
