package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

/** Laid over the last photo of a layout: a dimmed cover with the count of the photos not shown ("+3"). */
public final class FillerComponent extends Component {
    @Comparable(type = 3)
    public int remaining;

    public FillerComponent() {
        super("FillerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder cover = ContainerFactory.create(c);
        cover.applyAlignItems(YogaAlign.A03);
        cover.applyJustify(YogaJustify.A01);
        cover.setBackgroundColor(0x80000000);
        Text count = new Text();
        count.text = "+" + this.remaining;
        count.textColor = 0xFFFFFFFF;
        cover.attachChildNode(count);
        return cover.node;
    }
}
