package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Takes the space its layout props give it and draws nothing in it. */
public final class EmptyShadowComponent extends Component {
  public EmptyShadowComponent() {
    super("EmptyShadowComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    return null;
  }
}
