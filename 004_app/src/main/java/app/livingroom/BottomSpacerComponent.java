package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

/**
 * The empty space below the wizard's category list, so that its last row can scroll clear of the
 * footer pinned over the list.
 */
public final class BottomSpacerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WizardStateHolder wizardState;

    public BottomSpacerComponent() {
        super("BottomSpacerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        SolidColor spacer = new SolidColor();
        spacer.color = 0;
        Component.getCommonProps(spacer).heightPx(c.resources.dipsToPixels(1.0f));
        return spacer;
    }
}
