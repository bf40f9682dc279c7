package X;

import com.facebook.litho.Component;

/** A model shown in its environment, with its metadata; all three are required props of builder kind 0. */
public final class ModelEnvironmentComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object environment;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object metaData;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;

    public ModelEnvironmentComponent() {
        super("ModelEnvironmentComponent");
    }
}
