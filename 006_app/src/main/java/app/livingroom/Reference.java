package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Stands in the tree for a component that is referred to rather than owned; it lays out the referent. */
public final class Reference extends Component {
  public Component referent;

  public Reference() {
    super("Reference");
  }

  public final Component onCreateLayout(ComponentContext c) {
    return this.referent;
  }
}
