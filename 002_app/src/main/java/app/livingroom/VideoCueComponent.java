/*
 * Litho component that renders a cue's data. createLayout returns null, so nothing renders, when
 * the cue or its data is missing.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class VideoCueComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomState2 cue;

    public VideoCueComponent() {
        super("VideoCueNTComponent");
    }

    public final Component createLayout(ComponentContext buildContext) {
        LivingRoomState2 state = this.cue;
        if (state == null) {
            return null;
        }
        if (state.data == null)  {
            return null;
        }
        
        // Builds the same kind of component as AlertView.setModel, but without the enabled flag or
        // the source that method sets.
        ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(buildContext);
        builder.A1g(state.data);
        return builder.A1d();
    }
}
