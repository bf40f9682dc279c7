package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * What a video shows before its cue is ready: the pre-cue's data, rendered like the cue; nothing
 * while there is none.
 */
public final class VideoPreCueComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object preCueData;

    public VideoPreCueComponent() {
        super("VideoPreCueComponent");
    }

    public final Component createLayout(ComponentContext buildContext) {
        if (this.preCueData == null) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(buildContext);
        builder.A1g(this.preCueData);
        return builder.A1d();
    }
}
