package X;

import com.facebook.litho.Component;

/** A component made from its params; the required prop of builder kind 10. */
public final class ParamsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object params;

    public ParamsComponent() {
        super("ParamsComponent");
    }
}
