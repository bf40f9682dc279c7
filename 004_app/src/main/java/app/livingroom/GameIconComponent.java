package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;

/**
 * The game icon of the collapsed arcade nav bar, the button that opens the continue and quit
 * buttons; a step smaller in the compact bar.
 */
public final class GameIconComponent extends Component {
    public DrawableFactory drawableFactory;
    @Comparable(type = 3)
    public boolean isCompact;

    public GameIconComponent() {
        super("GameIconComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        icon.drawable = this.drawableFactory.createIcon(c.androidContext, ButtonStyle.ENTERTAINMENT, ButtonPlacement.FILLED, this.isCompact ? IconScale.SIZE_20 : IconScale.SIZE_24);
        return icon;
    }
}
