package X;

import com.facebook.litho.Component;

/** A thread tile's data; the required prop of builder kind 12. */
public final class ConstantPropComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object threadTileViewData;

    public ConstantPropComponent() {
        super("ConstantPropComponent");
    }
}
