package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;

public final class VideoCueComponent extends ComponentBase {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomState2 cue;

    public VideoCueComponent() {
        super("VideoCueNTComponent");
    }

    public final ComponentBase createLayout(BuildContext buildContext) {
        LivingRoomState2 state = this.cue;
        // No state or no data renders nothing, so an empty cue produces no layout.
        if (state == null) {
            return null;
        }
        if (state.data == null)  {
            return null;
        }
        
        ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(buildContext);
        builder.A1g(state.data);
        return builder.A1d();
    }
}
