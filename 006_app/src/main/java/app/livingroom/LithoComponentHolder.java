package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Holds a component made elsewhere and lays it out in its place. */
public final class LithoComponentHolder extends Component {
  public Component component;

  public LithoComponentHolder() {
    super("LithoComponentHolder");
  }

  public final Component onCreateLayout(ComponentContext c) {
    return this.component;
  }
}
